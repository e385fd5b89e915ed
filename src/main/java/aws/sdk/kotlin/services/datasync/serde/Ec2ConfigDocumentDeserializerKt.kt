/*
 * Reads an Ec2Config from a JSON object. Field descriptors map the keys SecurityGroupArns and
 * SubnetArn to indexes. A loop asks the deserializer for each next field index and fills a
 * builder, which is built once the object ends. Keys may come in any order, and unknown keys are
 * skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Ec2Config
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEc2ConfigDocument(deserializer: Deserializer): Ec2Config {
    val builder = Ec2Config.Builder()

    val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupArns"))
    val SUBNETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SubnetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPARNS_DESCRIPTOR)
        field(SUBNETARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Each key is matched by its descriptor index. For {"SubnetArn":"s","Extra":1},
            // subnetArn becomes "s", Extra is skipped and securityGroupArns is never set.
            when(findNextFieldIndex()) {
                SECURITYGROUPARNS_DESCRIPTOR.index -> builder.securityGroupArns = deserializer.deserializeList(SECURITYGROUPARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element inside the SecurityGroupArns list is rejected with a
                        // DeserializationException rather than added to the list.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupArns'.")
                        col0.add(el0)
                    }
                    col0
                }
                SUBNETARN_DESCRIPTOR.index -> builder.subnetArn = deserializeString()
                // no further fields in the struct
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
