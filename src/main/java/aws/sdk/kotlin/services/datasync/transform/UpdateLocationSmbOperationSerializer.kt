/*
 * Builds the HTTP request for UpdateLocationSmb. The serializer class fixes the request as a POST
 * to "/" and then calls serializeUpdateLocationSmbOperationBody, which writes the request's
 * non-null fields into one JSON object. The resulting bytes become the request body, and a JSON
 * 1.1 content type is added only when no Content-Type header is already present.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class UpdateLocationSmbOperationSerializer : HttpSerialize<UpdateLocationSmbRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateLocationSmbRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        // No input value goes into the URL or query; every parameter travels in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        val contents = serializeUpdateLocationSmbOperationBody(context, input)
        builder.body = ByteArrayContent(contents)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type set earlier on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * The descriptors are rebuilt on every call; each one pairs a JSON key name with the kind of value
 * the serializer writes for it.
 */
private fun serializeUpdateLocationSmbOperationBody(context: ExecutionContext, input: UpdateLocationSmbRequest): ByteArray {
    
    val serializer = JsonSerializer()
    // AgentArns uses List kind, so its values are written as a JSON array rather than a single
    // value.
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    
        
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    
    
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    
    
    // MountOptions uses Struct kind and is written as a nested JSON object.
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    
                
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    
    
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    
    
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("User"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                    
        field(AGENTARNS_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(USER_DESCRIPTOR)
        
    }
    
    // Each field is written only when non-null, so absent fields produce no key at all; for
    // example, an input with only locationArn "x" and user "u" yields
    // {"LocationArn":"x","User":"u"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
        
        if (input.agentArns != null) {
            // A non-null but empty agentArns list still emits the key with an empty array,
            // "AgentArns":[].
            listField(AGENTARNS_DESCRIPTOR) {
                // The ARNs are written as JSON strings in list order.
                for (el0 in input.agentArns) {
                    serializeString(el0)
                    
                }
            }
        }
        
        
        if (input.domain != null) {
            field(DOMAIN_DESCRIPTOR, input.domain)
        }
        
        
        if (input.locationArn != null) {
            field(LOCATIONARN_DESCRIPTOR, input.locationArn)
        }
        
        
        if (input.mountOptions != null) {
            // The nested object's contents are produced by serializeSmbMountOptionsDocument,
            // passed here as a function reference.
            field(MOUNTOPTIONS_DESCRIPTOR, input.mountOptions, ::serializeSmbMountOptionsDocument)
        }
        
                    
        if (input.password != null) {
            // The password is written into the body as given, with the other string fields.
            field(PASSWORD_DESCRIPTOR, input.password)
        }
        
        
        if (input.subdirectory != null) {
            field(SUBDIRECTORY_DESCRIPTOR, input.subdirectory)
        }
        
        
        if (input.user != null) {
            field(USER_DESCRIPTOR, input.user)
        }
        
        
    }

    // The result holds the completed JSON object, which the caller wraps in ByteArrayContent.
    return serializer.toByteArray()
}
