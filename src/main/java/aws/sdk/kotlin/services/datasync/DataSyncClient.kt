/*
 * Maps each public operation to the generic call helper, pairing the operation's name with a newly
 * built serializer and deserializer for its request and response types. call turns the request
 * into a smithy HTTP request and adds the target header. It then sends the request through the JDK
 * HttpClient to the configured endpoint, wraps the reply back into a smithy response, and hands
 * that to the deserializer. The only state kept between calls is the endpoint string and one
 * HttpClient. Each call gets its own ExecutionContext, and each call blocks the calling thread
 * until the whole reply body has been read.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.CreateTaskRequest
import aws.sdk.kotlin.services.datasync.model.CreateTaskResponse
import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.sdk.kotlin.services.datasync.model.DeleteLocationResponse
import aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest
import aws.sdk.kotlin.services.datasync.model.DeleteTaskResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.DescribeTaskExecutionRequest
import aws.sdk.kotlin.services.datasync.model.DescribeTaskExecutionResponse
import aws.sdk.kotlin.services.datasync.model.DescribeTaskRequest
import aws.sdk.kotlin.services.datasync.model.DescribeTaskResponse
import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
import aws.sdk.kotlin.services.datasync.model.ListLocationsResponse
import aws.sdk.kotlin.services.datasync.model.CreateAgentRequest
import aws.sdk.kotlin.services.datasync.model.CreateAgentResponse
import aws.sdk.kotlin.services.datasync.model.DescribeAgentRequest
import aws.sdk.kotlin.services.datasync.model.DescribeAgentResponse
import aws.sdk.kotlin.services.datasync.model.ListAgentsRequest
import aws.sdk.kotlin.services.datasync.model.ListAgentsResponse
import aws.sdk.kotlin.services.datasync.model.UpdateAgentRequest
import aws.sdk.kotlin.services.datasync.model.UpdateAgentResponse
import aws.sdk.kotlin.services.datasync.model.TagResourceRequest
import aws.sdk.kotlin.services.datasync.model.TagResourceResponse
import aws.sdk.kotlin.services.datasync.model.UntagResourceRequest
import aws.sdk.kotlin.services.datasync.model.UntagResourceResponse
import aws.sdk.kotlin.services.datasync.model.ListTasksRequest
import aws.sdk.kotlin.services.datasync.model.ListTasksResponse
import aws.sdk.kotlin.services.datasync.model.StartTaskExecutionRequest
import aws.sdk.kotlin.services.datasync.model.StartTaskExecutionResponse
import aws.sdk.kotlin.services.datasync.serde.CreateLocationEfsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationEfsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.CreateTaskOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateTaskOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DeleteLocationOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DeleteLocationOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DeleteTaskOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DeleteTaskOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationEfsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationEfsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeTaskExecutionOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeTaskExecutionOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeTaskOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeTaskOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.ListLocationsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.ListLocationsOperationSerializer
import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobResponse
import aws.sdk.kotlin.services.datasync.model.CreateLocationNfsRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationNfsResponse
import aws.sdk.kotlin.services.datasync.model.CreateLocationObjectStorageRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationObjectStorageResponse
import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request
import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Response
import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationS3Request
import aws.sdk.kotlin.services.datasync.model.DescribeLocationS3Response
import aws.sdk.kotlin.services.datasync.model.DescribeLocationSmbRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationSmbResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationS3Request
import aws.sdk.kotlin.services.datasync.model.UpdateLocationS3Response
import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbResponse
import aws.sdk.kotlin.services.datasync.serde.CreateLocationAzureBlobOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationAzureBlobOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationNfsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationNfsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationObjectStorageOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationObjectStorageOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationS3OperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationS3OperationSerializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationSmbOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationSmbOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationHdfsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationHdfsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationNfsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationNfsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationObjectStorageOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationObjectStorageOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationS3OperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationS3OperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationSmbOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationSmbOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.UpdateLocationS3OperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.UpdateLocationS3OperationSerializer
import aws.sdk.kotlin.services.datasync.serde.UpdateLocationSmbOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.UpdateLocationSmbOperationSerializer
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOpenZfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOpenZfsResponse
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOpenZfsRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOpenZfsResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsResponse
import aws.sdk.kotlin.services.datasync.serde.CreateLocationFsxLustreOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationFsxLustreOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationFsxLustreOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationFsxLustreOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationFsxOntapOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationFsxOntapOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.UpdateLocationFsxOntapOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.UpdateLocationFsxOntapOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationFsxOpenZfsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationFsxOpenZfsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.UpdateLocationFsxOpenZfsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.UpdateLocationFsxOpenZfsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationFsxWindowsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationFsxWindowsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.CreateAgentOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateAgentOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeAgentOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeAgentOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.ListAgentsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.ListAgentsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.UpdateAgentOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.UpdateAgentOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.ListTasksOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.ListTasksOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.StartTaskExecutionOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.StartTaskExecutionOperationSerializer
import aws.sdk.kotlin.services.datasync.model.AddStorageSystemRequest
import aws.sdk.kotlin.services.datasync.model.AddStorageSystemResponse
import aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobRequest
import aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobResponse
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemRequest
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsResponse
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesRequest
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesResponse
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResponse
import aws.sdk.kotlin.services.datasync.model.GenerateRecommendationsRequest
import aws.sdk.kotlin.services.datasync.model.GenerateRecommendationsResponse
import aws.sdk.kotlin.services.datasync.model.ListStorageSystemsRequest
import aws.sdk.kotlin.services.datasync.model.ListStorageSystemsResponse
import aws.sdk.kotlin.services.datasync.model.RemoveStorageSystemRequest
import aws.sdk.kotlin.services.datasync.model.RemoveStorageSystemResponse
import aws.sdk.kotlin.services.datasync.model.StartDiscoveryJobRequest
import aws.sdk.kotlin.services.datasync.model.StartDiscoveryJobResponse
import aws.sdk.kotlin.services.datasync.model.StopDiscoveryJobRequest
import aws.sdk.kotlin.services.datasync.model.StopDiscoveryJobResponse
import aws.sdk.kotlin.services.datasync.model.UpdateDiscoveryJobRequest
import aws.sdk.kotlin.services.datasync.model.UpdateDiscoveryJobResponse
import aws.sdk.kotlin.services.datasync.model.UpdateStorageSystemRequest
import aws.sdk.kotlin.services.datasync.model.UpdateStorageSystemResponse
import aws.sdk.kotlin.services.datasync.serde.AddStorageSystemOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.AddStorageSystemOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeDiscoveryJobOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeDiscoveryJobOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeStorageSystemOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeStorageSystemOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeStorageSystemResourceMetricsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeStorageSystemResourceMetricsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeStorageSystemResourcesOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeStorageSystemResourcesOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.GenerateRecommendationsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.GenerateRecommendationsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.ListStorageSystemsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.ListStorageSystemsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.RemoveStorageSystemOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.RemoveStorageSystemOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.StartDiscoveryJobOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.StartDiscoveryJobOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.StopDiscoveryJobOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.StopDiscoveryJobOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.UpdateDiscoveryJobOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.UpdateDiscoveryJobOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.UpdateStorageSystemOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.UpdateStorageSystemOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Client of the service's JSON 1.1 API. Every operation posts to [endpoint] and names itself in the
 * X-Amz-Target header; a failed call throws a DataSyncException subtype.
 */
