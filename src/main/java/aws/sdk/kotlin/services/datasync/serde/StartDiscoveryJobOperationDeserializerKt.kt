/*
 * Holds the two halves of reading a start-discovery-job reply: the error path, which hands every
 * failed call to the service-wide throwDataSyncError, and the body reader, which parses the JSON
 * payload into the builder it is given.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.StartDiscoveryJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwStartDiscoveryJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDataSyncError(context, call, payload)

/**
 * Fills the caller's builder rather than returning a value, so the caller decides when to build;
 * only DiscoveryJobArn is kept and other keys are skipped, e.g. {"DiscoveryJobArn":"a","Extra":1}
 * sets just the ARN.
 */
internal fun deserializeStartDiscoveryJobOperationBody(builder: StartDiscoveryJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISCOVERYJOBARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISCOVERYJOBARN_DESCRIPTOR.index -> builder.discoveryJobArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
