/*
 * Writes an Ec2Config as a JSON object with SubnetArn and SecurityGroupArns. The object descriptor
 * lists both fields, and the struct body writes them.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Ec2Config
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEc2ConfigDocument(serializer: Serializer, input: Ec2Config) {
    val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupArns"))
    val SUBNETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPARNS_DESCRIPTOR)
        field(SUBNETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SubnetArn is written before the list. For subnetArn "s" and groups ["g1","g2"] the
        // output is {"SubnetArn":"s","SecurityGroupArns":["g1","g2"]}.
        field(SUBNETARN_DESCRIPTOR, input.subnetArn)
        listField(SECURITYGROUPARNS_DESCRIPTOR) {
            // Elements are written in list order, each as a JSON string.
            for (iter0 in input.securityGroupArns) {
                serializeString(iter0)
            }
        }
    }
}
