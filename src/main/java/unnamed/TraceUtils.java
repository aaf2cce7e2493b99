/*
 * Runs a block inside a span bound for a trace key, and runs an action only when the scope is
 * enabled or the result may be null.
 */
package unnamed;

public final class TraceUtils {

    public static final <T> T traceSpan(TaskScope taskScope, SerialDescriptor traceKey, Block<? super Span, ? extends T> block) {
        Span binding = taskScope.createBinding(traceKey);
        // Unbinding happens whether the block returns or throws.
        try {
            return block.invoke(binding);
        } finally {
            binding.unbind(traceKey);
        }
    }

    public static final <T> T runIfEnabled(TaskScope taskScope, DeserializationStrategy<? extends T> deserializer, Action<? extends T> action) {
        // A nullable descriptor skips the enabled check; otherwise a disabled scope returns null
        // without invoking the action.
        if (deserializer.getDescriptor().isNullable() || taskScope.isEnabled()) {
            return action.invoke();
        }
        return null;
    }
}
