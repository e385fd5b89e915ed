package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances can only be made through Builder, either from the companion invoke or from copy. Every
 * property is nullable, and nothing here checks that any of them is set.
 */
public class DescribeLocationHdfsResponse private constructor(builder: Builder) {
    /**
     * The ARNs of the agents that are used to connect to the HDFS cluster.
     */
    public val agentArns: List<kotlin.String>? = builder.agentArns

    /**
     * The type of authentication used to determine the identity of the user.
     */
    public val authenticationType: HdfsAuthenticationType? = builder.authenticationType

    /**
     * The size of data blocks to write into the HDFS cluster.
     */
    public val blockSize: kotlin.Int? = builder.blockSize

    /**
     * The secret configuration for a customer managed KMS key.
     */
    public val cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? =
        builder.cmkSecretConfig

    /**
     * The time that the HDFS location was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * The secret configuration for a secret that isn't managed by DataSync.
     */
    public val customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? =
        builder.customSecretConfig

    /**
     * The Kerberos principal used for authentication.
     */
    public val kerberosPrincipal: kotlin.String? = builder.kerberosPrincipal

    /**
     * A string that specifies the Key Management Server (KMS) key provider URI.
     */
    public val kmsKeyProviderUri: kotlin.String? = builder.kmsKeyProviderUri

    /**
     * The ARN of the HDFS cluster location.
     */
    public val locationArn: kotlin.String? = builder.locationArn

    /**
     * The URI of the HDFS cluster location.
     */
    public val locationUri: kotlin.String? = builder.locationUri

    /**
     * The secret configuration for a secret managed by DataSync.
     */
    public val managedSecretConfig: aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig? =
        builder.managedSecretConfig

    /**
     * A list of NameNode objects containing host names and ports for HDFS cluster.
     */
    public val nameNodes: List<aws.sdk.kotlin.services.datasync.model.HdfsNameNode>? = builder.nameNodes

    /**
     * The Quality of Protection (QOP) configuration specifies the Remote Procedure Call (RPC) and data
     * transfer privacy settings configured on the Hadoop Distributed File System (HDFS) cluster.
     */
    public val qopConfiguration: aws.sdk.kotlin.services.datasync.model.QopConfiguration? =
        builder.qopConfiguration

    /**
     * The number of times the data is replicated in the HDFS cluster.
     */
    public val replicationFactor: kotlin.Int? = builder.replicationFactor

    /**
     * The user name used to identify the client on the host operating system.
     */
    public val simpleUser: kotlin.String? = builder.simpleUser

