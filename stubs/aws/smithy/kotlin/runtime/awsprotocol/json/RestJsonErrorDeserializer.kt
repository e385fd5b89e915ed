// Stand-in for the runtime package: reads the code and message of a JSON error response.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    private val factory = JsonFactory()

    /** Throws when the payload is not a JSON object. */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code: String? = headers["X-Amzn-Errortype"]
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            factory.createParser(payload).use { parser ->
                if (parser.nextToken() != JsonToken.START_OBJECT) error("error body is not a JSON object")
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    val token = parser.nextToken()
                    val text = if (token == JsonToken.VALUE_STRING) parser.text else null
                    when (name.lowercase()) {
                        "__type", "code" -> if (code == null) code = text
                        "message" -> if (message == null) message = text
                    }
                    parser.skipChildren()
                }
            }
        }
        return ErrorDetails(code?.let(::sanitizeErrorType), message, headers["X-Amzn-RequestId"])
    }

    /** "aws.protocoltests#FooError:http://internal" gives "FooError". */
    private fun sanitizeErrorType(code: String): String = code.substringAfter('#').substringBefore(':')
}
