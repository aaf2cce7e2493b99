package unnamed;

/**
 * Maps a {@link TrackGroup} to its type.
 */
public final class IndexMapper implements Transformer<TrackGroup, Integer> {
    @Override
    public final Integer apply(TrackGroup group) {
        return TrackGroupArray.getGroupType(group);
    }

    public IndexMapper(int i) {}
}
