package unnamed;

public final class TraceUtils {

    public static final <T> T traceSpan(TaskScope taskScope, SerialDescriptor traceKey, Block<? super Span, ? extends T> block) {
        Span createBinding = taskScope.createBinding(traceKey);
        // Unbinding happens whether the block returns or throws.
        try {
            return block.invoke(createBinding);
        } finally {
            createBinding.unbind(traceKey);
        }
    }

    public static final <T> T runIfEnabled(TaskScope taskScope, Settings2<? extends T> settings2, Action<? extends T> action) {
        // Either flag is enough; otherwise the action is not run and null is returned.
        if (settings2.getDescriptor().isNullable() || taskScope.isEnabled()) {
            return action.invoke();
        }
        return null;
    }
}
