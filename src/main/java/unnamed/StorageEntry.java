/*
 * Declares a storage entry, a file or directory, whose operations are all abstract: subclasses
 * supply creating children, reading name, type, size, time and permissions, listing, renaming and
 * deleting. The base class keeps no fields.
 */
package unnamed;

import android.net.Uri;

/**
 * A file or directory in some storage, reached through its parent entry.
 */
public abstract class StorageEntry {

    public StorageEntry(StorageEntry parent) {
    }

    public abstract StorageEntry createFile(String mimeType, String displayName);

    public abstract StorageEntry createDirectory(String displayName);

    public abstract Uri getUri();

    public abstract String getName();

    public abstract String getType();

    public abstract boolean isDirectory();

    public abstract boolean isFile();

    public abstract boolean isVirtual();

    public abstract long lastModified();

    public abstract long length();

    public abstract boolean canRead();

    public abstract boolean canWrite();

    public abstract boolean delete();

    public abstract boolean exists();

    /**
     * Each element is itself a StorageEntry, so callers can query or list any child in turn.
     */
    public abstract StorageEntry[] listFiles();

    public abstract boolean renameTo(String displayName);
}
