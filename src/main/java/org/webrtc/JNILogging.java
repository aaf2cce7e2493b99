/*
 * Forwards each log message to the Loggable it was given, turning the integer level into a
 * Logging.Severity.
 */
package org.webrtc;

public class JNILogging {
    public final Loggable loggable;

    public JNILogging(Loggable delegate) {
        this.loggable = delegate;
    }

    public void logToInjectable(String message, Integer level, String tag) {
        // level indexes Severity.values(), so a level outside that range throws; a null level
        // throws on unboxing.
        loggable.onLogMessage(message, Logging.Severity.values()[level], tag);
    }
}
