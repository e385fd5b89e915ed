/*
 * Builds the HTTP request for DescribeLocationEfs, a POST to the root path whose body is the JSON
 * from serializeDescribeLocationEfsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeLocationEfsOperationSerializer : HttpSerialize<DescribeLocationEfsRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: DescribeLocationEfsRequest): HttpRequestBuilder {
		val builder = HttpRequestBuilder()

		builder.method = HttpMethod.POST

		builder.url {
			path = "/"
		}

		val payload = serializeDescribeLocationEfsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

		// setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type only
		// when none is set and the body is not empty.
		if (builder.body !is HttpBody.Empty) {
			builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
		}

		return builder
	}

}
