/*
 * Exercises the storage-discovery operations of DataSyncClient end to end against a local
 * DataSyncServiceStandIn. Each test gets a fresh service, because JUnit builds a new instance of
 * the class for each test method and @AfterEach closes the service afterwards. A test registers a
 * system through addSystem and usually starts a job on it through startJob. It may then seed
 * collected records with addResourceRecords before calling the client. It checks either the
 * decoded response or, through storedField, what the service received. The private helpers fix the
 * request fields, so each test varies only what it asserts on.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.AddStorageSystemRequest
import aws.sdk.kotlin.services.datasync.model.Credentials
import aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobRequest
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemRequest
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesRequest
import aws.sdk.kotlin.services.datasync.model.DiscoveryJobStatus
import aws.sdk.kotlin.services.datasync.model.DiscoveryResourceFilter
import aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType
import aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration
import aws.sdk.kotlin.services.datasync.model.DiscoverySystemType
import aws.sdk.kotlin.services.datasync.model.GenerateRecommendationsRequest
import aws.sdk.kotlin.services.datasync.model.InvalidRequestException
import aws.sdk.kotlin.services.datasync.model.ListStorageSystemsRequest
import aws.sdk.kotlin.services.datasync.model.RecommendationStatus
import aws.sdk.kotlin.services.datasync.model.RemoveStorageSystemRequest
import aws.sdk.kotlin.services.datasync.model.StartDiscoveryJobRequest
import aws.sdk.kotlin.services.datasync.model.StopDiscoveryJobRequest
import aws.sdk.kotlin.services.datasync.model.TagListEntry
import aws.sdk.kotlin.services.datasync.model.UpdateDiscoveryJobRequest
import aws.sdk.kotlin.services.datasync.model.UpdateStorageSystemRequest
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DataSyncServiceStandIn

class StorageDiscoveryTest {
    /**
     * Kotlin initializes properties in declaration order, so the service is already running when
     * client reads its endpoint on the next line; swapping the two would break that.
     */
    private val service = DataSyncServiceStandIn().start()
    private val client = DataSyncClient(service.endpoint)

    @AfterEach
    fun stop() = service.close()

    /**
     * Registers an ONTAP system with two agents and answers its ARN; the !! turns a response
     * without an ARN into a NullPointerException. The client token is built from the name, so
     * systems added under different names, such as "one" and "two" below, send different tokens.
     */
    private fun addSystem(name: String) = client.addStorageSystem(
        AddStorageSystemRequest {
            this.name = name
            systemType = DiscoverySystemType.NetAppONTAP
            agentArns = listOf("arn:agent/agent-1", "arn:agent/agent-2")
            serverConfiguration = DiscoveryServerConfiguration { serverHostname = "ontap.example"; serverPort = 443 }
            credentials = Credentials { username = "admin"; password = "secret" }
            clientToken = "token-$name"
        },
    ).storageSystemArn!!

    /**
     * Starts a 60-minute job with two tags and answers its ARN. Leaving token null lets the client
     * fill in a token itself, which the generated-token test measures.
     */
    private fun startJob(system: String, token: String? = null) = client.startDiscoveryJob(
        StartDiscoveryJobRequest {
            storageSystemArn = system
            collectionDurationMinutes = 60
            clientToken = token
            tags = listOf(TagListEntry { key = "team"; value = "storage" }, TagListEntry { key = "site"; value = "east" })
        },
    ).discoveryJobArn!!

    /**
     * Records seeded into a job: three volumes in the order vol-1, vol-2, vol-3, two of them on
     * svm-a, plus one SVM record that the Volume-typed queries below must leave out. Only vol-1
     * carries capacity, NFS and performance fields.
     */
    private val volumes = arrayOf(
        """{"ResourceType":"VOLUME","ResourceId":"vol-1","VolumeName":"home","SvmUuid":"svm-a","CapacityUsed":100,"NfsExported":true,
            "MaxP95Performance":{"IopsRead":12.5,"ThroughputTotal":3.0},"RecommendationStatus":"NONE"}""",
        """{"ResourceType":"VOLUME","ResourceId":"vol-2","VolumeName":"logs","SvmUuid":"svm-b","RecommendationStatus":"NONE"}""",
        """{"ResourceType":"VOLUME","ResourceId":"vol-3","VolumeName":"data","SvmUuid":"svm-a","RecommendationStatus":"NONE"}""",
        """{"ResourceType":"SVM","ResourceId":"svm-a"}""",
    )

    /**
     * Queries a job's volume resources and answers the ONTAP volume list, or an empty list when
     * the response holds no details. block runs last inside the builder, so callers can add ids or
     * filters on top of the job and type.
     */
    private fun volumes(job: String, block: DescribeStorageSystemResourcesRequest.Builder.() -> Unit = {}) =
        client.describeStorageSystemResources(
            DescribeStorageSystemResourcesRequest { discoveryJobArn = job; resourceType = DiscoveryResourceType.Volume; block() },
        ).resourceDetails?.netAppOntapVolumes.orEmpty()

    @Test
    fun `add and describe a storage system`() {
        val arn = addSystem("filer")
        val described = client.describeStorageSystem(DescribeStorageSystemRequest { storageSystemArn = arn })
        assertEquals(arn, described.storageSystemArn)
        assertEquals(DiscoverySystemType.NetAppONTAP, described.systemType)
        assertEquals(listOf("arn:agent/agent-1", "arn:agent/agent-2"), described.agentArns)
        assertEquals("ontap.example", described.serverConfiguration?.serverHostname)
        assertEquals(443, described.serverConfiguration?.serverPort)
        assertNotNull(described.creationTime)
        // The stored Credentials must equal this exact JSON text. That means the key order,
        // Username then Password, and the absence of other keys are part of the check.
        assertEquals("""{"Username":"admin","Password":"secret"}""", service.storedField(arn, "Credentials"))
    }

    @Test
    fun `list storage systems with names and paging`() {
        val first = addSystem("one")
        val second = addSystem("two")
        // With maxResults 1 only the first added system fits, so the page must carry a nextToken.
        // The follow-up request sends only that token and expects the one remaining system.
        val page = client.listStorageSystems(ListStorageSystemsRequest { maxResults = 1 })
        assertEquals(listOf(first to "one"), page.storageSystems?.map { it.storageSystemArn to it.name })
        val rest = client.listStorageSystems(ListStorageSystemsRequest { nextToken = page.nextToken })
        assertEquals(listOf(second), rest.storageSystems?.map { it.storageSystemArn })
    }

    @Test
    fun `update a storage system`() {
        val arn = addSystem("filer")
        // Sends only a name and agents. The assertions require both to be replaced, with the agent
        // list swapped whole, so neither old agent remains.
        client.updateStorageSystem(UpdateStorageSystemRequest { storageSystemArn = arn; name = "renamed"; agentArns = listOf("a-3", "a-4") })
        val described = client.describeStorageSystem(DescribeStorageSystemRequest { storageSystemArn = arn })
        assertEquals("renamed", described.name)
        assertEquals(listOf("a-3", "a-4"), described.agentArns)
    }

    @Test
    fun `remove a storage system`() {
        val arn = addSystem("filer")
        client.removeStorageSystem(RemoveStorageSystemRequest { storageSystemArn = arn })
        // After removal the same ARN is unknown to the service, and the client surfaces this as
        // InvalidRequestException.
        assertThrows<InvalidRequestException> { client.describeStorageSystem(DescribeStorageSystemRequest { storageSystemArn = arn }) }
    }

    @Test
    fun `start and describe a discovery job`() {
        val system = addSystem("filer")
        val job = startJob(system)
        val described = client.describeDiscoveryJob(DescribeDiscoveryJobRequest { discoveryJobArn = job })
        assertEquals(job, described.discoveryJobArn)
        assertEquals(system, described.storageSystemArn)
        assertEquals(60, described.collectionDurationMinutes)
        // A job that was just started must report Running and carry a start time.
        assertEquals(DiscoveryJobStatus.Running, described.status)
        assertNotNull(described.jobStartTime)
    }

    @Test
    fun `update a discovery job`() {
        val job = startJob(addSystem("filer"))
        // 1440 minutes is one day; describe must echo this new duration in place of the 60 sent at
        // start.
        client.updateDiscoveryJob(UpdateDiscoveryJobRequest { discoveryJobArn = job; collectionDurationMinutes = 1440 })
        assertEquals(1440, client.describeDiscoveryJob(DescribeDiscoveryJobRequest { discoveryJobArn = job }).collectionDurationMinutes)
    }

    @Test
    fun `stop a discovery job`() {
        val job = startJob(addSystem("filer"))
        client.stopDiscoveryJob(StopDiscoveryJobRequest { discoveryJobArn = job })
        assertEquals(DiscoveryJobStatus.Stopped, client.describeDiscoveryJob(DescribeDiscoveryJobRequest { discoveryJobArn = job }).status)
    }

    @Test
    fun `describe the volumes a job collected`() {
        val job = startJob(addSystem("filer"))
        service.addResourceRecords(job, *volumes)
        // Asks for two of the three volumes by id, and the answer keeps record order. vol-1's
        // capacity of 100 decodes as the Long 100L, while its performance numbers decode as
        // Doubles.
        val found = volumes(job) { resourceIds = listOf("vol-1", "vol-2") }
        assertEquals(listOf("home", "logs"), found.map { it.volumeName })
        assertEquals(100L, found[0].capacityUsed)
        assertEquals(true, found[0].nfsExported)
        assertEquals(12.5, found[0].maxP95Performance?.iopsRead)
        assertEquals(3.0, found[0].maxP95Performance?.throughputTotal)
    }

    @Test
    fun `describe the metrics of a resource within a time range`() {
        val job = startJob(addSystem("filer"))
        // Seeds two vol-1 samples, at 1000 and 2000.5 seconds, and one vol-2 sample at 2000. The
        // fractional timestamp checks that sub-second epoch values survive decoding.
        service.addResourceRecords(
            job,
            """{"ResourceType":"VOLUME","ResourceId":"vol-1","Timestamp":1000,"P95Metrics":{"Throughput":{"Read":1.5}}}""",
            """{"ResourceType":"VOLUME","ResourceId":"vol-1","Timestamp":2000.5,"Capacity":{"Used":7,"Provisioned":9},
                "P95Metrics":{"IOPS":{"Total":40.0},"Latency":{"Write":0.25},"Throughput":{"Read":2.5}}}""",
            """{"ResourceType":"VOLUME","ResourceId":"vol-2","Timestamp":2000}""",
        )
        val metrics = client.describeStorageSystemResourceMetrics(
            DescribeStorageSystemResourceMetricsRequest {
                discoveryJobArn = job
                resourceType = DiscoveryResourceType.Volume
                resourceId = "vol-1"
                // The window runs from 1500 to 3000. vol-1 at 1000 falls before it and vol-2 is
                // excluded by resource id, so exactly one sample remains, the one at 2000.5.
                // single() fails if zero or several samples come back.
                startTime = Instant.fromEpochSeconds(1500)
                endTime = Instant.fromEpochSeconds(3000)
            },
        ).metrics.orEmpty()
        assertEquals(listOf(Instant.fromEpochSeconds("2000.5")), metrics.map { it.timestamp })
        val sample = metrics.single()
        assertEquals(DiscoveryResourceType.Volume, sample.resourceType)
        assertEquals(7L, sample.capacity?.used)
        assertEquals(40.0, sample.p95Metrics?.iops?.total)
        assertEquals(0.25, sample.p95Metrics?.latency?.write)
        assertEquals(2.5, sample.p95Metrics?.throughput?.read)
    }

    @Test
    fun `generate recommendations for the named resources`() {
        val job = startJob(addSystem("filer"))
        service.addResourceRecords(job, *volumes)
        // Names vol-1 and vol-3 only. The expected statuses follow record order, so the unnamed
        // vol-2 stays None between two InProgress entries, and the SVM record does not appear in
        // the Volume listing.
        client.generateRecommendations(
            GenerateRecommendationsRequest { discoveryJobArn = job; resourceType = DiscoveryResourceType.Volume; resourceIds = listOf("vol-1", "vol-3") },
        )
        assertEquals(
            listOf(RecommendationStatus.InProgress, RecommendationStatus.None, RecommendationStatus.InProgress),
            volumes(job).map { it.recommendationStatus },
        )
    }

    @Test
    fun `a request without a client token sends a generated one`() {
        val system = addSystem("filer")
        val generated = startJob(system)
        val given = startJob(system, token = "my-token")
        // No token was given for the first job, so the client generated one. 36 is the length of a
        // UUID in text form: 32 hex digits plus 4 hyphens. The token that was given must arrive
        // unchanged.
        assertEquals(36, service.storedField(generated, "ClientToken")?.length)
        assertEquals("my-token", service.storedField(given, "ClientToken"))
    }

    @Test
    fun `the SVM filter is sent as a map of lists`() {
        val job = startJob(addSystem("filer"))
        service.addResourceRecords(job, *volumes)
        // The filter maps DiscoveryResourceFilter.Svm to a list of values. svm-a matches vol-1 and
        // vol-3 but not vol-2, which is on svm-b.
        val found = volumes(job) { filter = mapOf(DiscoveryResourceFilter.Svm to listOf("svm-a")) }
        assertEquals(listOf("vol-1", "vol-3"), found.map { it.resourceId })
    }

    @Test
    fun `an unknown discovery job is an invalid request`() {
        // A well-formed job ARN that the service never issued. Both a stop request and a
        // recommendation request on it must fail as InvalidRequestException.
        val unknown = "arn:aws:datasync:local:000000000000:discoveryjob/dis-unknown"
        assertThrows<InvalidRequestException> { client.stopDiscoveryJob(StopDiscoveryJobRequest { discoveryJobArn = unknown }) }
        assertThrows<InvalidRequestException> {
            client.generateRecommendations(GenerateRecommendationsRequest { discoveryJobArn = unknown; resourceType = DiscoveryResourceType.Volume })
        }
    }
}
