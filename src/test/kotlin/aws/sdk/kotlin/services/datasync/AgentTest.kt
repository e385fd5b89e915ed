/*
 * Tests the client's agent, tagging and error calls end to end against a local DataSync service
 * that is started for each test and closed after it. A helper creates agents with two tags and,
 * when given a VPC endpoint, with subnets and a security group. The tests then check what the
 * service stored or what the client read back: names, statuses, endpoint types, private link
 * settings, pages of agents, renames, tags and the error for an unknown resource.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.AgentStatus
import aws.sdk.kotlin.services.datasync.model.CreateAgentRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeAgentRequest
import aws.sdk.kotlin.services.datasync.model.EndpointType
import aws.sdk.kotlin.services.datasync.model.InvalidRequestException
import aws.sdk.kotlin.services.datasync.model.ListAgentsRequest
import aws.sdk.kotlin.services.datasync.model.TagListEntry
import aws.sdk.kotlin.services.datasync.model.TagResourceRequest
import aws.sdk.kotlin.services.datasync.model.UntagResourceRequest
import aws.sdk.kotlin.services.datasync.model.UpdateAgentRequest
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DataSyncServiceStandIn

class AgentTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own started service and
     * client, and stop closes it afterwards.
     */
    private val service = DataSyncServiceStandIn().start()
    private val client = DataSyncClient(service.endpoint)

    @AfterEach
    fun stop() = service.close()

    /**
     * The subnet and security group lists are sent only with a VPC endpoint, so an agent made
     * without one has a public endpoint, as the describe test checks.
     */
    private fun createAgent(name: String, vpcEndpoint: String? = null) = client.createAgent(
        CreateAgentRequest {
            activationKey = "AAAAA-7AAAA-BBBBB-CCCCC-DDDDD"
            agentName = name
            vpcEndpointId = vpcEndpoint
            subnetArns = vpcEndpoint?.let { listOf("arn:aws:ec2:us-east-1:111122223333:subnet/subnet-1", "arn:aws:ec2:us-east-1:111122223333:subnet/subnet-2") }
            securityGroupArns = vpcEndpoint?.let { listOf("arn:aws:ec2:us-east-1:111122223333:security-group/sg-1") }
            tags = listOf(TagListEntry { key = "team"; value = "storage" }, TagListEntry { key = "site"; value = "east" })
        },
    ).agentArn!!

    @Test
    fun `create sends the agent with its tags`() {
        val arn = createAgent("gateway-1")
        // tagsOf reads the tags the service holds for the ARN, so this checks what was sent, not
        // what the client echoes.
        assertEquals(mapOf("team" to "storage", "site" to "east"), service.tagsOf(arn))
    }

    @Test
    fun `describe reads the name, status and endpoint type`() {
        val arn = createAgent("gateway-1")
        val described = client.describeAgent(DescribeAgentRequest { agentArn = arn })
        assertEquals(arn, described.agentArn)
        assertEquals("gateway-1", described.name)
        assertEquals(AgentStatus.Online, described.status)
        assertEquals(EndpointType.Public, described.endpointType)
        // An agent made without a VPC endpoint has no private link config at all, so the member
        // reads as null.
        assertNull(described.privateLinkConfig)
    }

    @Test
    fun `describe reads the private link config of an agent made with a VPC endpoint`() {
        val arn = createAgent("gateway-1", vpcEndpoint = "vpce-01234d5aff67890e1")
        val described = client.describeAgent(DescribeAgentRequest { agentArn = arn })
        assertEquals(EndpointType.PrivateLink, described.endpointType)
        assertEquals("vpce-01234d5aff67890e1", described.privateLinkConfig?.vpcEndpointId)
        assertEquals(2, described.privateLinkConfig?.subnetArns?.size)
        assertEquals(listOf("arn:aws:ec2:us-east-1:111122223333:security-group/sg-1"), described.privateLinkConfig?.securityGroupArns)
    }

    @Test
    fun `list answers the agents with their names and pages`() {
        val first = createAgent("gateway-1")
        val second = createAgent("gateway-2")
        // With maxResults 1 the first page holds only the agent created first, and its nextToken
        // fetches the remaining one.
        val page = client.listAgents(ListAgentsRequest { maxResults = 1 })
        assertEquals(listOf(first), page.agents?.map { it.agentArn })
        val rest = client.listAgents(ListAgentsRequest { nextToken = page.nextToken })
        assertEquals(listOf(second to "gateway-2"), rest.agents?.map { it.agentArn to it.name })
        assertEquals(AgentStatus.Online, rest.agents?.single()?.status)
    }

    @Test
    fun `update renames the agent`() {
        val arn = createAgent("gateway-1")
        client.updateAgent(UpdateAgentRequest { agentArn = arn; name = "gateway-renamed" })
        assertEquals("gateway-renamed", client.describeAgent(DescribeAgentRequest { agentArn = arn }).name)
    }

    @Test
    fun `tag adds tags to a location and untag removes the sent keys`() {
        val location = client.createLocationEfs(
            CreateLocationEfsRequest {
                efsFilesystemArn = "arn:aws:elasticfilesystem:us-east-1:111122223333:file-system/fs-1"
                ec2Config { subnetArn = "arn:aws:ec2:us-east-1:111122223333:subnet/subnet-1"; securityGroupArns = listOf("sg-1") }
            },
        ).locationArn!!
        client.tagResource(
            TagResourceRequest {
                resourceArn = location
                // The entry with key "empty" has no value, and the expected map shows it stored
                // with a null value rather than dropped.
                tags = listOf(TagListEntry { key = "team"; value = "storage" }, TagListEntry { key = "empty" }, TagListEntry { key = "site"; value = "east" })
            },
        )
        assertEquals(mapOf("team" to "storage", "empty" to null, "site" to "east"), service.tagsOf(location))
        // Only the sent keys are removed, so of the three tags just site remains.
        client.untagResource(UntagResourceRequest { resourceArn = location; keys = listOf("team", "empty") })
        assertEquals(mapOf("site" to "east"), service.tagsOf(location))
    }

    @Test
    fun `tagging an unknown resource is an invalid request`() {
        val ex = assertThrows<InvalidRequestException> {
            // The agent ARN here was never created in this test's service, so the call fails; the
            // thrown type and the error code both show it mapped to InvalidRequestException.
            client.untagResource(UntagResourceRequest { resourceArn = "arn:aws:datasync:local:000000000000:agent/none"; keys = listOf("team") })
        }
        assertEquals("InvalidRequestException", ex.sdkErrorMetadata.errorCode)
    }
}
