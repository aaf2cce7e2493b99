/*
 * Builds a FileStoreBase from only a directory, fixing the other constructor arguments.
 */
package unnamed;

import java.io.File;

public final class FileBackedStore extends FileStoreBase {
   public FileBackedStore(File directory) {
      super(directory, null, null, 6, null);
   }
}
