// Stand-in for GeckoView's GeckoResult (the browser engine is not served here): a result that is
// complete when made, holding a value or an exception.
package org.mozilla.geckoview;

public class GeckoResult<T> {
    public interface OnValueListener<T, U> { GeckoResult<U> onValue(T value) throws Throwable; }
    public interface OnExceptionListener<V> { GeckoResult<V> onException(Throwable exception) throws Throwable; }
    public interface OnValueMapper<T, U> { U onValue(T value) throws Throwable; }
    public interface OnExceptionMapper { Throwable onException(Throwable exception) throws Throwable; }
    public interface Consumer<T> { void accept(T value); }

    private final T value;
    private final Throwable exception;

    private GeckoResult(T value, Throwable exception) { this.value = value; this.exception = exception; }

    public static <U> GeckoResult<U> fromValue(U value) { return new GeckoResult<>(value, null); }

    public static <U> GeckoResult<U> fromException(Throwable exception) { return new GeckoResult<>(null, exception); }

    /** Hands the value, or the exception, to the matching consumer; a null consumer is skipped. */
    public void accept(Consumer<T> valueConsumer, Consumer<Throwable> exceptionConsumer) {
        if (exception == null) { if (valueConsumer != null) valueConsumer.accept(value); }
        else if (exceptionConsumer != null) exceptionConsumer.accept(exception);
    }
}