public class DataSyncClient(private val endpoint: String) {
    /**
     * One JDK HttpClient per DataSyncClient, built when the object is constructed and reused by
     * every operation's call. Nothing in this class shuts it down, so it lives as long as the
     * DataSyncClient that owns it.
     */
    private val http: HttpClient = HttpClient.newHttpClient()

    /**
     * Every public method has this shape: it forwards the request to call with the exact operation
     * name, a new serializer and a new deserializer. Here the request goes out with X-Amz-Target
     * set to FmrsService.CreateLocationEfs. The locationArn in the response is what the later
     * describe and delete calls take.
     */
    public fun createLocationEfs(input: CreateLocationEfsRequest): CreateLocationEfsResponse =
        call("CreateLocationEfs", input, CreateLocationEfsOperationSerializer(), CreateLocationEfsOperationDeserializer())

    /**
     * Reads one EFS location by the ARN set in the request. The example calls it once after create
     * and once after deleteLocation. In the second case the failure is thrown out of call instead
     * of coming back as a null or empty response.
     */
    public fun describeLocationEfs(input: DescribeLocationEfsRequest): DescribeLocationEfsResponse =
        call("DescribeLocationEfs", input, DescribeLocationEfsOperationSerializer(), DescribeLocationEfsOperationDeserializer())

