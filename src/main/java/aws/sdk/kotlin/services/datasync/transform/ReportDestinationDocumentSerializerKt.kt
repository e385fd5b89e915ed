/*
 * Writes a ReportDestination as a JSON object into a serializer the caller owns. It mirrors
 * deserializeReportDestinationDocument and returns nothing.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.ReportDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeReportDestinationDocument(serializer: Serializer, input: ReportDestination) {
        run {
            val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(S3_DESCRIPTOR)
            }
            serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // The S3 member is written only when it is non-null, using
                // serializeReportDestinationS3Document for the nested object. Otherwise the object
                // is written empty.
                input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeReportDestinationS3Document) }
            }
        }
    
}
