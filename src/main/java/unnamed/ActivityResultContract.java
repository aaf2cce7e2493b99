/*
 * Base contract that turns an input into an Intent to launch and parses a result code plus Intent
 * into an output; subclasses supply both steps.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<I, O> {

    public ActivityResultContract() {
    }

    public ActivityResultContract(int unused) {
    }

    public abstract Intent createIntent(Context context, I input);

    /**
     * Returns null unless a subclass overrides it to hand back a value wrapped in
     * SynchronousResult.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);

    public static final class SynchronousResult<T> {

        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }

        public final T getValue() {
            return value;
        }
    }
}
