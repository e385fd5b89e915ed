/*
 * An immutable description of a location, giving its ARN and URI, the file system and storage
 * virtual machine ARNs, a protocol setting, its security groups and its creation time. The private
 * constructor takes every value straight from the Builder and checks none, so any of them may be
 * null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeLocationFsxOntapResponse private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val fsxFilesystemArn: kotlin.String? = builder.fsxFilesystemArn
    public val locationArn: kotlin.String? = builder.locationArn
    public val locationUri: kotlin.String? = builder.locationUri
    /**
     * FsxProtocol is another model type; the reference is kept as passed.
     */
    public val protocol: aws.sdk.kotlin.services.datasync.model.FsxProtocol? = builder.protocol
    /**
     * Holds the same List instance the builder held. Null means the field was never set, which
     * differs from an empty list.
     */
    public val securityGroupArns: List<kotlin.String>? = builder.securityGroupArns
    public val storageVirtualMachineArn: kotlin.String? = builder.storageVirtualMachineArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var fsxFilesystemArn: kotlin.String? = null
        public var locationArn: kotlin.String? = null
        public var locationUri: kotlin.String? = null
        public var protocol: aws.sdk.kotlin.services.datasync.model.FsxProtocol? = null
        public var securityGroupArns: List<kotlin.String>? = null
        public var storageVirtualMachineArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapResponse = DescribeLocationFsxOntapResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
