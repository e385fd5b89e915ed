/*
 * Encodes a ListTasksRequest as the JSON object sent in the ListTasks request body. Descriptors
 * name the three top-level keys. serializeStruct writes only the keys whose request value is
 * non-null, and each filter is written through serializeTaskFilterDocument.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTasksRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListTasksOperationBody(context: ExecutionContext, input: ListTasksRequest): ByteArray {
        val serializer = JsonSerializer()
        
        val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))

        
        val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))

        
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FILTERS_DESCRIPTOR)
            field(MAXRESULTS_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null filters list leaves out the Filters key entirely, while an empty list still
            // writes an empty array.
            input.filters?.let{
                                listField(FILTERS_DESCRIPTOR) {
                                        for (el0 in it) {
                                            serializeSdkSerializable(el0.asSdkSerializable(::serializeTaskFilterDocument))
                                        }
                                    }
                                }
            // Null maxResults and nextToken are also left out rather than written as JSON null, so
            // a request with only maxResults set to 10 yields just {"MaxResults":10}.
            input.maxResults?.let{
                                field(MAXRESULTS_DESCRIPTOR, it)
                                }
            input.nextToken?.let{
                                field(NEXTTOKEN_DESCRIPTOR, it)
                                }
        }
        
        return serializer.toByteArray()
}