    /**
     * Makes exactly one request with whatever the request object holds. There is no paging loop
     * here, so a caller who wants more than one page has to call again itself.
     */
    public fun listLocations(input: ListLocationsRequest): ListLocationsResponse =
        call("ListLocations", input, ListLocationsOperationSerializer(), ListLocationsOperationDeserializer())

    /**
     * The example follows this with a describe on the same ARN and expects
     * InvalidRequestException. If a deletion left the location readable, that describe would
     * return normally and the example would print nothing for it.
     */
    public fun deleteLocation(input: DeleteLocationRequest): DeleteLocationResponse =
        call("DeleteLocation", input, DeleteLocationOperationSerializer(), DeleteLocationOperationDeserializer())

    /**
     * The S3, NFS, SMB, object storage, Azure Blob and HDFS wrappers below differ from the EFS
     * ones only in name and types. The JSON for each operation is produced entirely by its
     * serializer, so changing how a field goes over the wire means changing that serializer, not
     * this class.
     */
    public fun createLocationS3(input: CreateLocationS3Request): CreateLocationS3Response =
        call("CreateLocationS3", input, CreateLocationS3OperationSerializer(), CreateLocationS3OperationDeserializer())

    public fun describeLocationS3(input: DescribeLocationS3Request): DescribeLocationS3Response =
        call("DescribeLocationS3", input, DescribeLocationS3OperationSerializer(), DescribeLocationS3OperationDeserializer())

    /**
     * An update is a plain call like the others. The client sends one request and returns the
     * deserialized reply, and it does not read the location back afterwards.
     */
    public fun updateLocationS3(input: UpdateLocationS3Request): UpdateLocationS3Response =
        call("UpdateLocationS3", input, UpdateLocationS3OperationSerializer(), UpdateLocationS3OperationDeserializer())

    public fun createLocationNfs(input: CreateLocationNfsRequest): CreateLocationNfsResponse =
        call("CreateLocationNfs", input, CreateLocationNfsOperationSerializer(), CreateLocationNfsOperationDeserializer())

    public fun describeLocationNfs(input: DescribeLocationNfsRequest): DescribeLocationNfsResponse =
        call("DescribeLocationNfs", input, DescribeLocationNfsOperationSerializer(), DescribeLocationNfsOperationDeserializer())

    /**
     * createLocationSmb and updateLocationSmb take separate request types. A field added to one of
     * those builders is therefore not seen through the other method.
     */
    public fun createLocationSmb(input: CreateLocationSmbRequest): CreateLocationSmbResponse =
        call("CreateLocationSmb", input, CreateLocationSmbOperationSerializer(), CreateLocationSmbOperationDeserializer())

    public fun describeLocationSmb(input: DescribeLocationSmbRequest): DescribeLocationSmbResponse =
        call("DescribeLocationSmb", input, DescribeLocationSmbOperationSerializer(), DescribeLocationSmbOperationDeserializer())

    public fun updateLocationSmb(input: UpdateLocationSmbRequest): UpdateLocationSmbResponse =
        call("UpdateLocationSmb", input, UpdateLocationSmbOperationSerializer(), UpdateLocationSmbOperationDeserializer())

    /**
     * The operation string and the two serde classes are chosen by hand in each method. The
     * compiler checks that the serde types line up with the request and response, but not that the
     * string matches them. A copied line with a forgotten rename therefore still compiles and
     * sends its request under the old target name.
     */
    public fun createLocationObjectStorage(input: CreateLocationObjectStorageRequest): CreateLocationObjectStorageResponse =
        call("CreateLocationObjectStorage", input, CreateLocationObjectStorageOperationSerializer(), CreateLocationObjectStorageOperationDeserializer())

