/*
 * Checks how a throwable is mapped to an integer. An entry for its own class wins; otherwise the
 * nearest mapped superclass is used; otherwise its chain of causes is searched to a limited depth.
 * No match yields null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.junit.Test;

public class ErrorMappingTest {
    @Test
    public void ownClassWinsOverSuperclass() {
        ThrowableResourceMapping mapping = new ThrowableResourceMapping()
                .addMapping(IOException.class, 1)
                .addMapping(FileNotFoundException.class, 2);
        // FileNotFoundException extends IOException, yet its own entry wins even though the
        // IOException entry was added first.
        assertEquals(Integer.valueOf(2), mapping.mapThrowable(new FileNotFoundException()));
        assertEquals(Integer.valueOf(1), mapping.mapThrowable(new IOException()));
    }

    @Test
    public void closestMappedSuperclassIsUsed() {
        ThrowableResourceMapping mapping = new ThrowableResourceMapping()
                .addMapping(Exception.class, 1)
                .addMapping(IOException.class, 2)
                .addMapping(Throwable.class, 3);
        // FileNotFoundException has no entry here. IOException is a nearer ancestor than Exception
        // or Throwable, so 2 wins.
        assertEquals(Integer.valueOf(2), mapping.mapThrowable(new FileNotFoundException()));
        // Error is not an Exception, so only the Throwable entry applies.
        assertEquals(Integer.valueOf(3), mapping.mapThrowable(new Error()));
    }

    @Test
    public void causesAreSearchedWhenTheThrowableIsUnmapped() {
        ThrowableResourceMapping mapping = new ThrowableResourceMapping().addMapping(IOException.class, 7);
        RuntimeException wrapped = new RuntimeException(new IllegalStateException(new IOException()));
        // Neither RuntimeException nor IllegalStateException is mapped, so the search reaches the
        // IOException two causes down.
        assertEquals(Integer.valueOf(7), mapping.mapThrowable(wrapped));
        // A cause chain with no mapped class gives null.
        assertNull(mapping.mapThrowable(new RuntimeException(new IllegalStateException())));
    }

    @Test
    public void causeSearchStopsAtTwentyLevels() {
        ThrowableResourceMapping mapping = new ThrowableResourceMapping().addMapping(IOException.class, 7);
        Throwable deep = new IOException();
        for (int i = 0; i < 20; i++) {
            deep = new RuntimeException(deep);
        }
        // The IOException sits twenty causes below the top, and the search gives up before
        // reaching it.
        assertNull(mapping.mapThrowable(deep));
    }
}
