package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.mozilla.geckoview.WebExtension;

/**
 * The extension ports open for one bound session, each a numbered channel, up to a limit. A
 * generation counts every registration, so a candidate from before clear() is never active again.
 */
public final class ChannelRegistry {
    public static final class Candidate {
        public final int channel;
        public final long generation;
        public final WebExtension.Port port;

        Candidate(int channel, long generation, WebExtension.Port port) { this.channel = channel; this.generation = generation; this.port = port; }
    }

    public final int limit;
    private final List<Candidate> active = new ArrayList<>();
    private int nextChannel = 1;
    private long generation;

    public ChannelRegistry(int limit) { this.limit = limit; }

    /** Null when the limit is reached. */
    public synchronized Candidate register(WebExtension.Port port) {
        if (active.size() >= limit) return null;
        Candidate candidate = new Candidate(nextChannel++, ++generation, port);
        active.add(candidate);
        return candidate;
    }

    /** True when the candidate was active until now. */
    public synchronized boolean release(Candidate candidate) { return active.remove(candidate); }

    public synchronized boolean isActive(Candidate candidate) { return active.contains(candidate); }

    public synchronized int activeCount() { return active.size(); }

    /** Releases every candidate and returns them. */
    public synchronized List<Candidate> clear() {
        List<Candidate> released = new ArrayList<>(active);
        active.clear();
        return released;
    }
}
