package unnamed;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;

import kotlin.Unit;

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

    /**
     * Sets up {@code visitor} to copy the tree under {@code source} into {@code target}.
     * {@code stack} holds the directories open at each moment (pushed on entry, popped on exit).
     * Each entry goes to {@code copyAction} as (entry, destination, attributes); a failure, or an
     * exception of the copy action, goes to {@code onError} as (entry, destination, exception).
     * Both return how the walk goes on. A destination that leaves {@code normalizedTarget} (by a
     * ".." name) is not copied: it goes to {@code onError}.
     */
    public static Unit walk(ArrayList stack, ExecutionContext copyAction, Path source, Path target, Path normalizedTarget, ExecutionContext onError, Continuation2 visitor) {
        visitor.onPreVisitDirectory((directory, attributes) -> {
            stack.add(directory);
            return copy(copyAction, source, target, normalizedTarget, onError, directory, attributes);
        });
        visitor.onVisitFile((file, attributes) -> copy(copyAction, source, target, normalizedTarget, onError, file, attributes));
        visitor.onVisitFileFailed((file, exception) -> error(onError, source, target, file, exception));
        visitor.onPostVisitDirectory((directory, exception) -> {
            stack.remove(stack.size() - 1);
            return exception == null ? FileVisitResult.CONTINUE : error(onError, source, target, directory, exception);
        });
        return Unit.INSTANCE;
    }

    /** Where {@code entry}, a path under {@code source}, goes under {@code target}. */
    public static Path destinationOf(Path source, Path target, Path entry) {
        return target.resolve(source.relativize(entry).toString());
    }

    public static FileVisitResult copy(ExecutionContext copyAction, Path source, Path target, Path normalizedTarget, ExecutionContext onError, Path entry, BasicFileAttributes attributes) {
        Path destination = destinationOf(source, target, entry);
        if (!destination.normalize().startsWith(normalizedTarget)) {
            return (FileVisitResult) onError.invoke(entry, destination, new FileSystemException(entry.toString(), destination.toString(), "The destination is outside the target"));
        }
        try {
            return (FileVisitResult) copyAction.invoke(entry, destination, attributes);
        } catch (Exception e) {
            return (FileVisitResult) onError.invoke(entry, destination, e);
        }
    }

    public static FileVisitResult error(ExecutionContext onError, Path source, Path target, Path entry, Exception exception) {
        return (FileVisitResult) onError.invoke(entry, destinationOf(source, target, entry), exception);
    }
}
