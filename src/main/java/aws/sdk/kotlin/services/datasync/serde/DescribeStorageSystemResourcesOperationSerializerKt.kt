/*
 * Encodes a DescribeStorageSystemResourcesRequest as the JSON object for the request body. The
 * field descriptors tie each property to its JSON name and kind, and the object descriptor
 * registers them. Each property is then written in turn, and a null property is left out instead
 * of being written as JSON null. Filter becomes an object whose values are string arrays.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeStorageSystemResourcesOperationBody(context: ExecutionContext, input: DescribeStorageSystemResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val DISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Filter"))
    // Describes each Filter map value as an unnamed list, since the map key supplies its name.
    val FILTER_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceIds"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISCOVERYJOBARN_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEIDS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.discoveryJobArn?.let { struct.field(DISCOVERYJOBARN_DESCRIPTOR, it) }
    if (input.filter != null) {
        struct.mapField(FILTER_DESCRIPTOR) {
            for ((key, value) in input.filter) {
                // Each entry is keyed by the key's value string, and its strings are written in
                // order. For example, key K with values a and b gives "K": ["a","b"].
                listEntry(key.value, FILTER_C0_DESCRIPTOR) {
                    for (el1 in value) {
                        serializeString(el1)
                    }
                }
            }
        }
    }
    
    input.maxResults?.let { struct.field(MAXRESULTS_DESCRIPTOR, it) }
    input.nextToken?.let { struct.field(NEXTTOKEN_DESCRIPTOR, it) }
    // A list that is empty but not null is still written, as [].
    if (input.resourceIds != null) {
        struct.listField(RESOURCEIDS_DESCRIPTOR) {
            for (element0 in input.resourceIds) {
                serializeString(element0)
            }
        }
    }
    
    // The enum goes on the wire as its value string.
    input.resourceType?.let { struct.field(RESOURCETYPE_DESCRIPTOR, it.value) }
    // endStruct closes the JSON object and must run before toByteArray, or the bytes would hold an
    // unfinished object.
    struct.endStruct()
    return serializer.toByteArray()
}
