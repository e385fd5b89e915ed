/*
 * Reads a ReportDestination, whose only registered field is S3, from a JSON object. The S3 value
 * is a nested object and is handed to the S3 deserializer on the same stream. Any other field is
 * skipped, and the loop stops once findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportDestination
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalStdlibApi::class, InternalApi::class)
internal fun deserializeReportDestinationDocument(deserializer: Deserializer): ReportDestination {
    val builder = ReportDestination.Builder()
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole S3 object from the shared deserializer, so
                // the next findNextFieldIndex call resumes at the field that follows it.
                S3_DESCRIPTOR.index -> builder.s3 = deserializeReportDestinationS3Document(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the builder after the object has been fully read.
    builder.correctErrors()
    return builder.build()
}
