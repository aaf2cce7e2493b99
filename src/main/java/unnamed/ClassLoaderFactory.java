/*
 * Creates a DelegateLastClassLoader, which searches path before parent, after boot classes.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaderFactory {
    public static DelegateLastClassLoader createClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }
}
