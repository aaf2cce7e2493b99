/*
 * Exposes a java.io.File as a StorageEntry, mapping each query and operation straight onto the
 * file. Child entries are created with this entry as their parent. The file field is replaced only
 * when a rename succeeds. Most failures are reported through return values rather than exceptions:
 * null from the create methods, and false from delete and renameTo. The create methods also log a
 * warning under the "DocumentFile" tag when creation throws. MIME types come from the platform
 * MimeTypeMap, keyed by the lower-cased file extension.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FileDocumentFile extends StorageEntry {
    public File file;

    @Override
    public boolean canRead() {
        return this.file.canRead();
    }

    @Override
    public boolean exists() {
        return this.file.exists();
    }

    @Override
    public Uri getUri() {
        return Uri.fromFile(this.file);
    }

    @Override
    public boolean isDirectory() {
        return this.file.isDirectory();
    }

    @Override
    public boolean isFile() {
        return this.file.isFile();
    }

    @Override
    public long lastModified() {
        return this.file.lastModified();
    }

    @Override
    public StorageEntry[] listFiles() {
        ArrayList entries = new ArrayList();
        File[] children = this.file.listFiles();
        // listFiles returns null when this is not a directory or cannot be read, and in that case
        // an empty array is returned.
        if (children != null) {
            int count = children.length;

            for(int index = 0; index < count; ++index) {
                entries.add(new FileDocumentFile(this, children[index]));
            }
        }

        return (StorageEntry[])entries.toArray(new StorageEntry[entries.size()]);
    }

    public FileDocumentFile(StorageEntry parent, File file) {
        super(parent);
        this.file = file;
    }

    @Override
    public StorageEntry createDirectory(String name) {
        File directory = new File(this.file, name);
        // An existing directory with this name is reused rather than treated as a failure. Null is
        // returned only when the directory is absent and mkdir fails.
        if (!directory.isDirectory()) {
            if (!directory.mkdir()) {
                return null;
            }
        }

        return new FileDocumentFile(this, directory);
    }

    // Deletes everything inside the directory, leaving the directory itself.
    public static boolean deleteRecursively(File dir) {
        File[] children = dir.listFiles();
        boolean success = true;
        // A null listing (not a directory or unreadable) counts as success. Otherwise a failed
        // child clears the result but the loop continues, so as much as possible is removed.
        if (children != null) {
            File[] files = children;
            int count = children.length;
            int index = 0;

            while(true) {
                boolean result = success;
                if (index >= count) {
                    return result;
                }

                File child = files[index];
                if (child.isDirectory()) {
                    // The child's contents are emptied first, because File.delete cannot remove a
                    // non-empty directory.
                    result = success & deleteRecursively(child);
                    success = result;
                }

                if (!child.delete()) {
                    StringBuilder message = new StringBuilder("Failed to delete ");
                    message.append(child);
                    Log.w("DocumentFile", message.toString());
                    success = false;
                }
                ++index;
            }
        } else {
            return true;
        }
    }

    @Override
    public boolean isVirtual() {
        return false;
    }

    @Override
    public boolean renameTo(String displayName) {
        // The new name is resolved against the current parent, so this renames in place and cannot
        // move the file to another directory.
        File target = new File(this.file.getParentFile(), displayName);
        if (this.file.renameTo(target)) {
            this.file = target;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public long length() {
        return this.file.length();
    }

    @Override
    public StorageEntry createFile(String mimeType, String displayName) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        // The displayName is reused as the final file name. For example, "image/png" and "photo"
        // give "photo.png" when the map knows that type; an unknown type leaves "photo" unchanged.
        mimeType = displayName;
        if (extension != null) {
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(displayName);
            nameBuilder.append(".");
            nameBuilder.append(extension);
            mimeType = nameBuilder.toString();
        }

        File target = new File(this.file, mimeType);

        try {
            // The boolean result is ignored, so an already existing file still yields an entry for
            // it.
            target.createNewFile();
            return new FileDocumentFile(this, target);
        } catch (IOException e) {
            StringBuilder message = new StringBuilder("Failed to createFile: ");
            message.append(e);
            Log.w("DocumentFile", message.toString());
            return null;
        }
    }

    @Override
    public boolean canWrite() {
        return this.file.canWrite();
    }

    @Override
    public boolean delete() {
        // The result of emptying the directory is ignored; only the deletion of the file itself
        // decides the return value.
        deleteRecursively(this.file);
        return this.file.delete();
    }

    @Override
    public String getName() {
        return this.file.getName();
    }

    @Override
    public String getType() {
        // Directories have no MIME type and report null.
        return this.file.isDirectory() ? null : getMimeType(this.file.getName());
    }

    public static String getMimeType(String name) {
        // Only the text after the last dot counts, lower-cased: "Clip.MP4" is looked up as "mp4".
        // A name with no dot, or an unknown extension, falls back to "application/octet-stream".
        int dotIndex = name.lastIndexOf('.');
        if (dotIndex >= 0) {
            name = name.substring(dotIndex + 1).toLowerCase();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name);
            if (mimeType != null) {
                return mimeType;
            }
        }

        return "application/octet-stream";
    }
}
