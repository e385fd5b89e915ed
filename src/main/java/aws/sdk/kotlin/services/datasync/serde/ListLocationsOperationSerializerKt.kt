package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListLocationsOperationBody(context: ExecutionContext, input: ListLocationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val filtersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val descriptor = SdkObjectDescriptor.build {
        field(filtersDescriptor)
        field(maxResultsDescriptor)
        field(nextTokenDescriptor)
        
    }
    
    serializer.serializeStruct(descriptor) {
        // A null filters list omits "Filters" entirely. An empty list still writes "Filters": [].
        input.filters?.let { it0 ->
            listField(filtersDescriptor) {
                for (el0 in it0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLocationFilterDocument))
                }
            }
        }
        // Null maxResults and nextToken are left out rather than sent as JSON null, so a request
        // with nothing set serializes to {}.
        if (input.maxResults != null) {
            field(maxResultsDescriptor, input.maxResults)
        }
        if (input.nextToken != null) {
            field(nextTokenDescriptor, input.nextToken)
        }
        
    }
    return serializer.toByteArray()
}
