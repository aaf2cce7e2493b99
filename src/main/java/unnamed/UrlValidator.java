package unnamed;

public final class UrlValidator {

  public static final String TRUSTED_ORIGIN = "https://play.portal.example";

  /**
   * When the flag is set, "about:blank" is accepted and a "blob:" prefix is stripped before checking.
   */
  public static boolean isAllowedUrl(String url, boolean allowLocalTestAuthority) {
    if (allowLocalTestAuthority && "about:blank".equals(url)) {
      return true;
    }
    if (allowLocalTestAuthority && url != null
      && url.startsWith("blob:")) {
      return UrlValidator.isParsableUrl(url.substring(5));
    }

    return UrlValidator.isParsableUrl(url);
  }

  public static boolean isSameOrigin(String a, String b) {
    final String aOrigin = UrlAllowlist.toHttpsOrigin(a);
    // A URL with no HTTPS origin never matches, even against itself.
    return aOrigin != null
      && aOrigin.equals(UrlAllowlist.toHttpsOrigin(b))
      && UrlValidator.isParsableUrl(b);
  }

  /**
   * A URL counts as parsable exactly when an HTTPS origin can be derived from it.
   */
  public static boolean isParsableUrl(String url) {
    return UrlAllowlist.toHttpsOrigin(url) != null;
  }

  /**
   * Navigation must be user-initiated, come from the trusted origin and target an allowed URL.
   */
  public static boolean isTrustedNavigation(
    String sourceUrl, String targetUrl, boolean isUserInitiated) {
    // The origin must equal TRUSTED_ORIGIN exactly after normalization.
    return isUserInitiated
      && TRUSTED_ORIGIN.equals(UrlAllowlist.toHttpsOrigin(sourceUrl))
      && UrlAllowlist.isAllowedUrl(targetUrl);
  }

  public static boolean isHostUrl(String url) {
    return UrlAllowlist.isAllowedUrlOrBlob(url, false);
  }

  public static boolean areParsableUrls(String a, String b) {
    return isParsableUrl(a) && isParsableUrl(b);
  }
}
