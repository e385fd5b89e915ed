/*
 * Checks the four FSx location kinds: Lustre, ONTAP, OpenZFS and Windows. Each goes through
 * DataSyncClient against a DataSyncServiceStandIn service. Lustre is created through the client
 * and checked both in the service's stored fields and by describing it. ONTAP, OpenZFS and Windows
 * are created by posting raw JSON with postCreateLocation. They are then described, and ONTAP and
 * OpenZFS are also updated and described again. The shared security group list is kept both as
 * Kotlin strings and as its JSON text, so one value can be compared with describe results and the
 * other with stored fields.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.CmkSecretConfig
import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOpenZfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsRequest
import aws.sdk.kotlin.services.datasync.model.FsxProtocol
import aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs
import aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocol
import aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocolSmb
import aws.sdk.kotlin.services.datasync.model.InvalidRequestException
import aws.sdk.kotlin.services.datasync.model.NfsMountOptions
import aws.sdk.kotlin.services.datasync.model.NfsVersion
import aws.sdk.kotlin.services.datasync.model.SmbMountOptions
import aws.sdk.kotlin.services.datasync.model.SmbVersion
import aws.sdk.kotlin.services.datasync.model.TagListEntry
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapRequest
import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOpenZfsRequest
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.DataSyncServiceStandIn

class FsxLocationTest {
    private val service = DataSyncServiceStandIn().start()
    private val client = DataSyncClient(service.endpoint)

    @AfterEach
    fun stop() = service.close()

    /**
     * The same two security group ARNs are used by every location kind, so every describe test can
     * compare against this list.
     */
    private val groups = listOf("arn:aws:ec2:us-east-1:111122223333:security-group/sg-1", "arn:aws:ec2:us-east-1:111122223333:security-group/sg-2")

    private fun createLustre() = client.createLocationFsxLustre(
        CreateLocationFsxLustreRequest {
            fsxFilesystemArn = "arn:aws:fsx:us-east-1:111122223333:file-system/fs-lustre"
            securityGroupArns = groups
            subdirectory = "/scratch"
            tags = listOf(TagListEntry { key = "team"; value = "hpc" }, TagListEntry { key = "tier" })
        },
    ).locationArn!!

    /**
     * Builds compact JSON with no spaces, such as ["a","b"]. The Lustre test compares it directly
     * with the stored field, so the stored text must be compact and keep the list order.
     */
    private val groupsJson = groups.joinToString(",", "[", "]") { "\"$it\"" }

    /**
     * The posted ONTAP protocol has both an NFS part (NFS3) and an SMB part (SMB3 with domain and
     * user), so the update test can show that sending only SMB clears NFS.
     */
    private fun createOntap() = service.postCreateLocation(
        "CreateLocationFsxOntap",
        """{"StorageVirtualMachineArn":"arn:aws:fsx:us-east-1:111122223333:storage-virtual-machine/fs-1/svm-1","SecurityGroupArns":$groupsJson,
            "FsxFilesystemArn":"arn:aws:fsx:us-east-1:111122223333:file-system/fs-ontap",
            "Protocol":{"NFS":{"MountOptions":{"Version":"NFS3"}},"SMB":{"Domain":"CORP","User":"admin","MountOptions":{"Version":"SMB3"}}}}""",
    )

    /**
     * OpenZFS carries only an NFS protocol with version AUTOMATIC and the subdirectory
     * "/fsx/vol1", which the URI and update tests build on.
     */
    private fun createOpenZfs() = service.postCreateLocation(
        "CreateLocationFsxOpenZfs",
        """{"FsxFilesystemArn":"arn:aws:fsx:us-east-1:111122223333:file-system/fs-zfs","SecurityGroupArns":$groupsJson,
            "Protocol":{"NFS":{"MountOptions":{"Version":"AUTOMATIC"}}},"Subdirectory":"/fsx/vol1"}""",
    )

    @Test
    fun `create Lustre sends the file system, security groups and subdirectory`() {
        val arn = createLustre()
        assertEquals("arn:aws:fsx:us-east-1:111122223333:file-system/fs-lustre", service.storedField(arn, "FsxFilesystemArn"))
        // The whole stored list is compared as JSON text, so both the element order and the
        // compact form must match groupsJson.
        assertEquals(groupsJson, service.storedField(arn, "SecurityGroupArns"))
        assertEquals("/scratch", service.storedField(arn, "Subdirectory"))
    }

    @Test
    fun `describe Lustre reads the security groups, URI and creation time`() {
        val arn = createLustre()
        val described = client.describeLocationFsxLustre(DescribeLocationFsxLustreRequest { locationArn = arn })
        assertEquals(arn, described.locationArn)
        assertEquals(groups, described.securityGroupArns)
        // The expected URI takes the last segment of the file system ARN ("fs-lustre") and appends
        // the subdirectory ("/scratch").
        assertEquals("fsxlustre://fs-lustre/scratch", described.locationUri)
        assertNotNull(described.creationTime)
    }

    @Test
    fun `describe ONTAP reads both protocols, the storage VM and the security groups`() {
        // The ONTAP location comes from posted JSON, so this test checks only how the client
        // parses both nested protocols and the storage VM ARN.
        val described = client.describeLocationFsxOntap(DescribeLocationFsxOntapRequest { locationArn = createOntap() })
        assertEquals(NfsVersion.Nfs3, described.protocol?.nfs?.mountOptions?.version)
        assertEquals("CORP", described.protocol?.smb?.domain)
        assertEquals(SmbVersion.Smb3, described.protocol?.smb?.mountOptions?.version)
        assertEquals("arn:aws:fsx:us-east-1:111122223333:storage-virtual-machine/fs-1/svm-1", described.storageVirtualMachineArn)
        assertEquals(groups, described.securityGroupArns)
        assertNotNull(described.creationTime)
    }

    @Test
    fun `update ONTAP sends the SMB protocol with its key`() {
        val arn = createOntap()
        // Only the SMB protocol is sent, and it adds a KMS key that the describe call below is not
        // checked for.
        client.updateLocationFsxOntap(
            UpdateLocationFsxOntapRequest {
                locationArn = arn
                subdirectory = "/vol2"
                protocol = FsxUpdateProtocol {
                    smb = FsxUpdateProtocolSmb {
                        domain = "EXAMPLE"
                        user = "backup"
                        password = "secret"
                        mountOptions = SmbMountOptions { version = SmbVersion.Smb2 }
                        cmkSecretConfig = CmkSecretConfig { kmsKeyArn = "arn:aws:kms:us-east-1:111122223333:key/k-1" }
                    }
                }
            },
        )
        val described = client.describeLocationFsxOntap(DescribeLocationFsxOntapRequest { locationArn = arn })
        assertEquals("backup", described.protocol?.smb?.user)
        assertEquals(SmbVersion.Smb2, described.protocol?.smb?.mountOptions?.version)
        // The update sent no NFS part, and the test expects the stored Protocol to be replaced as
        // a whole, not merged, so NFS reads back as null.
        assertNull(described.protocol?.nfs)
        // The KMS key is read from the stored JSON because the describe result is not checked for
        // it. path never returns null: a missing key gives an empty string from asText, so the
        // comparison fails instead of throwing.
        val stored = ObjectMapper().readTree(service.storedField(arn, "Protocol"))
        assertEquals("arn:aws:kms:us-east-1:111122223333:key/k-1", stored.path("SMB").path("CmkSecretConfig").path("KmsKeyArn").asText())
    }

    @Test
    fun `describe OpenZFS reads the NFS protocol, security groups and URI`() {
        val described = client.describeLocationFsxOpenZfs(DescribeLocationFsxOpenZfsRequest { locationArn = createOpenZfs() })
        assertEquals(NfsVersion.Automatic, described.protocol?.nfs?.mountOptions?.version)
        assertEquals(groups, described.securityGroupArns)
        assertEquals("fsxopenzfs://fs-zfs/fsx/vol1", described.locationUri)
    }

    @Test
    fun `update OpenZFS changes the NFS version and subdirectory`() {
        val arn = createOpenZfs()
        // The NFS version moves from AUTOMATIC to NFS4_1 and the subdirectory from "/fsx/vol1" to
        // "/fsx/vol2"; both changes are checked by describing again.
        client.updateLocationFsxOpenZfs(
            UpdateLocationFsxOpenZfsRequest {
                locationArn = arn
                subdirectory = "/fsx/vol2"
                protocol = FsxProtocol { nfs = FsxProtocolNfs { mountOptions = NfsMountOptions { version = NfsVersion.Nfs4_1 } } }
            },
        )
        val described = client.describeLocationFsxOpenZfs(DescribeLocationFsxOpenZfsRequest { locationArn = arn })
        assertEquals(NfsVersion.Nfs4_1, described.protocol?.nfs?.mountOptions?.version)
        // The URI is rebuilt from the file system id and the new subdirectory, so it must show
        // "/fsx/vol2".
        assertEquals("fsxopenzfs://fs-zfs/fsx/vol2", described.locationUri)
    }

    @Test
    fun `describe Windows reads the user, domain, security groups and managed secret`() {
        // Windows uses a ManagedSecretConfig holding only a secret ARN; the test checks that the
        // client maps it to managedSecretConfig.
        val arn = service.postCreateLocation(
            "CreateLocationFsxWindows",
            """{"FsxFilesystemArn":"arn:aws:fsx:us-east-1:111122223333:file-system/fs-win","SecurityGroupArns":$groupsJson,
                "User":"admin","Domain":"CORP","ManagedSecretConfig":{"SecretArn":"arn:secret"}}""",
        )
        val described = client.describeLocationFsxWindows(DescribeLocationFsxWindowsRequest { locationArn = arn })
        assertEquals("admin", described.user)
        assertEquals("CORP", described.domain)
        assertEquals(groups, described.securityGroupArns)
        assertEquals("arn:secret", described.managedSecretConfig?.secretArn)
    }

    @Test
    fun `the moved ONTAP and OpenZFS error paths give the typed exception`() {
        // "arn:missing" was never created, so the service answers with an error. The client must
        // map it to the typed InvalidRequestException for both the ONTAP and the OpenZFS describe
        // operations.
        val ontap = assertThrows<InvalidRequestException> { client.describeLocationFsxOntap(DescribeLocationFsxOntapRequest { locationArn = "arn:missing" }) }
        assertEquals("InvalidRequestException", ontap.sdkErrorMetadata.errorCode)
        assertThrows<InvalidRequestException> { client.describeLocationFsxOpenZfs(DescribeLocationFsxOpenZfsRequest { locationArn = "arn:missing" }) }
    }
}
