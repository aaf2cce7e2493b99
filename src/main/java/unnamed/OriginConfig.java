package unnamed;

/**
 * The https origins that the game host may show in its main document and frames.
 */
public final class OriginConfig {
    public static final String[] ALLOWED_ORIGINS = {"https://8ballpool.com", "https://prod-web-pool.miniclip.com"};
}