    public fun describeLocationObjectStorage(input: DescribeLocationObjectStorageRequest): DescribeLocationObjectStorageResponse =
        call("DescribeLocationObjectStorage", input, DescribeLocationObjectStorageOperationSerializer(), DescribeLocationObjectStorageOperationDeserializer())

    public fun createLocationAzureBlob(input: CreateLocationAzureBlobRequest): CreateLocationAzureBlobResponse =
        call("CreateLocationAzureBlob", input, CreateLocationAzureBlobOperationSerializer(), CreateLocationAzureBlobOperationDeserializer())

    /**
     * Same pattern with the HDFS describe types; the operation string is DescribeLocationHdfs,
     * matching the serde pair.
     */
    public fun describeLocationHdfs(input: DescribeLocationHdfsRequest): DescribeLocationHdfsResponse =
        call("DescribeLocationHdfs", input, DescribeLocationHdfsOperationSerializer(), DescribeLocationHdfsOperationDeserializer())
    /**
     * The agent methods, and all methods after them, use the same endpoint and HttpClient as the
     * location methods. Nothing in this class routes requests by resource kind; only the
     * X-Amz-Target value differs.
     */
    public fun createAgent(input: CreateAgentRequest): CreateAgentResponse =
        call("CreateAgent", input, CreateAgentOperationSerializer(), CreateAgentOperationDeserializer())

    public fun describeAgent(input: DescribeAgentRequest): DescribeAgentResponse =
        call("DescribeAgent", input, DescribeAgentOperationSerializer(), DescribeAgentOperationDeserializer())

    /**
     * Like listLocations, this sends one request per call and does no paging of its own.
     */
    public fun listAgents(input: ListAgentsRequest): ListAgentsResponse =
        call("ListAgents", input, ListAgentsOperationSerializer(), ListAgentsOperationDeserializer())

    public fun updateAgent(input: UpdateAgentRequest): UpdateAgentResponse =
        call("UpdateAgent", input, UpdateAgentOperationSerializer(), UpdateAgentOperationDeserializer())

    /**
     * Tags can also be set at creation, as the example does through CreateLocationEfsRequest.tags.
     * This method and untagResource are separate requests made after the fact, through the same
     * generic call.
     */
    public fun tagResource(input: TagResourceRequest): TagResourceResponse =
        call("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    public fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        call("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())
    /**
     * A task request is serialized like any other. This client does not check that anything named
     * inside the request exists before sending it.
     */
    public fun createTask(input: CreateTaskRequest): CreateTaskResponse =
        call("CreateTask", input, CreateTaskOperationSerializer(), CreateTaskOperationDeserializer())

    public fun describeTask(input: DescribeTaskRequest): DescribeTaskResponse =
        call("DescribeTask", input, DescribeTaskOperationSerializer(), DescribeTaskOperationDeserializer())

    public fun listTasks(input: ListTasksRequest): ListTasksResponse =
        call("ListTasks", input, ListTasksOperationSerializer(), ListTasksOperationDeserializer())

    public fun deleteTask(input: DeleteTaskRequest): DeleteTaskResponse =
        call("DeleteTask", input, DeleteTaskOperationSerializer(), DeleteTaskOperationDeserializer())

    /**
     * Returns as soon as the single reply is deserialized. Nothing here waits or polls afterwards;
     * any later state has to be requested separately by the caller, for example with
     * describeTaskExecution.
     */
    public fun startTaskExecution(input: StartTaskExecutionRequest): StartTaskExecutionResponse =
        call("StartTaskExecution", input, StartTaskExecutionOperationSerializer(), StartTaskExecutionOperationDeserializer())

