/*
 * Pins down the URL rules at their edges. Covered: which strings yield an https origin, which URLs
 * and which blob or blank frames pass the allowlist, how origins are written for logs, when a
 * navigation counts as trusted, and which links are external. It also checks how the channel
 * registry caps and renumbers its candidates. Cases include an explicit default port, user info, a
 * lookalike host and a missing gesture.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The allowlist, the validator and the external-link rule that navigation rests on. */
public class UrlRulesTest {
    @Test
    public void onlyPlainHttpsUrlsHaveAnOrigin() {
        // Scheme and host are lowercased and the path and query dropped. An http scheme, an
        // explicit port (even 443), user info, a blank string or an unparsable host each give
        // null.
        assertEquals("https://8ballpool.com", UrlAllowlist.toHttpsOrigin("https://8BallPool.com/game?x=1"));
        assertNull(UrlAllowlist.toHttpsOrigin("http://8ballpool.com/"));
        assertNull(UrlAllowlist.toHttpsOrigin("https://8ballpool.com:443/"));
        assertNull(UrlAllowlist.toHttpsOrigin("https://user@8ballpool.com/"));
        assertNull(UrlAllowlist.toHttpsOrigin("  "));
        assertNull(UrlAllowlist.toHttpsOrigin("https://bad host/"));
    }

    @Test
    public void blobAndBlankPassOnlyWhenAllowedForFrames() {
        assertTrue(UrlAllowlist.isAllowedUrlOrBlob("https://prod-web-pool.miniclip.com/a", false));
        // An allowed host followed by more labels is a different host and is refused.
        assertFalse(UrlAllowlist.isAllowedUrlOrBlob("https://8ballpool.com.evil.example/", false));
        assertTrue(UrlAllowlist.isAllowedUrlOrBlob("blob:https://8ballpool.com/id", true));
        assertFalse(UrlAllowlist.isAllowedUrlOrBlob("blob:https://8ballpool.com/id", false));
        assertTrue(UrlAllowlist.isAllowedUrlOrBlob("about:blank", true));
        assertFalse(UrlAllowlist.isAllowedUrlOrBlob("about:blank", false));
    }

    @Test
    public void originStringsForLogs() {
        // The blob prefix is unwrapped, scheme and host lowercased and the port kept. A scheme
        // with no host leaves only the scheme and a colon, an unparsable string gives invalid, and
        // null gives unknown.
        assertEquals("http://host.example:8080", UrlAllowlist.toOriginString("blob:HTTP://Host.Example:8080/x"));
        assertEquals("mailto:", UrlAllowlist.toOriginString("mailto:x@example.com"));
        assertEquals("invalid", UrlAllowlist.toOriginString("::"));
        assertEquals("unknown", UrlAllowlist.toOriginString(null));
    }

    @Test
    public void trustedNavigationNeedsGestureTrustedOriginAndAllowedOtherEnd() {
        assertTrue(UrlValidator.isTrustedNavigation("https://play.portal.example/a", "https://8ballpool.com/game", true));
        assertFalse(UrlValidator.isTrustedNavigation("https://play.portal.example/a", "https://8ballpool.com/game", false));
        assertFalse(UrlValidator.isTrustedNavigation("https://other.example/a", "https://8ballpool.com/game", true));
        assertFalse(UrlValidator.isTrustedNavigation("https://play.portal.example/a", "https://other.example/", true));
        assertTrue(UrlValidator.isSameOrigin("https://A.example/x", "https://a.example/y"));
        // http URLs, even identical ones, are not counted as the same origin here.
        assertFalse(UrlValidator.isSameOrigin("http://a.example/x", "http://a.example/x"));
        assertTrue(UrlValidator.isAllowedUrl("blob:https://any.example/1", true));
        assertTrue(UrlValidator.isHostUrl("https://8ballpool.com/"));
    }

    @Test
    public void externalLinksLeaveBothTheGameAndTheSignInOrigin() {
        assertTrue(ExternalLinkHandler.isExternal("https://news.example/"));
        assertTrue(ExternalLinkHandler.isExternal("http://news.example/"));
        assertFalse(ExternalLinkHandler.isExternal("https://8ballpool.com/shop"));
        assertFalse(ExternalLinkHandler.isExternal("https://play.portal.example/login"));
        assertFalse(ExternalLinkHandler.isExternal("javascript:void(0)"));
    }

    @Test
    public void channelRegistryKeepsItsLimitAndForgetsClearedCandidates() {
        ChannelRegistry registry = new ChannelRegistry(2);
        ChannelRegistry.Candidate first = registry.register(null), second = registry.register(null);
        assertNull(registry.register(null));
        assertTrue(registry.release(first));
        assertFalse(registry.release(first));
        ChannelRegistry.Candidate third = registry.register(null);
        // The freed slot lets a third candidate in, but it gets channel 3 rather than a released
        // number, along with a higher generation.
        assertEquals(3, third.channel);
        assertTrue(third.generation > second.generation);
        // clear hands back the two active candidates and leaves none active.
        assertEquals(2, registry.clear().size());
        assertFalse(registry.isActive(second));
        assertEquals(0, registry.activeCount());
    }
}
