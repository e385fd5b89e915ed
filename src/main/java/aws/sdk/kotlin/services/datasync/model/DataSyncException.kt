package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base of the service's errors. setAseErrorMetadata attaches the error code, message, request id and
 * HTTP response through sdkErrorMetadata.
 */
public open class DataSyncException : ServiceException {
    /**
     * Passes a null cause; the message may itself be null.
     */
    public constructor(message: kotlin.String?) : super(message, null)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