    public fun describeTaskExecution(input: DescribeTaskExecutionRequest): DescribeTaskExecutionResponse =
        call("DescribeTaskExecution", input, DescribeTaskExecutionOperationSerializer(), DescribeTaskExecutionOperationDeserializer())
    /**
     * The storage system and discovery job methods from here on follow the same pattern. A request
     * built with AddStorageSystemRequest { ... } becomes JSON in
     * AddStorageSystemOperationSerializer, and how any builder field left null is written is
     * decided there.
     */
    public fun addStorageSystem(input: AddStorageSystemRequest): AddStorageSystemResponse =
        call("AddStorageSystem", input, AddStorageSystemOperationSerializer(), AddStorageSystemOperationDeserializer())

    public fun describeStorageSystem(input: DescribeStorageSystemRequest): DescribeStorageSystemResponse =
        call("DescribeStorageSystem", input, DescribeStorageSystemOperationSerializer(), DescribeStorageSystemOperationDeserializer())

    public fun listStorageSystems(input: ListStorageSystemsRequest): ListStorageSystemsResponse =
        call("ListStorageSystems", input, ListStorageSystemsOperationSerializer(), ListStorageSystemsOperationDeserializer())

    public fun updateStorageSystem(input: UpdateStorageSystemRequest): UpdateStorageSystemResponse =
        call("UpdateStorageSystem", input, UpdateStorageSystemOperationSerializer(), UpdateStorageSystemOperationDeserializer())

    public fun removeStorageSystem(input: RemoveStorageSystemRequest): RemoveStorageSystemResponse =
        call("RemoveStorageSystem", input, RemoveStorageSystemOperationSerializer(), RemoveStorageSystemOperationDeserializer())

    /**
     * Like startTaskExecution, this returns after one reply without waiting. stopDiscoveryJob is a
     * separate request made through its own method.
     */
    public fun startDiscoveryJob(input: StartDiscoveryJobRequest): StartDiscoveryJobResponse =
        call("StartDiscoveryJob", input, StartDiscoveryJobOperationSerializer(), StartDiscoveryJobOperationDeserializer())

    public fun describeDiscoveryJob(input: DescribeDiscoveryJobRequest): DescribeDiscoveryJobResponse =
        call("DescribeDiscoveryJob", input, DescribeDiscoveryJobOperationSerializer(), DescribeDiscoveryJobOperationDeserializer())

    public fun updateDiscoveryJob(input: UpdateDiscoveryJobRequest): UpdateDiscoveryJobResponse =
        call("UpdateDiscoveryJob", input, UpdateDiscoveryJobOperationSerializer(), UpdateDiscoveryJobOperationDeserializer())

    public fun stopDiscoveryJob(input: StopDiscoveryJobRequest): StopDiscoveryJobResponse =
        call("StopDiscoveryJob", input, StopDiscoveryJobOperationSerializer(), StopDiscoveryJobOperationDeserializer())

    /**
     * These describe calls also make one request each. The client adds no paging, retry or time
     * window of its own.
     */
    public fun describeStorageSystemResources(input: DescribeStorageSystemResourcesRequest): DescribeStorageSystemResourcesResponse =
        call("DescribeStorageSystemResources", input, DescribeStorageSystemResourcesOperationSerializer(), DescribeStorageSystemResourcesOperationDeserializer())

    public fun describeStorageSystemResourceMetrics(input: DescribeStorageSystemResourceMetricsRequest): DescribeStorageSystemResourceMetricsResponse =
        call("DescribeStorageSystemResourceMetrics", input, DescribeStorageSystemResourceMetricsOperationSerializer(), DescribeStorageSystemResourceMetricsOperationDeserializer())

    public fun generateRecommendations(input: GenerateRecommendationsRequest): GenerateRecommendationsResponse =
        call("GenerateRecommendations", input, GenerateRecommendationsOperationSerializer(), GenerateRecommendationsOperationDeserializer())

    /**
     * The FSx wrappers end the list. Adding an operation means adding a method like these together
     * with its model and serde imports; call itself needs no change.
     */
    public fun createLocationFsxLustre(input: CreateLocationFsxLustreRequest): CreateLocationFsxLustreResponse =
        call("CreateLocationFsxLustre", input, CreateLocationFsxLustreOperationSerializer(), CreateLocationFsxLustreOperationDeserializer())

