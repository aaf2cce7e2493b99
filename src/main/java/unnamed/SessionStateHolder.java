package unnamed;

/**
 * An interface representing a type that contains a {@link Token}.
 */
public interface SessionStateHolder {

    Token getState();

    Token getCurrentState();

    /**
     * Checks a Token.TokenType rather than a Token instance.
     */
    boolean isStateAllowed(Token.TokenType tokenType);

}
