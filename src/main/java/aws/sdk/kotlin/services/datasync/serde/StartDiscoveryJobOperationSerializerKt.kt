/*
 * Builds the JSON request body for starting a discovery job and returns its bytes. It creates one
 * field descriptor per member and registers all four in an object descriptor. It then writes each
 * present member into a single JSON object. The client token is always written, either from the
 * input or from the context's idempotency token provider. The other three members appear only when
 * they are non-null.
 */
@file:JvmName("StartDiscoveryJobOperationSerializerKt")

package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.StartDiscoveryJobRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartDiscoveryJobOperationBody(context: ExecutionContext, input: StartDiscoveryJobRequest): ByteArray {
    val serializer = JsonSerializer()
    
        // These descriptors are rebuilt on every call, and each JSON name here is the exact key
        // written to the body, so changing one changes the wire format.
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
        val COLLECTIONDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CollectionDurationMinutes"))
        val STORAGESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageSystemArn"))
        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // Every descriptor later passed to field or listField inside serializeStruct must be
    // registered here first.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            
                
                field(CLIENTTOKEN_DESCRIPTOR)
                
            
                
                field(COLLECTIONDURATIONMINUTES_DESCRIPTOR)
                
            
                
                field(STORAGESYSTEMARN_DESCRIPTOR)
                
            
                
                field(TAGS_DESCRIPTOR)
                
            
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
                
                    // Without a caller-supplied token a fresh idempotency token is generated
                    input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
                
            
                
                    // A null member is left out entirely rather than written as JSON null, so a
                    // null duration produces no CollectionDurationMinutes key at all.
                    input.collectionDurationMinutes?.let { field(COLLECTIONDURATIONMINUTES_DESCRIPTOR, it) }
                
            
                
                    input.storageSystemArn?.let { field(STORAGESYSTEMARN_DESCRIPTOR, it) }
                
            
                // A non-null but empty tags list still writes "Tags" as an empty array, while a
                // null list omits the key.
                if (input.tags != null) {
                    listField(TAGS_DESCRIPTOR) {
                        for (el in input.tags) {
                            // Each tag entry is written as a nested JSON object by
                            // serializeTagListEntryDocument, in list order.
                            serializeSdkSerializable(el.asSdkSerializable(::serializeTagListEntryDocument))
                        }
                    }
                }
                
            }
    return serializer.toByteArray()
    }
