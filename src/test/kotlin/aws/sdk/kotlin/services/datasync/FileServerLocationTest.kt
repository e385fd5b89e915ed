/*
 * Checks how DataSyncClient carries NFS, SMB and HDFS locations to a DataSyncServiceStandIn
 * service and back. NFS and SMB locations are created through the client and then described. An
 * SMB location is also updated, then described again to see the change. HDFS is created by posting
 * raw JSON to the service with postCreateLocation and then described through the client, so only
 * the response side of HDFS is exercised. A fresh service per test, closed in @AfterEach, keeps
 * the created locations from leaking between tests.
 */
package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.CmkSecretConfig
import aws.sdk.kotlin.services.datasync.model.CreateLocationNfsRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbRequest
import aws.sdk.kotlin.services.datasync.model.CustomSecretConfig
import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationSmbRequest
import aws.sdk.kotlin.services.datasync.model.HdfsAuthenticationType
import aws.sdk.kotlin.services.datasync.model.HdfsDataTransferProtection
import aws.sdk.kotlin.services.datasync.model.HdfsRpcProtection
import aws.sdk.kotlin.services.datasync.model.NfsMountOptions
import aws.sdk.kotlin.services.datasync.model.NfsVersion
import aws.sdk.kotlin.services.datasync.model.OnPremConfig
import aws.sdk.kotlin.services.datasync.model.SmbAuthenticationType
import aws.sdk.kotlin.services.datasync.model.SmbMountOptions
import aws.sdk.kotlin.services.datasync.model.SmbVersion
import aws.sdk.kotlin.services.datasync.model.TagListEntry
import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbRequest
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import standin.DataSyncServiceStandIn

class FileServerLocationTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts its own service and
     * the ARNs created in one test never appear in another.
     */
    private val service = DataSyncServiceStandIn().start()
    private val client = DataSyncClient(service.endpoint)

    @AfterEach
    fun stop() = service.close()

    /**
     * For NFS the agent list sits inside OnPremConfig rather than on the request itself, and the
     * describe test reads it back from that nested place.
     */
    private fun createNfs() = client.createLocationNfs(
        CreateLocationNfsRequest {
            serverHostname = "nfs.example.com"
            subdirectory = "/exports/home"
            onPremConfig = OnPremConfig { agentArns = listOf("agent-1", "agent-2") }
            mountOptions = NfsMountOptions { version = NfsVersion.Nfs4_1 }
            tags = listOf(TagListEntry { key = "site"; value = "lab" })
        },
    ).locationArn!!

    /**
     * Fills every SMB field the tests check: NTLM credentials, two DNS servers, mount version SMB3
     * and a KMS key. The update test then switches this same location to Kerberos.
     */
    private fun createSmb() = client.createLocationSmb(
        CreateLocationSmbRequest {
            serverHostname = "smb.example.com"
            subdirectory = "/share"
            user = "backup"
            domain = "CORP"
            password = "secret"
            agentArns = listOf("agent-1", "agent-2")
            dnsIpAddresses = listOf("10.0.0.1", "10.0.0.2")
            authenticationType = SmbAuthenticationType.Ntlm
            mountOptions = SmbMountOptions { version = SmbVersion.Smb3 }
            cmkSecretConfig = CmkSecretConfig { kmsKeyArn = "arn:aws:kms:us-east-1:111122223333:key/k-1" }
        },
    ).locationArn!!

    @Test
    fun `create NFS sends the agents and mount version`() {
        val described = client.describeLocationNfs(DescribeLocationNfsRequest { locationArn = createNfs() })
        // Null-safe access means a missing OnPremConfig gives null and fails the comparison,
        // rather than throwing.
        assertEquals(listOf("agent-1", "agent-2"), described.onPremConfig?.agentArns)
        assertEquals(NfsVersion.Nfs4_1, described.mountOptions?.version)
    }

    @Test
    fun `describe NFS reads the URI and creation time`() {
        val arn = createNfs()
        val described = client.describeLocationNfs(DescribeLocationNfsRequest { locationArn = arn })
        assertEquals(arn, described.locationArn)
        // The expected URI is the host name with the subdirectory appended: "nfs.example.com" plus
        // "/exports/home".
        assertEquals("nfs://nfs.example.com/exports/home", described.locationUri)
        assertNotNull(described.creationTime)
    }

    @Test
    fun `create SMB sends the agents, DNS servers, mount version and key`() {
        val described = client.describeLocationSmb(DescribeLocationSmbRequest { locationArn = createSmb() })
        assertEquals(listOf("agent-1", "agent-2"), described.agentArns)
        assertEquals(listOf("10.0.0.1", "10.0.0.2"), described.dnsIpAddresses)
        assertEquals(SmbVersion.Smb3, described.mountOptions?.version)
        // The key ARN travels inside the nested CmkSecretConfig structure and must come back
        // unchanged in the describe response.
        assertEquals("arn:aws:kms:us-east-1:111122223333:key/k-1", described.cmkSecretConfig?.kmsKeyArn)
    }

    @Test
    fun `describe SMB reads the user, domain, authentication type and URI`() {
        val described = client.describeLocationSmb(DescribeLocationSmbRequest { locationArn = createSmb() })
        assertEquals("backup", described.user)
        assertEquals("CORP", described.domain)
        assertEquals(SmbAuthenticationType.Ntlm, described.authenticationType)
        assertEquals("smb://smb.example.com/share", described.locationUri)
    }

    @Test
    fun `update SMB switches to Kerberos with a custom secret`() {
        val arn = createSmb()
        // The update sends only the authentication type, principal and custom secret. User, domain
        // and DNS servers are left out, and the test checks only the fields sent.
        client.updateLocationSmb(
            UpdateLocationSmbRequest {
                locationArn = arn
                authenticationType = SmbAuthenticationType.Kerberos
                kerberosPrincipal = "backup@CORP.EXAMPLE.COM"
                customSecretConfig = CustomSecretConfig { secretArn = "arn:secret"; secretAccessRoleArn = "arn:role" }
            },
        )
        val described = client.describeLocationSmb(DescribeLocationSmbRequest { locationArn = arn })
        // Reading the location back after the update shows that the service stored the new type,
        // not that the update call merely returned success.
        assertEquals(SmbAuthenticationType.Kerberos, described.authenticationType)
        assertEquals("backup@CORP.EXAMPLE.COM", described.kerberosPrincipal)
        // Only the role ARN of the custom secret is checked; the secret ARN is sent but not
        // compared.
        assertEquals("arn:role", described.customSecretConfig?.secretAccessRoleArn)
    }

    @Test
    fun `describe HDFS reads the name nodes, protection and Kerberos settings`() {
        // The client has no CreateLocationHdfs, so the location is posted to the stand-in directly.
        val body = """{"NameNodes":[{"Hostname":"nn1.example.com","Port":8020},{"Hostname":"nn2.example.com","Port":8021}],
            "AuthenticationType":"KERBEROS","KerberosPrincipal":"hdfs@EXAMPLE.COM","BlockSize":134217728,"ReplicationFactor":3,
            "QopConfiguration":{"RpcProtection":"PRIVACY","DataTransferProtection":"INTEGRITY"},"AgentArns":["agent-1","agent-2"]}"""
        // postCreateLocation posts the given action and raw JSON body to the service and returns
        // the ARN it assigns. The enum values here use the wire spellings KERBEROS, PRIVACY and
        // INTEGRITY.
        val arn = service.postCreateLocation("CreateLocationHdfs", body)

        val described = client.describeLocationHdfs(DescribeLocationHdfsRequest { locationArn = arn })
        // Mapping each name node to a host and port pair checks both the order of the nodes and
        // each port (8020 and 8021) in one comparison.
        assertEquals(listOf("nn1.example.com" to 8020, "nn2.example.com" to 8021), described.nameNodes?.map { it.hostname to it.port })
        assertEquals(HdfsAuthenticationType.Kerberos, described.authenticationType)
        // The two protection settings sit inside the nested QopConfiguration and map to two
        // separate enum types, HdfsRpcProtection and HdfsDataTransferProtection.
        assertEquals(HdfsRpcProtection.Privacy, described.qopConfiguration?.rpcProtection)
        assertEquals(HdfsDataTransferProtection.Integrity, described.qopConfiguration?.dataTransferProtection)
        // The block size is posted as a JSON number and must be parsed back as the same integer.
        assertEquals(134217728, described.blockSize)
        assertEquals(listOf("agent-1", "agent-2"), described.agentArns)
    }
}
