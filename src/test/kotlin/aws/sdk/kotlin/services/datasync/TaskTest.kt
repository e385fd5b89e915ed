/*
 * Drives the task operations of DataSyncClient against a local DataSyncServiceStandIn, which is
 * started per test instance and closed after each test. Tasks are made through createTask, which
 * fixes the name and locations and lets each test set further fields. The tests then describe,
 * list, delete or start executions of those tasks. They check both what the client serializes and
 * how it decodes the answers, including errors and enum values the client has no constant for.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.Atime
import aws.sdk.kotlin.services.datasync.model.CreateTaskRequest
import aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest
import aws.sdk.kotlin.services.datasync.model.DescribeTaskExecutionRequest
import aws.sdk.kotlin.services.datasync.model.DescribeTaskRequest
import aws.sdk.kotlin.services.datasync.model.FilterRule
import aws.sdk.kotlin.services.datasync.model.FilterType
import aws.sdk.kotlin.services.datasync.model.InvalidRequestException
import aws.sdk.kotlin.services.datasync.model.ListTasksRequest
import aws.sdk.kotlin.services.datasync.model.LogLevel
import aws.sdk.kotlin.services.datasync.model.ManifestAction
import aws.sdk.kotlin.services.datasync.model.ManifestConfig
import aws.sdk.kotlin.services.datasync.model.Operator
import aws.sdk.kotlin.services.datasync.model.Options
import aws.sdk.kotlin.services.datasync.model.OverwriteMode
import aws.sdk.kotlin.services.datasync.model.ReportDestination
import aws.sdk.kotlin.services.datasync.model.ReportDestinationS3
import aws.sdk.kotlin.services.datasync.model.ReportLevel
import aws.sdk.kotlin.services.datasync.model.ReportOverride
import aws.sdk.kotlin.services.datasync.model.ReportOverrides
import aws.sdk.kotlin.services.datasync.model.S3ManifestConfig
import aws.sdk.kotlin.services.datasync.model.SourceManifestConfig
import aws.sdk.kotlin.services.datasync.model.StartTaskExecutionRequest
import aws.sdk.kotlin.services.datasync.model.TagListEntry
import aws.sdk.kotlin.services.datasync.model.TaskExecutionStatus
import aws.sdk.kotlin.services.datasync.model.TaskFilter
import aws.sdk.kotlin.services.datasync.model.TaskFilterName
import aws.sdk.kotlin.services.datasync.model.TaskMode
import aws.sdk.kotlin.services.datasync.model.TaskReportConfig
import aws.sdk.kotlin.services.datasync.model.TaskSchedule
import aws.sdk.kotlin.services.datasync.model.TaskStatus
import aws.sdk.kotlin.services.datasync.model.TransferMode
import aws.sdk.kotlin.services.datasync.model.VerifyMode
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DataSyncServiceStandIn

class TaskTest {
    private val service = DataSyncServiceStandIn().start()
    private val client = DataSyncClient(service.endpoint)

    @AfterEach
    fun stop() = service.close()

    /**
     * Two exclude rules. The first packs two patterns into one value separated by |, and the
     * create test expects it back as the single string "*.tmp|*.bak".
     */
    private val skipped = listOf(
        FilterRule { filterType = FilterType.SimplePattern; value = "*.tmp|*.bak" },
        FilterRule { filterType = FilterType.SimplePattern; value = "/cache" },
    )

    /**
     * Creates a task from the given name and source to a fixed destination and answers its ARN;
     * the !! throws if the response has no ARN. block runs after those three assignments, so it
     * can add fields or replace them.
     */
    private fun createTask(name: String, source: String = "arn:loc/src", block: CreateTaskRequest.Builder.() -> Unit = {}) = client.createTask(
        CreateTaskRequest {
            this.name = name
            sourceLocationArn = source
            destinationLocationArn = "arn:loc/dst"
            block()
        },
    ).taskArn!!

    @Test
    fun `create sends the task and describe answers it`() {
        // Sets nearly every optional part of a task at once, including nested manifest and report
        // settings, so that a single describe can check a sample of them round-tripping.
        val arn = createTask("nightly") {
            options = Options { atime = Atime.BestEffort; bytesPerSecond = 1048576; overwriteMode = OverwriteMode.Never; logLevel = LogLevel.Transfer }
            excludes = skipped
            schedule = TaskSchedule { scheduleExpression = "cron(0 2 * * ? *)" }
            manifestConfig = ManifestConfig {
                action = ManifestAction.Transfer
                source = SourceManifestConfig { s3 = S3ManifestConfig { manifestObjectPath = "m.csv"; bucketAccessRoleArn = "arn:role"; s3BucketArn = "arn:bucket" } }
            }
            taskReportConfig = TaskReportConfig {
                destination = ReportDestination { s3 = ReportDestinationS3 { s3BucketArn = "arn:bucket"; bucketAccessRoleArn = "arn:role" } }
                reportLevel = ReportLevel.ErrorsOnly
                overrides = ReportOverrides { transferred = ReportOverride { reportLevel = ReportLevel.SuccessesAndErrors } }
            }
            taskMode = TaskMode.Enhanced
            // The second tag has a key and no value, so the request must be able to serialize a
            // tag without a Value.
            tags = listOf(TagListEntry { key = "team"; value = "storage" }, TagListEntry { key = "tier" })
        }
        val task = client.describeTask(DescribeTaskRequest { taskArn = arn })
        assertEquals(arn, task.taskArn)
        assertEquals("nightly", task.name)
        assertEquals(TaskStatus.Available, task.status)
        assertNotNull(task.creationTime)
        // The expected value is written as 1048576L (1 MiB) because the field is a Long; an Int
        // 1048576 would not equal it under assertEquals.
        assertEquals(1048576L, task.options?.bytesPerSecond)
        assertEquals(OverwriteMode.Never, task.options?.overwriteMode)
        assertEquals(listOf("*.tmp|*.bak", "/cache"), task.excludes?.map { it.value })
        assertEquals("cron(0 2 * * ? *)", task.schedule?.scheduleExpression)
        assertEquals("m.csv", task.manifestConfig?.source?.s3?.manifestObjectPath)
        // The override for transferred files must come back as SuccessesAndErrors, separate from
        // the ErrorsOnly level set for the report as a whole.
        assertEquals(ReportLevel.SuccessesAndErrors, task.taskReportConfig?.overrides?.transferred?.reportLevel)
        assertEquals("arn:bucket", task.taskReportConfig?.destination?.s3?.s3BucketArn)
        assertEquals(TaskMode.Enhanced, task.taskMode)
    }

    @Test
    fun `list answers the entries and filters by either location`() {
        val first = createTask("a", source = "arn:loc/one")
        createTask("b", source = "arn:loc/two")
        val all = client.listTasks(ListTasksRequest {})
        // An empty request lists every task in creation order, each with its status.
        assertEquals(listOf("a", "b"), all.tasks?.map { it.name })
        assertEquals(TaskStatus.Available, all.tasks?.first()?.status)

        val filtered = client.listTasks(
            ListTasksRequest {
                // LocationId with In matches a task whose source or destination is any of the
                // values. arn:loc/elsewhere matches nothing, so only the task from arn:loc/one is
                // left.
                filters = listOf(TaskFilter { name = TaskFilterName.LocationId; operator = Operator.In; values = listOf("arn:loc/one", "arn:loc/elsewhere") })
            },
        )
        assertEquals(listOf(first), filtered.tasks?.map { it.taskArn })
        val byDestination = client.listTasks(
            ListTasksRequest { filters = listOf(TaskFilter { name = TaskFilterName.LocationId; operator = Operator.Equals; values = listOf("arn:loc/dst") }) },
        )
        assertEquals(2, byDestination.tasks?.size)
    }

    @Test
    fun `delete drops the task`() {
        val arn = createTask("gone")
        client.deleteTask(DeleteTaskRequest { taskArn = arn })
        // Once the task is deleted, describing its ARN must fail as InvalidRequestException.
        assertThrows<InvalidRequestException> { client.describeTask(DescribeTaskRequest { taskArn = arn }) }
    }

    @Test
    fun `an execution runs with the task's options under the overrides sent`() {
        val arn = createTask("nightly") {
            // Task-level options: VerifyMode is set only here, while TransferMode is set here and
            // again in the override below.
            options = Options { verifyMode = VerifyMode.OnlyFilesTransferred; transferMode = TransferMode.Changed }
            excludes = skipped
        }
        val executionArn = client.startTaskExecution(
            StartTaskExecutionRequest {
                taskArn = arn
                // Overrides TransferMode alone. The execution is expected to take All from here,
                // keep OnlyFilesTransferred from the task, use these includes, and keep the task's
                // two excludes.
                overrideOptions = Options { transferMode = TransferMode.All }
                includes = listOf(FilterRule { filterType = FilterType.SimplePattern; value = "/photos" }, FilterRule { filterType = FilterType.SimplePattern; value = "/docs" })
            },
        ).taskExecutionArn!!
        // Execution ARNs nest under the task ARN; the ARN itself is passed as the failure message.
        assertTrue(executionArn.startsWith("$arn/execution/exec-"), executionArn)

        val execution = client.describeTaskExecution(DescribeTaskExecutionRequest { taskExecutionArn = executionArn })
        assertEquals(executionArn, execution.taskExecutionArn)
        // The first execution of an idle task reports Launching, and the task itself moves from
        // Available to Running.
        assertEquals(TaskExecutionStatus.Launching, execution.status)
        assertNotNull(execution.startTime)
        assertEquals(VerifyMode.OnlyFilesTransferred, execution.options?.verifyMode)
        assertEquals(TransferMode.All, execution.options?.transferMode)
        assertEquals(listOf("/photos", "/docs"), execution.includes?.map { it.value })
        assertEquals(2, execution.excludes?.size)
        assertEquals(TaskStatus.Running, client.describeTask(DescribeTaskRequest { taskArn = arn }).status)
    }

    @Test
    fun `a second execution queues behind the first`() {
        val arn = createTask("nightly")
        client.startTaskExecution(StartTaskExecutionRequest { taskArn = arn })
        // The first execution is never described. Its only role is to keep the task busy so that
        // the second one reports Queued.
        val second = client.startTaskExecution(StartTaskExecutionRequest { taskArn = arn }).taskExecutionArn
        assertEquals(TaskExecutionStatus.Queued, client.describeTaskExecution(DescribeTaskExecutionRequest { taskExecutionArn = second }).status)
    }

    @Test
    fun `starting a task the service does not hold is refused`() {
        val ex = assertThrows<InvalidRequestException> { client.startTaskExecution(StartTaskExecutionRequest { taskArn = "arn:aws:datasync:local:000000000000:task/task-0" }) }
        // Beyond the exception type, the error code read from the response must be attached to
        // sdkErrorMetadata.
        assertEquals("InvalidRequestException", ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun `an enum value the client does not know is kept`() {
        // SdkUnknown carries a value that Atime has no constant for. It must be sent as LATER and
        // decoded back into an equal SdkUnknown rather than failing.
        val arn = createTask("later") { options = Options { atime = Atime.SdkUnknown("LATER") } }
        assertEquals(Atime.SdkUnknown("LATER"), client.describeTask(DescribeTaskRequest { taskArn = arn }).options?.atime)
    }
}
