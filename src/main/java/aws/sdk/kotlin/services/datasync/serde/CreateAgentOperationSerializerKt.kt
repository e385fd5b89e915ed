/*
 * Builds the JSON body for the CreateAgent request. A descriptor is registered for each member,
 * then serializeStruct writes the members one by one into a fresh JsonSerializer, whose bytes are
 * returned. String members go through field, the two ARN lists are written element by element as
 * JSON strings, and tags are delegated per element to the tag entry serializer. Key order in the
 * output follows the order of the calls inside the struct block.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateAgentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * A null input member is left out of the JSON entirely, not written as null. The private link
 * members go flat on the request, not nested.
 */
internal fun serializeCreateAgentOperationBody(context: ExecutionContext, input: CreateAgentRequest): ByteArray {
    // A new serializer is made on every call, so nothing written for one request carries into
    // another.
    val serializer = JsonSerializer()
    val ACTIVATIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ActivationKey"))
    val AGENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgentName"))
    val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupArns"))
    val SUBNETARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetArns"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIVATIONKEY_DESCRIPTOR)
        field(AGENTNAME_DESCRIPTOR)
        field(SECURITYGROUPARNS_DESCRIPTOR)
        field(SUBNETARNS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.activationKey?.let { field(ACTIVATIONKEY_DESCRIPTOR, it) }
        input.agentName?.let { field(AGENTNAME_DESCRIPTOR, it) }
        // The null test decides whether the key appears at all. A non-null but empty list still
        // opens the field and writes an empty array.
        if (input.securityGroupArns != null) {
            listField(SECURITYGROUPARNS_DESCRIPTOR) {
                for (el0 in input.securityGroupArns) {
                    serializeString(el0)
                }
            }
        }
        // Subnet ARNs follow the same rule as security groups: the key is absent when the list is
        // null, and otherwise holds an array of strings in list order.
        if (input.subnetArns != null) {
            listField(SUBNETARNS_DESCRIPTOR) {
                for (el0 in input.subnetArns) {
                    serializeString(el0)
                }
            }
        }
        // Each tag becomes a JSON object through serializeTagListEntryDocument.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
                }
            }
        }
        input.vpcEndpointId?.let { field(VPCENDPOINTID_DESCRIPTOR, it) }
    }
    // toByteArray hands back everything the struct block wrote, to be used as the request body.
    return serializer.toByteArray()
}
