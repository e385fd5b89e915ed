/*
 * Writes a TaskFilter as a JSON object with the keys Name, Operator and Values: the two enums as
 * their string value, and Values as an array of strings.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTaskFilterDocument(serializer: Serializer, input: TaskFilter) {

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Operator"))
    val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
        field(VALUES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name.value)
        // Each entry of input.values is written in list order, and an empty list still produces an
        // empty array.
        listField(VALUES_DESCRIPTOR) {
            for(value in input.values) {
                serializeString(value)
            }
        }
        // Operator is written after Values even though its descriptor is registered before it;
        // JSON object keys carry no order.
        field(OPERATOR_DESCRIPTOR, input.operator.value)
    }
}