    public fun describeLocationFsxLustre(input: DescribeLocationFsxLustreRequest): DescribeLocationFsxLustreResponse =
        call("DescribeLocationFsxLustre", input, DescribeLocationFsxLustreOperationSerializer(), DescribeLocationFsxLustreOperationDeserializer())

    public fun describeLocationFsxOntap(input: DescribeLocationFsxOntapRequest): DescribeLocationFsxOntapResponse =
        call("DescribeLocationFsxOntap", input, DescribeLocationFsxOntapOperationSerializer(), DescribeLocationFsxOntapOperationDeserializer())

    public fun updateLocationFsxOntap(input: UpdateLocationFsxOntapRequest): UpdateLocationFsxOntapResponse =
        call("UpdateLocationFsxOntap", input, UpdateLocationFsxOntapOperationSerializer(), UpdateLocationFsxOntapOperationDeserializer())

    public fun describeLocationFsxOpenZfs(input: DescribeLocationFsxOpenZfsRequest): DescribeLocationFsxOpenZfsResponse =
        call("DescribeLocationFsxOpenZfs", input, DescribeLocationFsxOpenZfsOperationSerializer(), DescribeLocationFsxOpenZfsOperationDeserializer())

    public fun updateLocationFsxOpenZfs(input: UpdateLocationFsxOpenZfsRequest): UpdateLocationFsxOpenZfsResponse =
        call("UpdateLocationFsxOpenZfs", input, UpdateLocationFsxOpenZfsOperationSerializer(), UpdateLocationFsxOpenZfsOperationDeserializer())

    public fun describeLocationFsxWindows(input: DescribeLocationFsxWindowsRequest): DescribeLocationFsxWindowsResponse =
        call("DescribeLocationFsxWindows", input, DescribeLocationFsxWindowsOperationSerializer(), DescribeLocationFsxWindowsOperationDeserializer())

    /**
     * Shared body of every operation. The type parameters tie the input to the serializer and the
     * deserializer to the return type, so a mismatched serde class fails to compile. It makes
     * exactly one HTTP exchange and sets no retry, timeout or status check of its own. Whatever
     * status comes back goes to the deserializer, which decides between returning O and throwing.
     * Exceptions from the serializer, from HttpClient.send or from the deserializer propagate to
     * the caller unchanged.
     */
    private fun <I, O> call(
        operation: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        // A new context for each call is passed to both serialize and deserialize. The two halves
        // of one operation therefore see the same context, and nothing carries over from one
        // operation to the next.
        val context = ExecutionContext()
        // The serializer builds the smithy request for this input: method, path, headers and JSON
        // body. Its host is not used, because only its path goes into the URI built below.
        val request = serializer.serialize(context, input)
        // Set after serialization, so the value assigned here, such as
        // FmrsService.DescribeLocationEfs, is the one that is sent, whatever the serializer put
        // under that name.
        request.headers["X-Amz-Target"] = "FmrsService.$operation"
        // Trailing slashes are trimmed from the endpoint before the encoded path is appended, so
        // an endpoint ending in / plus the path / gives one slash, not two. Only the path is taken
        // from the serialized URL; its host, port and any query are not used. A malformed result
        // makes URI.create throw IllegalArgumentException. A null body is sent as zero bytes, and
        // each serialized header entry is copied onto the JDK request.
        val sent = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
            .apply { request.headers.entries().forEach { (name, value) -> header(name, value) } }
            .build()
        // Blocks until the full reply body is in memory as a byte array. Connection failures
        // surface as the JDK's IOException, and an interrupt as InterruptedException, before any
        // deserializer runs.
        val received = http.send(sent, BodyHandlers.ofByteArray())
        // Rewraps the JDK reply in smithy types so the deserializer can read the status, the
        // headers (all values per name from the JDK map) and the body the same way for every
        // operation.
        val response = HttpResponse(HttpStatusCode(received.statusCode()), Headers(received.headers().map()), HttpBody.fromBytes(received.body()))
        // The original request and the rewrapped response go in together as an HttpCall, along
        // with the body bytes read back out of the response. The deserializer's result is returned
        // as is.
        return deserializer.deserialize(context, HttpCall(request, response), response.body.readAll())
    }
}
