/*
 * Reads a ReportDestination from a JSON object. The nested S3 member is handed to
 * deserializeReportDestinationS3Document, and the result is built once the object ends.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.ReportDestination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReportDestinationDocument(deserializer: Deserializer): ReportDestination {
    val builder = ReportDestination.Builder()
        val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(S3_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // Fields are taken in whatever order they arrive, and any key other than S3 is
                // skipped, so extra members do not fail the read.
                when (findNextFieldIndex()) {
                    S3_DESCRIPTOR.index -> builder.s3 = deserializeReportDestinationS3Document(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    // If S3 never appeared, builder.s3 is still unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
