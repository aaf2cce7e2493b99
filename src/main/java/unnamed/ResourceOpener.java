/*
 * Opens a Resource by its string id, signalling failure with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResourceOpener {
    public Resource open(String id) throws IOException;
}
