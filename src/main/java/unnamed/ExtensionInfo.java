/*
 * Immutable value types for extension metadata: a version code, a modification time, a location
 * URI, a list of permission strings and a list of assets. Each asset may carry a content script
 * with its messages and its JS and CSS file URIs. The constructors copy incoming maps and lists
 * into Guava immutable collections, so later changes to the caller's collections do not leak in.
 * Equality and hashing compare field by field and nest down through the assets and their content
 * scripts, so two instances built from equal data compare equal.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ExtensionInfo {
    public static final class ContentScript {
        public final String matchPattern;
        public final ImmutableMap<String, String> messages;
        public final ImmutableMap<String, Uri> jsFiles;
        public final ImmutableMap<String, Uri> cssFiles;

        public ContentScript(
                final String matchPattern,
                final Map<String, String> messages,
                final Map<String, Uri> jsFiles,
                final Map<String, Uri> cssFiles) {
            this.matchPattern = matchPattern;
            // ImmutableMap.copyOf throws NullPointerException on a null map or on any null key or
            // value, so every map passed in must be non-null and free of nulls. The source map's
            // iteration order is kept.
            this.messages = ImmutableMap.copyOf(messages);
            this.jsFiles = ImmutableMap.copyOf(jsFiles);
            this.cssFiles = ImmutableMap.copyOf(cssFiles);
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof ContentScript)) return false;
            ContentScript that = (ContentScript) o;
            // Map equality ignores entry order, so two scripts whose maps hold the same entries in
            // a different order are equal. matchPattern may also be null on both sides.
            return Objects.equals(matchPattern, that.matchPattern) &&
                    Objects.equals(messages, that.messages) &&
                    Objects.equals(jsFiles, that.jsFiles) &&
                    Objects.equals(cssFiles, that.cssFiles);
        }

        @Override
        public int hashCode() {
            return Objects.hash(matchPattern, messages, jsFiles, cssFiles);
        }
    }

    public static final class ExtensionAsset {
        public final String name;
        public final String path;
        public final ContentScript contentScript;

        public ExtensionAsset(
                final String name,
                final String path,
                final ContentScript contentScript) {
            this.name = name;
            this.path = path;
            // contentScript is stored as given and may be null, which Objects.equals and
            // Objects.hash both accept.
            this.contentScript = contentScript;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof ExtensionAsset)) return false;
            ExtensionAsset that = (ExtensionAsset) o;
            return Objects.equals(name, that.name) &&
                    Objects.equals(path, that.path) &&
                    Objects.equals(contentScript, that.contentScript);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, path, contentScript);
        }
    }

    public final int versionCode;
    public final long lastModified;
    public final Uri location;
    public final ImmutableList<String> permissions;
    public final ImmutableList<ExtensionAsset> assets;

    public ExtensionInfo(
            final int versionCode,
            final long lastModified,
            final Uri location,
            final List<String> permissions,
            final List<ExtensionAsset> assets) {
        this.versionCode = versionCode;
        this.lastModified = lastModified;
        this.location = location;
        // The lists are copied in order and reject null elements. Unlike map equality, list
        // equality depends on order, so the same assets in a different sequence make unequal
        // instances.
        this.permissions = ImmutableList.copyOf(permissions);
        this.assets = ImmutableList.copyOf(assets);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtensionInfo)) return false;
        ExtensionInfo that = (ExtensionInfo) o;
        return versionCode == that.versionCode &&
                lastModified == that.lastModified &&
                Objects.equals(location, that.location) &&
                Objects.equals(permissions, that.permissions) &&
                Objects.equals(assets, that.assets);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, lastModified, location, permissions, assets);
    }
}
