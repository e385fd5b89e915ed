// Stand-in for the runtime package: error details and the metadata step of the error path.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

public open class ErrorDetails(
    public val code: String?,
    public val message: String?,
    public val requestId: String?,
)

/** A copy of the response whose body holds [payload], for readers after the body was consumed. */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = HttpBody.fromBytes(payload))

/** Attaches the code, message, request id and response to a service exception. */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: ErrorDetails?) {
    if (exception !is ServiceException) return
    exception.sdkErrorMetadata.apply {
        errorCode = errorDetails?.code
        errorMessage = errorDetails?.message
        requestId = errorDetails?.requestId ?: response.headers["X-Amzn-RequestId"]
        protocolResponse = response
    }
}

public fun Throwable.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    setAseErrorMetadata(this, response, errorDetails)
}
