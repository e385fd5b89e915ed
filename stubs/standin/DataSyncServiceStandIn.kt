// Stand-in for the file-transfer service itself, which commands other machines and isn't rebuilt
// here: an HTTP server on a free loopback port that keeps in memory what it is sent and answers
// from that.
package standin

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID

public class DataSyncServiceStandIn : AutoCloseable {
    private class Resource(val family: String, val kind: String, val fields: ObjectNode) {
        val created: Instant = Instant.now()
        val tags = linkedMapOf<String, String?>()
    }

    private class ServiceError(message: String) : Exception(message)

    private val mapper = ObjectMapper()
    private val resources = linkedMapOf<String, Resource>()
    private val records = linkedMapOf<String, MutableList<ObjectNode>>()
    private var nextId = 0
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange -> exchange.use(::handle) }
    }

    /** The URL a client is created with. */
    public val endpoint: String get() = "http://127.0.0.1:${server.address.port}"

    public fun start(): DataSyncServiceStandIn = apply { server.start() }

    /** The tags the service holds for the resource under [arn]. */
    public fun tagsOf(arn: String): Map<String, String?> = synchronized(this) { resources.getValue(arn).tags.toMap() }

    override fun close(): Unit = server.stop(0)

    /**
     * Hands the stand-in what a discovery job would collect from its storage system: each record a
     * JSON object with ResourceType and ResourceId, holding a resource's fields or, with a Timestamp
     * in epoch seconds, one sample of its metrics.
     */
    public fun addResourceRecords(discoveryJobArn: String, vararg json: String): Unit = synchronized(this) {
        records.getOrPut(discoveryJobArn) { mutableListOf() }.addAll(json.map { mapper.readTree(it) as ObjectNode })
    }

    /** A field stored under [arn] as it was sent: a string as it is, anything else as JSON; null when absent. */
    public fun storedField(arn: String, name: String): String? = synchronized(this) {
        resources[arn]?.fields?.get(name)?.let { if (it.isTextual) it.asText() else it.toString() }
    }

    /**
     * Requests are not authenticated here: no signature header is read, whereas DataSync rejects
     * requests that are unsigned or wrongly signed.
     */
    private fun handle(exchange: HttpExchange) {
        val operation = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.')
        val (status, answer) = try {
            val body = exchange.requestBody.readAllBytes()
            val request = if (body.isEmpty()) mapper.createObjectNode() else mapper.readTree(body) as ObjectNode
            200 to synchronized(this) { answer(operation, request) }
        } catch (ex: ServiceError) {
            400 to mapper.createObjectNode().put("__type", "InvalidRequestException").put("message", ex.message)
        }
        val bytes = mapper.writeValueAsBytes(answer)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.add("X-Amzn-RequestId", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun answer(operation: String, request: ObjectNode): JsonNode {
        discovery(operation, request)?.let { return it }
        val verb = VERBS.firstOrNull { operation.startsWith(it) } ?: throw ServiceError("Unknown operation $operation")
        val kind = operation.removePrefix(verb)
        if (operation == "StartTaskExecution") return startTaskExecution(request)
        return when (verb) {
            "Create", "Add", "Start" -> create(kind, request)
            "Describe" -> describe(kind, request)
            "List" -> list(kind.removeSuffix("s"), request)
            "Update" -> empty().also { find(kind, request).fields.setAll<JsonNode>(request) }
            "Delete", "Remove" -> empty().also { find(kind, request); resources.remove(arnOf(familyOf(kind), request)) }
            "Tag", "Untag" -> empty().also { tag(request) }
            else -> throw ServiceError("Unknown operation $operation")
        }
    }

    /** A discovery job's state, and the records handed to [addResourceRecords] for it. */
    private fun discovery(operation: String, request: ObjectNode): JsonNode? = when (operation) {
        "StartDiscoveryJob" -> {
            find("StorageSystem", request)
            create("DiscoveryJob", request).also {
                // The job stays RUNNING until StopDiscoveryJob, and its resources come only from
                // addResourceRecords, whereas a real discovery job collects from the storage
                // system itself and ends on its own with a final status such as COMPLETED.
                resources.getValue(it.path("DiscoveryJobArn").asText()).fields.put("Status", "RUNNING")
                    .set<ObjectNode>("JobStartTime", mapper.nodeFactory.numberNode(epochSeconds(Instant.now())))
            }
        }
        "StopDiscoveryJob" -> empty().also { find("DiscoveryJob", request).fields.put("Status", "STOPPED") }
        "GenerateRecommendations" -> empty().also { collected(request, metrics = false).forEach { it.put("RecommendationStatus", "IN_PROGRESS") } }
        "DescribeStorageSystemResources" -> empty().also {
            val list = DETAILS[request.path("ResourceType").asText()] ?: throw ServiceError("Unknown ResourceType")
            it.putObject("ResourceDetails").putArray(list).addAll(collected(request, metrics = false))
        }
        "DescribeStorageSystemResourceMetrics" -> empty().also { it.putArray("Metrics").addAll(collected(request, metrics = true)) }
        else -> null
    }

    /** The job's records of the request's ResourceType, narrowed by the ids, SVM filter and time range it names. */
    private fun collected(request: ObjectNode, metrics: Boolean): List<ObjectNode> {
        find("DiscoveryJob", request)
        val ids = request.path("ResourceIds").map { it.asText() } + listOfNotNull(request.get("ResourceId")?.asText())
        val svms = request.path("Filter").path("SVM").map { it.asText() }
        val start = request.path("StartTime").asDouble(Double.NEGATIVE_INFINITY)
        val end = request.path("EndTime").asDouble(Double.POSITIVE_INFINITY)
        return records[arnOf("DiscoveryJob", request)].orEmpty().filter {
            it.has("Timestamp") == metrics && it.path("ResourceType").asText() == request.path("ResourceType").asText() &&
                (ids.isEmpty() || it.path("ResourceId").asText() in ids) && (svms.isEmpty() || it.path("SvmUuid").asText() in svms) &&
                (!metrics || it.path("Timestamp").asDouble() in start..end)
        }
    }

    private fun create(
        kind: String,
        request: ObjectNode,
        arn: String = "arn:aws:datasync:local:000000000000:${familyOf(kind).lowercase()}/${familyOf(kind).take(3).lowercase()}-${newId()}",
    ): JsonNode {
        // The request is stored as sent, with no check of required or valid parameters, whereas
        // DataSync rejects a create call that lacks them or sends them malformed.
        val resource = Resource(familyOf(kind), kind, request.deepCopy())
        resource.addTags(resource.fields.remove("Tags"))
        resources[arn] = resource
        return empty().put("${resource.family}Arn", arn)
    }

    private fun newId(): String = "%017x".format(++nextId)

    private fun Resource.addTags(sent: JsonNode?) {
        sent?.forEach { tags[it.path("Key").asText()] = it.get("Value")?.asText() }
    }

    private fun describe(kind: String, request: ObjectNode): JsonNode {
        val family = familyOf(kind)
        val arn = arnOf(family, request)
        val resource = find(kind, request)
        return summary(arn, resource).setAll<ObjectNode>(resource.fields)
            .set<ObjectNode>("CreationTime", mapper.nodeFactory.numberNode(epochSeconds(resource.created)))
    }

    private fun list(family: String, request: ObjectNode): JsonNode {
        val filters = request.path("Filters")
        val entries = resources.filter { (arn, resource) ->
            resource.family == family && filters.all { matches(summary(arn, resource), resource, it) }
        }.map { (arn, resource) -> summary(arn, resource) }
        val start = request.path("NextToken").asText("0").toIntOrNull() ?: throw ServiceError("Invalid NextToken")
        val max = request.path("MaxResults").asInt(entries.size).coerceAtLeast(1)
        val answer = empty()
        answer.putArray("${family}s").addAll(entries.drop(start).take(max))
        if (start + max < entries.size) answer.put("NextToken", (start + max).toString())
        return answer
    }

    /** What a List answer holds of one entry. */
    private fun summary(arn: String, resource: Resource): ObjectNode {
        val entry = empty().put("${resource.family}Arn", arn)
        if (resource.family == "Location") entry.put("LocationUri", locationUri(resource))
        if (resource.family == "Agent") entry.setAll<ObjectNode>(agentFields(resource.fields))
        if (resource.family == "Task" || resource.family == "StorageSystem") resource.fields.get("Name")?.let { entry.set<JsonNode>("Name", it) }
        // A listed task shows RUNNING once any execution of it is stored, because executions here
        // do not finish; DataSync returns a task to AVAILABLE when its execution ends.
        if (resource.family == "Task") entry.put("Status", if (executionsOf(arn).isEmpty()) "AVAILABLE" else "RUNNING")
        // The first execution of a task launches; the ones started after it queue behind it.
        if (resource.family == "TaskExecution") {
            // An execution's status does not advance past LAUNCHING here, whereas DataSync moves
            // it on through preparing, transferring and verifying to SUCCESS or ERROR.
            entry.put("Status", if (executionsOf(arn.substringBefore("/execution/")).first() == arn) "LAUNCHING" else "QUEUED")
        }
        return entry
    }

    private fun executionsOf(taskArn: String): List<String> = resources.keys.filter { it.startsWith("$taskArn/execution/") }

    /**
     * Stores an execution under a new ARN below its task's, running with the task's options laid
     * over by the overrides sent, and the task's filters, manifest and report unless it sends its own.
     */
    private fun startTaskExecution(request: ObjectNode): JsonNode {
        val taskArn = arnOf("Task", request)
        val task = find("Task", request)
        val fields = task.fields.deepCopy().retain("Options", "Excludes", "Includes", "ManifestConfig", "TaskReportConfig", "TaskMode")
        val options = fields.get("Options") as? ObjectNode ?: fields.putObject("Options")
        (request.remove("OverrideOptions") as? ObjectNode)?.let { options.setAll<ObjectNode>(it) }
        fields.setAll<ObjectNode>(request)
        fields.set<JsonNode>("StartTime", mapper.nodeFactory.numberNode(epochSeconds(Instant.now())))
        return create("TaskExecution", fields, arn = "$taskArn/execution/exec-${newId()}")
    }

    private fun locationUri(resource: Resource): String {
        val scheme = resource.kind.removePrefix("Location").lowercase()
        val host = HOST_FIELDS.firstNotNullOfOrNull { resource.fields.get(it)?.asText() }.orEmpty()
            .substringAfterLast(':').substringAfterLast('/')
        val subdirectory = resource.fields.path("Subdirectory").asText("/")
        return "$scheme://$host/${subdirectory.trimStart('/')}"
    }

    /** An agent's name (sent at creation or by an update), status and endpoint, from what it was sent. */
    private fun agentFields(fields: ObjectNode): ObjectNode {
        // Agent status is fixed at ONLINE here rather than following the agent, whereas DataSync
        // reports OFFLINE for an agent it cannot reach.
        val answer = empty().put("Status", "ONLINE")
        (fields.get("Name") ?: fields.get("AgentName"))?.let { answer.set<JsonNode>("Name", it) }
        val privateLink = fields.deepCopy().retain("VpcEndpointId", "SubnetArns", "SecurityGroupArns")
        answer.put("EndpointType", if (privateLink.has("VpcEndpointId")) "PRIVATE_LINK" else "PUBLIC")
        if (privateLink.has("VpcEndpointId")) answer.set<JsonNode>("PrivateLinkConfig", privateLink)
        return answer
    }

    /** TagResource adds the sent tags to a resource of any kind; UntagResource removes the sent keys. */
    private fun tag(request: ObjectNode) {
        val arn = request.path("ResourceArn").asText()
        val resource = resources[arn] ?: throw ServiceError("$arn is not a known resource")
        resource.tags.keys.removeAll(request.path("Keys").map { it.asText() }.toSet())
        resource.addTags(request.get("Tags"))
    }

    private fun matches(entry: ObjectNode, resource: Resource, filter: JsonNode): Boolean {
        val name = filter.path("Name").asText()
        val actual = when (name) {
            "LocationType" -> listOf(entry.path("LocationUri").asText().substringBefore("://").uppercase())
            // A task is found through either of its locations.
            "LocationId" -> listOf("SourceLocationArn", "DestinationLocationArn").map { resource.fields.path(it).asText() }
            else -> listOf(entry.path(name).asText())
        }
        val values = filter.path("Values").map { it.asText() }
        return when (val operator = filter.path("Operator").asText()) {
            "Equals", "In" -> actual.any { it in values }
            "NotEquals" -> actual.none { it in values }
            "Contains" -> actual.any { a -> values.any { a.contains(it) } }
            "NotContains" -> actual.none { a -> values.any { a.contains(it) } }
            "BeginsWith" -> actual.any { a -> values.any { a.startsWith(it) } }
            else -> throw ServiceError("Unsupported filter operator $operator")
        }
    }

    private fun find(kind: String, request: ObjectNode): Resource {
        val family = familyOf(kind)
        val arn = arnOf(family, request)
        return resources[arn]?.takeIf { it.family == family } ?: throw ServiceError("$arn is not a known ${family.lowercase()}")
    }

    private fun arnOf(family: String, request: ObjectNode): String =
        request.get("${family}Arn")?.asText() ?: throw ServiceError("${family}Arn is required")

    private fun familyOf(kind: String): String = if (kind.startsWith("Location")) "Location" else kind

    private fun empty(): ObjectNode = mapper.createObjectNode()

    private fun epochSeconds(instant: Instant): BigDecimal = BigDecimal.valueOf(instant.toEpochMilli(), 3)

    private companion object {
        val VERBS = listOf("Create", "Add", "Start", "Describe", "List", "Update", "Delete", "Remove", "Tag", "Untag")
        val DETAILS = mapOf("SVM" to "NetAppONTAPSVMs", "VOLUME" to "NetAppONTAPVolumes", "CLUSTER" to "NetAppONTAPClusters")
        val HOST_FIELDS = listOf("ServerHostname", "EfsFilesystemArn", "S3BucketArn", "FsxFilesystemArn", "ContainerUrl")
    }
}
