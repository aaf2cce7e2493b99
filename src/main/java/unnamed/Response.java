package unnamed;

import java.util.Map;

/**
 * A response to a request: status code, body and headers.
 */
public interface Response {
    boolean isSuccessful();

    int getCode();

    String getBody();

    Map<String, String> getHeaders();
}
