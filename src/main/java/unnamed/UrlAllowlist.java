package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class UrlAllowlist {
   public static final String GAME_URL = "https://8ballpool.com/game";
   public static final Set<String> ALLOWED_ORIGINS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(OriginConfig.ALLOWED_ORIGINS)));

   public static boolean isAllowedUrl(String url) {
      String origin = toHttpsOrigin(url);
      return origin != null && ALLOWED_ORIGINS.contains(origin);
   }

   // Only plain https URLs without user info or an explicit port yield an origin.
   public static String toHttpsOrigin(String url) {
      // Null or blank input yields null without parsing.
      if (url != null && !url.trim().isEmpty()) {
         URI uri;
         try {
            uri = new URI(url);
         } catch (URISyntaxException | RuntimeException e) {
            return null;
         }

         if ("https".equals(uri.getScheme()) && uri.getHost() != null && uri.getUserInfo() == null && uri.getPort() == -1) {
            return "https://" + uri.getHost().toLowerCase(Locale.ROOT);
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   public static boolean isAllowedUrlOrBlob(String url, boolean allowBlobWorkers) {
      // about:blank and blob: URLs get special handling only when allowBlobWorkers is true;
      // otherwise they go through the normal https check and fail.
      if (allowBlobWorkers && "about:blank".equals(url)) {
         return true;
      } else if (allowBlobWorkers && url != null && url.startsWith("blob:")) {
         String blobSubstring = url.substring(5);
         return isAllowedUrl(blobSubstring);
      } else {
         return isAllowedUrl(url);
      }
   }

   public static String toOriginString(String url) {
      if (url != null && !url.trim().isEmpty()) {
         // The blob: prefix is removed whatever the flag, unlike in isAllowedUrlOrBlob.
         String cleanUrl = url.startsWith("blob:") ? url.substring(5) : url;

         try {
            URI uri = new URI(cleanUrl);
            if (uri.getHost() != null && uri.getScheme() != null) {
               String rawPort = uri.getPort() == -1 ? "" : ":" + uri.getPort();
               return uri.getScheme().toLowerCase(Locale.ROOT) + "://" + uri.getHost().toLowerCase(Locale.ROOT) + rawPort;
            } else {
               // A hostless URL keeps its scheme as written, so "about:blank" gives "about:". A
               // scheme-less one such as "foo/bar" gives "invalid".
               return uri.getScheme() == null ? "invalid" : uri.getScheme() + ":";
            }
         } catch (URISyntaxException | RuntimeException e) {
            return "invalid";
         }
      } else {
         return "unknown";
      }
   }
}
