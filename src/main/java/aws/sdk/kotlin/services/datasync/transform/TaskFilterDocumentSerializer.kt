/*
 * Writes a TaskFilter as a JSON object, emitting only the properties that are non-null. Name and
 * Operator are written as their enum's value string, and Values is written as an array of strings.
 */
package aws.sdk.kotlin.services.datasync.transform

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
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        // Values is written between Name and Operator, which differs from the descriptor order. A
        // non-null but empty list still produces an empty array.
        if (input.values != null) {
            listField(VALUES_DESCRIPTOR) {
                for(el0 in input.values) {
                    serializeString(el0)
                }
            }
        }
        input.operator?.let { field(OPERATOR_DESCRIPTOR, it.value) }
    }
}
