package unnamed;

/**
 * Reads the payloads of one stream of a transport stream.
 */
public interface TsPayloadReader {

    /**
     * Hands out track ids (and matching format ids) for the streams of one program: the first id,
     * then each next one a fixed increment further on.
     */
    final class TrackIdGenerator {
        private static final int ID_UNSET = Integer.MIN_VALUE;

        private final String formatIdPrefix;
        private final int firstTrackId;
        private final int trackIdIncrement;
        /** The id made last, or Integer.MIN_VALUE before generateNewId. */
        public int trackId;
        /** The format id of the id made last: "programNumber/trackId", or "trackId" with no program. */
        public String formatId;

        public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
            this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
            this.firstTrackId = firstTrackId;
            this.trackIdIncrement = trackIdIncrement;
            this.trackId = ID_UNSET;
            this.formatId = "";
        }

        /** Moves on to the next id. */
        public void generateNewId() {
            trackId = trackId == ID_UNSET ? firstTrackId : trackId + trackIdIncrement;
            formatId = formatIdPrefix + trackId;
        }

        /** Throws while no id has been made yet. */
        public void maybeThrowUninitializedError() {
            if (trackId == ID_UNSET) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
        }
    }
}
