/*
 * Writes one LocationFilter as a JSON object with Name, Values and Operator keys into a serializer
 * supplied by the caller.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.LocationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeLocationFilterDocument(serializer: Serializer, input: LocationFilter) {
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Name"))

        
        val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Operator"))

        
        val VALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Values"))

        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NAME_DESCRIPTOR)
            field(OPERATOR_DESCRIPTOR)
            field(VALUES_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Unlike the request body fields, all three keys are written unconditionally; name and
            // operator are emitted as their enum string values.
            field(NAME_DESCRIPTOR, input.name.value)
                    // Values are written in list order, and an empty values list still produces an
                    // empty Values array; keys appear in this write order rather than in
                    // descriptor order.
                    listField(VALUES_DESCRIPTOR) { 
                            for (el0 in input.values) {
                                    serializeString(el0)
                                }
                        }
            field(OPERATOR_DESCRIPTOR, input.operator.value)
        }
}
