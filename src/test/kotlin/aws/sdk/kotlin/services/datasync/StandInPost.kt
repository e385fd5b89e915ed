package aws.sdk.kotlin.services.datasync

import com.fasterxml.jackson.databind.ObjectMapper
import standin.DataSyncServiceStandIn
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Posts a Create that no client operation sends (HDFS, ONTAP, OpenZFS, Windows locations) straight
 * to the stand-in, and answers the LocationArn it gives.
 */
internal fun DataSyncServiceStandIn.postCreateLocation(operation: String, body: String): String {
    // The service picks the operation from this header, so every create goes to the same endpoint
    // and only the target name changes.
    val request = HttpRequest.newBuilder(URI.create(endpoint))
        .header("X-Amz-Target", "FmrsService.$operation")
        .POST(HttpRequest.BodyPublishers.ofString(body))
        .build()
    // The status is not checked, and a missing LocationArn yields empty text rather than an
    // exception, so a failed create only shows up at the following describe.
    return ObjectMapper().readTree(HttpClient.newHttpClient().send(request, BodyHandlers.ofString()).body()).path("LocationArn").asText()
}
