package unnamed;

import android.os.Bundle;

/**
 * A group of tracks of one type that a player can choose between, identified by an id. It is
 * stored in a Bundle through {@link #getValue} and read back with {@link #fromBundle}.
 */
public final class TrackGroup implements ValueSource<Bundle> {
    public static final String FIELD_ID = BitsHelper.intToKey(0);
    public static final String FIELD_TYPE = BitsHelper.intToKey(1);

    /** The id of the group. */
    public final String id;

    /** The track type of the group's tracks. */
    public final int type;

    public TrackGroup(String id, int type) {
        this.id = id;
        this.type = type;
    }

    /** Reads a group written by {@link #getValue}; a missing id reads as "". */
    public static TrackGroup fromBundle(Bundle bundle) {
        return new TrackGroup(bundle.getString(FIELD_ID, ""), bundle.getInt(FIELD_TYPE));
    }

    /** Writes this group to a new Bundle. */
    @Override
    public Bundle getValue() {
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_ID, id);
        bundle.putInt(FIELD_TYPE, type);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroup.class != obj.getClass()) {
            return false;
        }
        TrackGroup other = (TrackGroup) obj;
        return type == other.type && id.equals(other.id);
    }

    @Override
    public int hashCode() {
        return 31 * (527 + id.hashCode()) + type;
    }

    @Override
    public String toString() {
        return "TrackGroup(" + id + ", " + type + ")";
    }
}
