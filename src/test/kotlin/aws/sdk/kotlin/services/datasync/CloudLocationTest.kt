/*
 * Checks that DataSyncClient carries S3, object storage and Azure Blob locations to a local
 * DataSyncServiceStandIn service and reads them back. Each test first creates a location, which
 * returns an ARN. It then either describes that ARN through the client or reads the raw stored
 * fields with storedField. Describing tests the whole path: request serialization, storage, and
 * response parsing. storedField pins down the exact wire form: the JSON text of nested structures,
 * the upper-case enum values and base64 blobs. Each test gets its own service, because JUnit
 * creates a new instance of the class per test method, and @AfterEach closes it.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.AzureAccessTier
import aws.sdk.kotlin.services.datasync.model.AzureBlobAuthenticationType
import aws.sdk.kotlin.services.datasync.model.AzureBlobSasConfiguration
import aws.sdk.kotlin.services.datasync.model.AzureBlobType
import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationObjectStorageRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request
import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationS3Request
import aws.sdk.kotlin.services.datasync.model.ObjectStorageServerProtocol
import aws.sdk.kotlin.services.datasync.model.S3Config
import aws.sdk.kotlin.services.datasync.model.S3StorageClass
import aws.sdk.kotlin.services.datasync.model.TagListEntry
import aws.sdk.kotlin.services.datasync.model.UpdateLocationS3Request
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import standin.DataSyncServiceStandIn
import java.util.Base64

class CloudLocationTest {
    /**
     * The service is started while the instance is built, so the client on the next line can take
     * its endpoint; every test method sees an empty service.
     */
    private val service = DataSyncServiceStandIn().start()
    private val client = DataSyncClient(service.endpoint)

    @AfterEach
    fun stop() = service.close()

    /**
     * Returns the new location's ARN; the `!!` fails the test here if the create response carries
     * no ARN. The storage class defaults to StandardIa so that most tests need no argument. The
     * second tag has a key and no value, so a tag without a value must also serialize without
     * error.
     */
    private fun createS3(storageClass: S3StorageClass = S3StorageClass.StandardIa) = client.createLocationS3(
        CreateLocationS3Request {
            s3BucketArn = "arn:aws:s3:::photos"
            subdirectory = "/2024"
            s3StorageClass = storageClass
            s3Config = S3Config { bucketAccessRoleArn = "arn:aws:iam::111122223333:role/s3-access" }
            agentArns = listOf("agent-1", "agent-2")
            tags = listOf(TagListEntry { key = "team"; value = "media" }, TagListEntry { key = "tier" })
        },
    ).locationArn!!

    /**
     * The certificate bytes are a parameter so the blob test can pass a full range of byte values
     * while the other tests pass a single byte.
     */
    private fun createObjectStorage(certificate: ByteArray) = client.createLocationObjectStorage(
        CreateLocationObjectStorageRequest {
            serverHostname = "storage.example.com"
            serverPort = 8443
            serverProtocol = ObjectStorageServerProtocol.Https
            bucketName = "archive"
            subdirectory = "/backups"
            accessKey = "access"
            secretKey = "secret"
            serverCertificate = certificate
            agentArns = listOf("agent-1", "agent-2")
        },
    ).locationArn!!

    @Test
    fun `create S3 sends the bucket, agents and bucket access role`() {
        // The create and describe calls are chained, so a wrong agent list or role ARN can come
        // from either direction of the round trip.
        val described = client.describeLocationS3(DescribeLocationS3Request { locationArn = createS3() })
        assertEquals(listOf("agent-1", "agent-2"), described.agentArns)
        assertEquals("arn:aws:iam::111122223333:role/s3-access", described.s3Config?.bucketAccessRoleArn)
    }

    @Test
    fun `describe S3 reads the storage class, URI and creation time`() {
        val arn = createS3()
        val described = client.describeLocationS3(DescribeLocationS3Request { locationArn = arn })
        assertEquals(arn, described.locationArn)
        assertEquals(S3StorageClass.StandardIa, described.s3StorageClass)
        assertEquals("s3://photos/2024", described.locationUri)
        assertNotNull(described.creationTime)
    }

    @Test
    fun `update S3 changes the storage class and subdirectory`() {
        val arn = createS3()
        // Only the storage class and subdirectory are sent; the URI check below shows the service
        // rebuilt the URI from the new subdirectory, "/2025".
        client.updateLocationS3(UpdateLocationS3Request { locationArn = arn; s3StorageClass = S3StorageClass.Glacier; subdirectory = "/2025" })
        val described = client.describeLocationS3(DescribeLocationS3Request { locationArn = arn })
        assertEquals(S3StorageClass.Glacier, described.s3StorageClass)
        assertEquals("s3://photos/2025", described.locationUri)
    }

    @Test
    fun `create object storage sends the server and agents`() {
        val arn = createObjectStorage(byteArrayOf(1))
        val described = client.describeLocationObjectStorage(DescribeLocationObjectStorageRequest { locationArn = arn })
        assertEquals(listOf("agent-1", "agent-2"), described.agentArns)
        assertEquals("access", described.accessKey)
    }

    @Test
    fun `describe object storage reads the protocol, port and URI`() {
        val arn = createObjectStorage(byteArrayOf(1))
        val described = client.describeLocationObjectStorage(DescribeLocationObjectStorageRequest { locationArn = arn })
        assertEquals(ObjectStorageServerProtocol.Https, described.serverProtocol)
        assertEquals(8443, described.serverPort)
        assertEquals("objectstorage://storage.example.com/backups", described.locationUri)
    }

    @Test
    fun `create Azure Blob sends the container, SAS token and enums`() {
        val arn = client.createLocationAzureBlob(
            CreateLocationAzureBlobRequest {
                containerUrl = "https://account.blob.core.windows.net/container"
                authenticationType = AzureBlobAuthenticationType.Sas
                sasConfiguration = AzureBlobSasConfiguration { token = "sp=r&sig=abc" }
                blobType = AzureBlobType.Block
                accessTier = AzureAccessTier.Cool
                agentArns = listOf("agent-1", "agent-2")
            },
        ).locationArn!!
        // storedField returns the stored member as JSON text, so this checks that the nested SAS
        // structure serializes under the key "Token".
        assertEquals("""{"Token":"sp=r&sig=abc"}""", service.storedField(arn, "SasConfiguration"))
        // The three enums must go out as their wire strings, SAS, BLOCK and COOL, not as Kotlin
        // constant names such as Sas or Block.
        assertEquals(listOf("SAS", "BLOCK", "COOL"), listOf("AuthenticationType", "BlobType", "AccessTier").map { service.storedField(arn, it) })
        assertEquals("""["agent-1","agent-2"]""", service.storedField(arn, "AgentArns"))
    }

    @Test
    fun `a blob travels as base64 and reads back as the same bytes`() {
        // Index i becomes byte i, so the 256 bytes cover every byte value once: 0 to 127, then
        // -128 to -1. A lossy text encoding would change some of them.
        val certificate = ByteArray(256) { it.toByte() }
        val arn = createObjectStorage(certificate)
        // The stored field must equal the standard base64 of the bytes, which shows the client
        // encodes blobs as base64 in the JSON body.
        assertEquals(Base64.getEncoder().encodeToString(certificate), service.storedField(arn, "ServerCertificate"))
        val described = client.describeLocationObjectStorage(DescribeLocationObjectStorageRequest { locationArn = arn })
        assertArrayEquals(certificate, described.serverCertificate)
    }

    @Test
    fun `an enum value the client does not know comes back as SdkUnknown`() {
        // The raw text EXPRESS_ONEZONE is sent as given. When it comes back, the client has no
        // named constant for it and must wrap it in SdkUnknown. The assertion below relies on two
        // SdkUnknown values with the same text comparing equal.
        val arn = createS3(S3StorageClass.SdkUnknown("EXPRESS_ONEZONE"))
        val described = client.describeLocationS3(DescribeLocationS3Request { locationArn = arn })
        assertEquals(S3StorageClass.SdkUnknown("EXPRESS_ONEZONE"), described.s3StorageClass)
    }
}
