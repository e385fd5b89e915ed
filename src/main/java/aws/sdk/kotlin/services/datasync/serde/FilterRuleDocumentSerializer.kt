package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FilterRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one FilterRule as a JSON object. A null property is left out rather than written as null.
 */
internal fun serializeFilterRuleDocument(serializer: Serializer, input: FilterRule) {
    val FILTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FilterType"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERTYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its wire string through value, not as its Kotlin name.
        input.filterType?.let { field(FILTERTYPE_DESCRIPTOR, it.value) }
        // The value holds the patterns, separated by "|", as one string.
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}

/**
 * Writes a list of filter rules, such as Excludes or Includes. An empty list is still written, as
 * an empty array.
 */
internal fun StructSerializer.serializeFilterRuleList(descriptor: SdkFieldDescriptor, rules: List<FilterRule>) {
    listField(descriptor) {
        // Each rule is wrapped so the list writer calls serializeFilterRuleDocument once per
        // element, in list order.
        for (el0 in rules) serializeSdkSerializable(el0.asSdkSerializable(::serializeFilterRuleDocument))
    }
}
