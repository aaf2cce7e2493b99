package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

/**
 * Posts a runnable with a token, so that removeCallbacksAndMessages(token) can take it back.
 */
public final class TokenHandlerPoster {
    private TokenHandlerPoster() {
    }

    /**
     * Returns false when the handler's looper is quitting. Before P the handler has no
     * postDelayed taking a token, so the runnable goes in a message whose obj is the token.
     */
    public static boolean postDelayed(Handler handler, Runnable runnable, Object token, long delayMillis) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return handler.postDelayed(runnable, token, delayMillis);
        }
        Message message = Message.obtain(handler, runnable);
        message.obj = token;
        return handler.sendMessageDelayed(message, delayMillis);
    }
}
