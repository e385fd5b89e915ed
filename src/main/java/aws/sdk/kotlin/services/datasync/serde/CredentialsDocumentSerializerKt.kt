/*
 * Writes a Credentials value as a JSON object with Username and Password keys, into a serializer
 * supplied by the caller so the object can sit inside a larger document.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Credentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCredentialsDocument(serializer: Serializer, input: Credentials) {
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PASSWORD_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    // Keys come out in this block's order, Username then Password, not in descriptor order.
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(USERNAME_DESCRIPTOR, input.username)
            field(PASSWORD_DESCRIPTOR, input.password)
        }
        .endStruct()
}
