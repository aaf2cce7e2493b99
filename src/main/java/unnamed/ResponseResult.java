package unnamed;

import java.util.Map;

/**
 * A {@link Result} made from a response's status code, body and headers.
 */
public final class ResponseResult implements Result {

    public ResponseResult(int code, String body, Map<String, String> headers) {
    }

    /** Collects the parts of a ResponseResult. */
    public static final class ResponseBuilder {
        public int code;
        public String body;
        public Map<String, String> headers;

        public ResponseBuilder(int i) {}

        public void setCode(int code) {
            this.code = code;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setHeaders(Map<String, String> headers) {
            this.headers = headers;
        }

        public ResponseResult build() {
            return new ResponseResult(code, body, headers);
        }
    }
}
