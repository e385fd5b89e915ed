// Stand-in for the runtime package: the per-call context handed to serializers and deserializers.
package aws.smithy.kotlin.runtime.operation

/**
 * The library's context carries attributes; this stub holds none.
 */
public class ExecutionContext
