/*
 * A visitor for a file-tree walk in which each of the four callbacks either runs the action stored
 * for that event or, when none is stored, falls back to the SimpleFileVisitor behaviour. The on
 * methods fill the public fields, and the overrides read them at the moment each event fires, so
 * actions must be in place before the walk starts.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * The visitor of a file-tree walk, built from one action per event. An event with no action is
 * handled as {@link SimpleFileVisitor} does: the walk continues, and a failure is rethrown.
 */
public final class Continuation2 extends SimpleFileVisitor<Path> {
    /**
     * Each field is null until set. Each action gets the path together with the attributes or the
     * I/O failure, and the FileVisitResult it returns steers the walk.
     */
    public FlowProducer<Path, BasicFileAttributes, FileVisitResult> preVisitDirectoryAction;
    public FlowProducer<Path, BasicFileAttributes, FileVisitResult> visitFileAction;
    public FlowProducer<Path, IOException, FileVisitResult> visitFileFailedAction;
    public FlowProducer<Path, IOException, FileVisitResult> postVisitDirectoryAction;

    /**
     * There is one action per event, so calling this again replaces the earlier action, and
     * passing null restores the default.
     */
    public void onPreVisitDirectory(FlowProducer<Path, BasicFileAttributes, FileVisitResult> action) {
        preVisitDirectoryAction = action;
    }

    public void onVisitFile(FlowProducer<Path, BasicFileAttributes, FileVisitResult> action) {
        visitFileAction = action;
    }

    public void onVisitFileFailed(FlowProducer<Path, IOException, FileVisitResult> action) {
        visitFileFailedAction = action;
    }

    public void onPostVisitDirectory(FlowProducer<Path, IOException, FileVisitResult> action) {
        postVisitDirectoryAction = action;
    }

    @Override
    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
        return preVisitDirectoryAction != null ? preVisitDirectoryAction.invoke(dir, attrs) : super.preVisitDirectory(dir, attrs);
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        return visitFileAction != null ? visitFileAction.invoke(file, attrs) : super.visitFile(file, attrs);
    }

    @Override
    public FileVisitResult visitFileFailed(Path file, IOException exc) throws IOException {
        // With no action, the inherited method rethrows exc, which ends the walk with that
        // exception.
        return visitFileFailedAction != null ? visitFileFailedAction.invoke(file, exc) : super.visitFileFailed(file, exc);
    }

    @Override
    public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
        // With no action, exc is rethrown when listing the directory failed, and CONTINUE is
        // returned when exc is null.
        return postVisitDirectoryAction != null ? postVisitDirectoryAction.invoke(dir, exc) : super.postVisitDirectory(dir, exc);
    }
}
