/*
 * Drives one EFS location through create, describe, list and delete on a service from
 * DataSyncServiceStandIn, then shows the error raised by a describe of the deleted location. Every
 * step after create uses the ARN that create returned, so the steps must run in this order.
 */
import aws.sdk.kotlin.services.datasync.DataSyncClient
import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.EfsInTransitEncryption
import aws.sdk.kotlin.services.datasync.model.InvalidRequestException
import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
import aws.sdk.kotlin.services.datasync.model.TagListEntry
import standin.DataSyncServiceStandIn

/** Creates, describes, lists and deletes an EFS location against the service stand-in. */
fun main() {
    // use closes the started service when the block ends, including when an uncaught exception
    // leaves the block.
    DataSyncServiceStandIn().start().use { service ->
        val client = DataSyncClient(service.endpoint)
        val created = client.createLocationEfs(
            CreateLocationEfsRequest {
                efsFilesystemArn = "arn:aws:elasticfilesystem:us-east-1:111122223333:file-system/fs-0123456789abcdef0"
                subdirectory = "/exports"
                inTransitEncryption = EfsInTransitEncryption.Tls1_2
                // Nested builder for the subnet and security groups; describe later reads them
                // back through the nullable ec2Config.
                ec2Config {
                    subnetArn = "arn:aws:ec2:us-east-1:111122223333:subnet/subnet-1"
                    securityGroupArns = listOf("arn:aws:ec2:us-east-1:111122223333:security-group/sg-1")
                }
                tags = listOf(
                    TagListEntry { key = "team"; value = "storage" },
                    TagListEntry { key = "env"; value = "test" },
                )
            },
        )
        println("created   ${created.locationArn}")

        val described = client.describeLocationEfs(DescribeLocationEfsRequest { locationArn = created.locationArn })
        // If ec2Config comes back null, subnet and securityGroups print as null instead of
        // throwing.
        println("described ${described.locationUri} encryption=${described.inTransitEncryption} subnet=${described.ec2Config?.subnetArn} securityGroups=${described.ec2Config?.securityGroupArns} created=${described.creationTime}")

        // A null locations list prints nothing instead of failing.
        client.listLocations(ListLocationsRequest {}).locations?.forEach { println("listed    ${it.locationArn} ${it.locationUri}") }

        client.deleteLocation(DeleteLocationRequest { locationArn = created.locationArn })
        println("deleted   ${created.locationArn}")

        // Only InvalidRequestException is caught. Any other failure leaves main after use has
        // closed the service. A describe that succeeds here prints nothing at all.
        try {
            client.describeLocationEfs(DescribeLocationEfsRequest { locationArn = created.locationArn })
        } catch (ex: InvalidRequestException) {
            println("describe after delete: ${ex::class.simpleName} (${ex.sdkErrorMetadata.errorCode}): ${ex.message}")
        }
    }
}
