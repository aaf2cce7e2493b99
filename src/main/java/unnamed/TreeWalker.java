package unnamed;

import java.nio.file.Path;

/**
 * Helpers of the recursive walk that copies a file tree.
 */
public final class TreeWalker {
    private TreeWalker() {}

    /**
     * The default error action of a copy: throws {@code exception} as it is, checked or not, for
     * the copy of {@code source} to {@code target}. Never returns normally.
     */
    public static Void rethrowCopyError(Path source, Path target, Exception exception) {
        throw TreeWalker.<RuntimeException>sneakyThrow(exception);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
