/*
 * Drives the client against answers that DataSyncServiceStandIn never produces: error type
 * headers, empty error bodies, unknown error codes, non-JSON bodies and malformed lists. Each test
 * calls answering with one fixed status, body and header set. That helper starts a throwaway
 * HttpServer, runs the test block with a client pointed at it, and stops the server afterwards.
 * Every request, whatever the operation, gets the same answer.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesRequest
import aws.sdk.kotlin.services.datasync.model.InternalException
import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.sun.net.httpserver.HttpServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.net.InetAddress
import java.net.InetSocketAddress

/** Error answers the service stand-in never gives, from a loopback server with a fixed answer. */
class ErrorPathTest {
    /**
     * Every path under "/" gets the same reply, so it does not matter which operation the block
     * calls or how many times it calls it.
     */
    private fun answering(status: Int, body: String, headers: Map<String, String> = emptyMap(), block: (DataSyncClient) -> Unit) {
        // Port 0 lets the system pick a free port; the real port is read back from server.address
        // when the client is built.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = body.toByteArray()
            // For an empty body the length is 0, which HttpServer treats as chunked encoding, so
            // the client still receives a readable, zero-length body.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            block(DataSyncClient("http://127.0.0.1:${server.address.port}"))
        } finally {
            // The server is stopped in finally, so a failed assertion inside the block does not
            // leave the port bound; stop(0) does not wait for open exchanges.
            server.stop(0)
        }
    }

    private val describe = DescribeLocationEfsRequest { locationArn = "arn" }

    @Test
    fun `the error type header wins and is cut to the code`() = answering(
        500,
        """{"__type":"InvalidRequestException","Message":"broken"}""",
        mapOf("X-Amzn-Errortype" to "com.example#InternalException:http://internal/"),
    ) { client ->
        val ex = assertThrows<InternalException> { client.describeLocationEfs(describe) }
        assertEquals("InternalException", ex.sdkErrorMetadata.errorCode)
        assertEquals("broken", ex.sdkErrorMetadata.errorMessage)
    }

    @Test
    fun `an error without a body takes its code from the header`() = answering(500, "", mapOf("X-Amzn-Errortype" to "InternalException")) { client ->
        val ex = assertThrows<InternalException> { client.describeStorageSystemResources(DescribeStorageSystemResourcesRequest { discoveryJobArn = "arn" }) }
        assertEquals(500, ex.sdkErrorMetadata.protocolResponse?.status?.value)
    }

    @Test
    fun `an unknown code gives the base exception with that code`() = answering(400, """{"code":"ThrottlingException","message":"slow down"}""") { client ->
        val ex = assertThrows<DataSyncException> { client.describeLocationEfs(describe) }
        // assertThrows also accepts subclasses, so this exact class check is what proves no typed
        // exception was chosen for the unknown code.
        assertEquals(DataSyncException::class, ex::class)
        assertEquals("ThrottlingException", ex.sdkErrorMetadata.errorCode)
        assertEquals("slow down", ex.message)
    }

    @Test
    fun `an error body that is not JSON keeps the parse failure as cause`() = answering(502, "<html>bad gateway</html>") { client ->
        val ex = assertThrows<DataSyncException> { client.listLocations(ListLocationsRequest {}) }
        // The body cannot be parsed as JSON, so the exception's cause is the parse failure, yet
        // the HTTP status is still kept on the metadata.
        assertNotNull(ex.cause)
        assertEquals(502, ex.sdkErrorMetadata.protocolResponse?.status?.value)
    }

    /**
     * The status is 200, so this is a success response; one null entry in the Locations list must
     * fail deserialization instead of being dropped or mapped to null.
     */
    @Test
    fun `a null element in a list fails the response`() = answering(200, """{"Locations":[{"LocationArn":"a"},null]}""") { client ->
        assertThrows<DeserializationException> { client.listLocations(ListLocationsRequest {}) }
    }
}
