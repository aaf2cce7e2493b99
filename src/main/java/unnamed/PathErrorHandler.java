/*
 * Adapts TreeWalker.rethrowCopyError to ExecutionContext by casting its three arguments to source
 * path, target path and exception.
 */
package unnamed;

import java.nio.file.Path;

public final class PathErrorHandler implements ExecutionContext {
    public PathErrorHandler() {}

    @Override
    public final Object invoke(Object source, Object target, Object exception) {
        TreeWalker.rethrowCopyError((Path) source, (Path) target, (Exception) exception);
        // the call above never returns normally
        throw null;
    }

    public PathErrorHandler(int ignored) {}
}
