// Stand-in for the runtime package: the base of service errors and the metadata attached to them.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.HttpResponse

public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var protocolResponse: HttpResponse? = null
}

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
