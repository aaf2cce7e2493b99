package org.webrtc;

public class liLIILill {
    public final Loggable liIiLIlLil;

    public liLIILill(Loggable delegate) {
        this.liIiLIlLil = delegate;
    }

    public void liIiLIlLil(String message, Integer level, String tag) {
        // level is used as an index into Severity.values(), so a null level or one out of range
        // throws.
        liIiLIlLil.onLogMessage(message, Logging.Severity.values()[level], tag);
    }
}
