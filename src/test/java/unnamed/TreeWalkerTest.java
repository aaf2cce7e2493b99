/*
 * Tests a file-tree copy driven by a FileVisitor, set up by TreeWalkInvoker or TreeWalker.walk and
 * then run by Files.walkFileTree or by direct calls. Each path goes to a copy action together with
 * its destination under the target. A caller-owned stack holds the open directories. Copy
 * failures, and destinations that leave the target, go to an error action whose result the visitor
 * returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TreeWalkerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Creates directories and copies files; an IOException is rethrown unchecked so it can leave
     * the lambda.
     */
    private static final ExecutionContext<Path, Path, BasicFileAttributes, FileVisitResult> COPY = (source, destination, attributes) -> {
        try {
            if (attributes.isDirectory()) {
                Files.createDirectories(destination);
            } else {
                Files.copy(source, destination);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return FileVisitResult.CONTINUE;
    };

    @Test
    public void copiesTheTreeAndClosesEveryDirectory() throws IOException {
        Path source = folder.newFolder("src").toPath();
        Files.createDirectories(source.resolve("a/b"));
        Files.write(source.resolve("a/b/f.txt"), "hello".getBytes());
        Files.write(source.resolve("top.txt"), "top".getBytes());
        Path target = folder.getRoot().toPath().resolve("dst");
        // Shared with the invoker and read by the recording action, so each copy records how many
        // directories are open at that moment.
        ArrayList<Path> stack = new ArrayList<>();
        List<Integer> depths = new ArrayList<>();
        ExecutionContext<Path, Path, BasicFileAttributes, FileVisitResult> recordingCopy = (s, d, attrs) -> {
            depths.add(stack.size());
            return COPY.invoke(s, d, attrs);
        };
        Continuation2 visitor = new Continuation2();
        // The invoker configures the visitor, and the walk on the next line drives the copy
        // through it.
        new TreeWalkInvoker(stack, recordingCopy, source, target, target.normalize(), new PathErrorHandler()).invoke(visitor);
        Files.walkFileTree(source, visitor);

        assertEquals("hello", new String(Files.readAllBytes(target.resolve("a/b/f.txt"))));
        assertEquals("top", new String(Files.readAllBytes(target.resolve("top.txt"))));
        // An empty stack after the walk shows that each directory pushed on entry was popped when
        // it closed.
        assertTrue(stack.isEmpty());
        // the root is copied with itself open; a/b/f.txt is copied with src, a and b open
        assertEquals(Integer.valueOf(1), depths.get(0));
        assertTrue(depths.contains(3));
    }

    @Test
    public void failuresOfTheCopyGoToTheErrorActionWithTheDestination() throws IOException {
        Path source = folder.newFolder("in").toPath();
        Files.write(source.resolve("x.txt"), "x".getBytes());
        Path target = folder.getRoot().toPath().resolve("out");
        List<Object[]> errors = new ArrayList<>();
        ExecutionContext<Path, Path, BasicFileAttributes, FileVisitResult> failingFiles = (s, d, attrs) -> {
            if (!attrs.isDirectory()) {
                throw new IllegalStateException("boom");
            }
            return COPY.invoke(s, d, attrs);
        };
        ExecutionContext<Path, Path, Exception, FileVisitResult> onError = (s, d, e) -> {
            errors.add(new Object[] {s, d, e});
            return FileVisitResult.TERMINATE;
        };
        Continuation2 visitor = new Continuation2();
        TreeWalker.walk(new ArrayList<>(), failingFiles, source, target, target.normalize(), onError, visitor);

        // Calling visitFile directly with real attributes sends x.txt to the failing action, and
        // the TERMINATE chosen by the error action becomes the visitor's result.
        assertSame(FileVisitResult.TERMINATE, visitor.visitFile(source.resolve("x.txt"), Files.readAttributes(source.resolve("x.txt"), BasicFileAttributes.class)));
        assertEquals(1, errors.size());
        assertEquals(source.resolve("x.txt"), errors.get(0)[0]);
        assertEquals(target.resolve("x.txt"), errors.get(0)[1]);
        assertEquals("boom", ((Exception) errors.get(0)[2]).getMessage());
    }

    @Test
    public void aDestinationOutsideTheTargetIsNotCopied() throws IOException {
        Path source = folder.newFolder("s").toPath();
        Path target = folder.getRoot().toPath().resolve("t");
        List<Path> copied = new ArrayList<>();
        List<Exception> errors = new ArrayList<>();
        Continuation2 visitor = new Continuation2();
        TreeWalker.walk(new ArrayList<>(), (ExecutionContext<Path, Path, Object, FileVisitResult>) (s, d, a) -> {
            copied.add(d);
            return FileVisitResult.CONTINUE;
        }, source, target, target.normalize(), (ExecutionContext<Path, Path, Exception, FileVisitResult>) (s, d, e) -> {
            errors.add(e);
            return FileVisitResult.SKIP_SUBTREE;
        }, visitor);

        // Relative to the source this path is ../elsewhere, so its destination normalizes to a
        // sibling of the target rather than a path inside it.
        Path escaping = source.resolve("..").resolve("elsewhere");
        // Null attributes are enough because the copy action is never reached; visitFile returns
        // the error action's SKIP_SUBTREE.
        assertSame(FileVisitResult.SKIP_SUBTREE, visitor.visitFile(escaping, null));
        assertTrue(copied.isEmpty());
        // The error action receives a FileSystemException for the escaping path instead of the
        // copy running.
        assertTrue(errors.get(0) instanceof java.nio.file.FileSystemException);
    }
}
