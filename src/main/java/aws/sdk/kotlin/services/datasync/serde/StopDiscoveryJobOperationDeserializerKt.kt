/*
 * Sends every failed stop-discovery-job reply to throwDataSyncError, which never returns.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwStopDiscoveryJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDataSyncError(context, call, payload)
