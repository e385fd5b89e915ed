/*
 * Turns a JSON object with FilterType and Value keys into a FilterRule, and a JSON array of such
 * objects into a list. deserializeFilterRuleList calls deserializeFilterRuleDocument once per
 * element on the same deserializer, so each element object is read in place from the array stream.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FilterRule
import aws.sdk.kotlin.services.datasync.model.FilterType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Keys are matched through OBJ_DESCRIPTOR and unlisted keys are skipped. A key seen twice keeps
 * its last value, because each branch simply reassigns the builder field.
 */
internal fun deserializeFilterRuleDocument(deserializer: Deserializer): FilterRule {
    val builder = FilterRule.Builder()
    val FILTERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("FilterType"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERTYPE_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a string, so it is read with deserializeString and mapped
                // through FilterType.fromValue.
                FILTERTYPE_DESCRIPTOR.index -> builder.filterType = FilterType.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/**
 * Reads a list of filter rules, such as Excludes or Includes. A null element fails the whole
 * response, because the list cannot hold nulls.
 */
internal fun deserializeFilterRuleList(deserializer: Deserializer, descriptor: SdkFieldDescriptor): List<FilterRule> =
    deserializer.deserializeList(descriptor) {
        // Elements are added in wire order, so the list keeps the array's order, and an empty
        // array gives an empty list.
        val col0 = mutableListOf<FilterRule>()
        while (hasNextElement()) {
            val el0 = if (nextHasValue()) {
                deserializeFilterRuleDocument(deserializer)
            } else throw DeserializationException("Invalid server response, missing required field from '${descriptor.serialName}'.")
            col0.add(el0)
        }
        col0
    }
