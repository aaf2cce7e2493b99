package unnamed;

import java.util.concurrent.Executor;

public interface AsyncStream<I, O, E extends StreamException> {


    void awaitTimeout(long millis);
    void write(I input) throws E;
    void flush();
    String getName();
    O process() throws E;
    I take() throws E;
    void release();

    interface Listener {
        void onSuccess();
        void onFailure();
    }

   /**
    * By default both arguments are ignored and no listener is registered.
    */
   default void addListener(final Listener listener, final Executor executor)
   {
   }
}
