/*
 * Checks the EFS location lifecycle through DataSyncClient against a DataSyncServiceStandIn
 * service: create, describe, list with a filter and paging, and delete. createEfs builds every
 * location with the same encryption, subnet and security groups, and varies only the file system
 * id and subdirectory. The list test tells the three locations apart by their URIs, which come
 * from those two parameters. The delete test checks that a later describe fails with the service's
 * typed error and keeps its metadata.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.EfsInTransitEncryption
import aws.sdk.kotlin.services.datasync.model.InvalidRequestException
import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
import aws.sdk.kotlin.services.datasync.model.LocationFilter
import aws.sdk.kotlin.services.datasync.model.LocationFilterName
import aws.sdk.kotlin.services.datasync.model.Operator
import aws.sdk.kotlin.services.datasync.model.TagListEntry
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DataSyncServiceStandIn

class LocationEfsTest {
    private val service = DataSyncServiceStandIn().start()
    private val client = DataSyncClient(service.endpoint)

    @AfterEach
    fun stop() = service.close()

    private fun createEfs(fileSystem: String, subdirectory: String) = client.createLocationEfs(
        CreateLocationEfsRequest {
            efsFilesystemArn = "arn:aws:elasticfilesystem:us-east-1:111122223333:file-system/$fileSystem"
            // `this.` is needed because the parameter has the same name as the builder property;
            // without it, the assignment would target the read-only parameter and not compile.
            this.subdirectory = subdirectory
            inTransitEncryption = EfsInTransitEncryption.Tls1_2
            ec2Config {
                subnetArn = "arn:aws:ec2:us-east-1:111122223333:subnet/subnet-1"
                securityGroupArns = listOf("sg-1", "sg-2")
            }
            // The second tag has a key and no value, so a tag without a value must serialize
            // without error.
            tags = listOf(TagListEntry { key = "team"; value = "storage" }, TagListEntry { key = "empty" })
        },
    ).locationArn!!

    @Test
    fun `create sends the location and answers its ARN`() {
        val arn = createEfs("fs-1", "/exports")
        val described = client.describeLocationEfs(DescribeLocationEfsRequest { locationArn = arn })
        assertEquals(EfsInTransitEncryption.Tls1_2, described.inTransitEncryption)
        assertEquals("arn:aws:ec2:us-east-1:111122223333:subnet/subnet-1", described.ec2Config?.subnetArn)
        assertEquals(listOf("sg-1", "sg-2"), described.ec2Config?.securityGroupArns)
    }

    @Test
    fun `describe reads the URI and creation time`() {
        val arn = createEfs("fs-1", "/exports")
        val described = client.describeLocationEfs(DescribeLocationEfsRequest { locationArn = arn })
        assertEquals(arn, described.locationArn)
        assertEquals("efs://fs-1/exports", described.locationUri)
        assertNotNull(described.creationTime)
    }

    @Test
    fun `list applies filters and pages with the next token`() {
        createEfs("fs-1", "/a")
        val second = createEfs("fs-2", "/b")
        createEfs("fs-3", "/c")
        val filtered = client.listLocations(
            ListLocationsRequest {
                filters = listOf(LocationFilter { name = LocationFilterName.LocationUri; operator = Operator.Contains; values = listOf("fs-2") })
            },
        )
        assertEquals(listOf(second), filtered.locations?.map { it.locationArn })

        // Three locations exist, so a page size of 2 returns two of them plus a next token.
        val first = client.listLocations(ListLocationsRequest { maxResults = 2 })
        assertEquals(2, first.locations?.size)
        val rest = client.listLocations(ListLocationsRequest { maxResults = 2; nextToken = first.nextToken })
        assertEquals(1, rest.locations?.size)
        // The second page holds the one remaining location, and a null token marks the end of the
        // list.
        assertNull(rest.nextToken)
    }

    @Test
    fun `delete drops the location`() {
        val arn = createEfs("fs-1", "/exports")
        client.deleteLocation(DeleteLocationRequest { locationArn = arn })
        // Describing a deleted ARN must fail with the typed InvalidRequestException, which shows
        // the delete removed the location.
        val ex = assertThrows<InvalidRequestException> { client.describeLocationEfs(DescribeLocationEfsRequest { locationArn = arn }) }
        assertEquals("InvalidRequestException", ex.sdkErrorMetadata.errorCode)
        // The error must still carry a request id and the HTTP status 400 in its metadata.
        assertNotNull(ex.sdkErrorMetadata.requestId)
        assertEquals(400, ex.sdkErrorMetadata.protocolResponse?.status?.value)
    }
}