    public companion object {
        /**
         * Fields the block leaves untouched remain null, because build performs no validation or
         * defaulting.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse = Builder().apply(block).build()
    }

    /**
     * Every field is printed, including principal and user names. A comma follows each field
     * except the last, simpleUser.
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeLocationHdfsResponse(")
        append("agentArns=$agentArns,")
        append("authenticationType=$authenticationType,")
        append("blockSize=$blockSize,")
        append("cmkSecretConfig=$cmkSecretConfig,")
        append("creationTime=$creationTime,")
        append("customSecretConfig=$customSecretConfig,")
        append("kerberosPrincipal=$kerberosPrincipal,")
        append("kmsKeyProviderUri=$kmsKeyProviderUri,")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri,")
        append("managedSecretConfig=$managedSecretConfig,")
        append("nameNodes=$nameNodes,")
        append("qopConfiguration=$qopConfiguration,")
        append("replicationFactor=$replicationFactor,")
        append("simpleUser=$simpleUser")
        append(")")
    }

    /**
     * Must stay in step with equals: any field added to or removed from one must be handled the
     * same way in the other. Changing the order of fields changes the resulting hash values but
     * not which objects are equal.
     */
    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so a null field and a value whose hash is 0 add the same
        // amount.
        var result = agentArns?.hashCode() ?: 0
        result = 31 * result + (authenticationType?.hashCode() ?: 0)
        result = 31 * result + (blockSize?.hashCode() ?: 0)
        result = 31 * result + (cmkSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (customSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (kerberosPrincipal?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyProviderUri?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        result = 31 * result + (managedSecretConfig?.hashCode() ?: 0)
        result = 31 * result + (nameNodes?.hashCode() ?: 0)
        result = 31 * result + (qopConfiguration?.hashCode() ?: 0)
        // Int's hash code is the value itself, so the raw number is folded in directly. For
        // example, 3 adds 3 and null adds 0.
        result = 31 * result + (replicationFactor ?: 0)
        result = 31 * result + (simpleUser?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just any DescribeLocationHdfsResponse, so
        // equality stays symmetric.
        if (other == null || this::class != other::class) return false

        // Smart cast only; the class check above guarantees this cannot fail.
        other as DescribeLocationHdfsResponse

        if (agentArns != other.agentArns) return false
        if (authenticationType != other.authenticationType) return false
        if (blockSize != other.blockSize) return false
        if (cmkSecretConfig != other.cmkSecretConfig) return false
        if (creationTime != other.creationTime) return false
        if (customSecretConfig != other.customSecretConfig) return false
        if (kerberosPrincipal != other.kerberosPrincipal) return false
        if (kmsKeyProviderUri != other.kmsKeyProviderUri) return false
        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false
        if (managedSecretConfig != other.managedSecretConfig) return false
        // List equality compares elements in order, so the same name nodes in a different order
        // are not equal.
        if (nameNodes != other.nameNodes) return false
        if (qopConfiguration != other.qopConfiguration) return false
        if (replicationFactor != other.replicationFactor) return false
        if (simpleUser != other.simpleUser) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The ARNs of the agents that are used to connect to the HDFS cluster.
         */
        public var agentArns: List<kotlin.String>? = null

        /**
         * The type of authentication used to determine the identity of the user.
         */
        public var authenticationType: HdfsAuthenticationType? = null

        /**
         * The size of data blocks to write into the HDFS cluster.
         */
        public var blockSize: kotlin.Int? = null

        /**
         * The secret configuration for a customer managed KMS key.
         */
        public var cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = null

        /**
         * The time that the HDFS location was created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The secret configuration for a secret that isn't managed by DataSync.
         */
        public var customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = null

        /**
         * The Kerberos principal used for authentication.
         */
        public var kerberosPrincipal: kotlin.String? = null

        /**
         * A string that specifies the Key Management Server (KMS) key provider URI.
         */
        public var kmsKeyProviderUri: kotlin.String? = null

        /**
         * The ARN of the HDFS cluster location.
         */
        public var locationArn: kotlin.String? = null

        /**
         * The URI of the HDFS cluster location.
         */
        public var locationUri: kotlin.String? = null

        /**
         * The secret configuration for a secret managed by DataSync.
         */
        public var managedSecretConfig: aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig? = null

        /**
         * A list of NameNode objects containing host names and ports for HDFS cluster.
         */
        public var nameNodes: List<aws.sdk.kotlin.services.datasync.model.HdfsNameNode>? = null

        /**
         * The Quality of Protection (QOP) configuration specifies the Remote Procedure Call (RPC) and data
         * transfer privacy settings configured on the Hadoop Distributed File System (HDFS) cluster.
         */
        public var qopConfiguration: aws.sdk.kotlin.services.datasync.model.QopConfiguration? = null

        /**
         * The number of times the data is replicated in the HDFS cluster.
         */
        public var replicationFactor: kotlin.Int? = null

        /**
         * The user name used to identify the client on the host operating system.
         */
        public var simpleUser: kotlin.String? = null

        // Internal, so users obtain a builder only through invoke or copy. @PublishedApi lets the
        // inline copy call it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse) : this() {
            // The copy constructor assigns each reference as it is, so lists such as agentArns and
            // nameNodes are shared with the source object rather than copied.
            this.agentArns = x.agentArns
            this.authenticationType = x.authenticationType
            this.blockSize = x.blockSize
            this.cmkSecretConfig = x.cmkSecretConfig
            this.creationTime = x.creationTime
            this.customSecretConfig = x.customSecretConfig
            this.kerberosPrincipal = x.kerberosPrincipal
            this.kmsKeyProviderUri = x.kmsKeyProviderUri
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
            this.managedSecretConfig = x.managedSecretConfig
            this.nameNodes = x.nameNodes
            this.qopConfiguration = x.qopConfiguration
            this.replicationFactor = x.replicationFactor
            this.simpleUser = x.simpleUser
        }

        // Passes the builder's current state straight to the private constructor, which reads each
        // field once. Later changes to the builder do not affect the built object.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse = aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse(this)

        /**
         * The secret configuration for a customer managed KMS key.
         */
        public fun cmkSecretConfig(block: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig.Builder.() -> kotlin.Unit) {
            // Replaces any existing cmkSecretConfig with a freshly built one rather than editing
            // it, so inside copy the previous value is discarded entirely.
            cmkSecretConfig = aws.sdk.kotlin.services.datasync.model.CmkSecretConfig.invoke(block)
        }

        /**
         * The secret configuration for a secret that isn't managed by DataSync.
         */
        public fun customSecretConfig(block: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig.Builder.() -> kotlin.Unit) {
            // Replaces the whole customSecretConfig, with no merging into a value already set.
            customSecretConfig = aws.sdk.kotlin.services.datasync.model.CustomSecretConfig.invoke(block)
        }

        /**
         * The secret configuration for a secret managed by DataSync.
         */
        public fun managedSecretConfig(block: aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig.Builder.() -> kotlin.Unit) {
            // Replaces the whole managedSecretConfig, with no merging into a value already set.
            managedSecretConfig = aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig.invoke(block)
        }

        /**
         * The Quality of Protection (QOP) configuration specifies the Remote Procedure Call (RPC) and data
         * transfer privacy settings configured on the Hadoop Distributed File System (HDFS) cluster.
         */
        public fun qopConfiguration(block: aws.sdk.kotlin.services.datasync.model.QopConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces the whole qopConfiguration, with no merging into a value already set.
            qopConfiguration = aws.sdk.kotlin.services.datasync.model.QopConfiguration.invoke(block)
        }

        // Returns the same builder unchanged, because no field of this type is given a fallback
        // value here.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
