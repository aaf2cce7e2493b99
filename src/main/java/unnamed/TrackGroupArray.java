package unnamed;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable array representation that groups multiple {@link TrackGroup} objects.
 *
 * Provides methods to access and compare tracks in the group.
 */
public final class TrackGroupArray {
    /** A singleton empty instance. */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    public static final String TAG = "TrackGroupArray";

    /**
     * Bundle key used by both toBundle and fromBundle.
     */
    public static final String FIELD_TRACK_GROUPS = BitsHelper.intToKey(0);

    /** The number of groups in the array. Greater than or equal to zero. */
    public final int length;

    /** The immutable list of track groups. */
    public final ImmutableList<TrackGroup> trackGroups;

    /**
     * Zero means not yet computed; a list whose hash is itself 0 is recomputed on each call.
     * Caching holds because the list is immutable.
     */
    public int hashCodeCache;

    /** Constructs a TrackGroupArray from the specified TrackGroups. */
    public TrackGroupArray(TrackGroup... trackGroupArray) {
        // The list is a copy, so later changes to the passed array do not affect this instance; a
        // null element throws.
        this.trackGroups = ImmutableList.copyOf(trackGroupArray);
        this.length = trackGroupArray.length;
        // Duplicates are only logged, never rejected; the pairwise check is quadratic in the group
        // count.
        this.checkForDuplicates();
    }

    public static TrackGroupArray fromBundle(Bundle bundle) {
        ArrayList<Bundle> trackGroupBundles = bundle.getParcelableArrayList(FIELD_TRACK_GROUPS);
        // A missing key yields an empty array instead of failing.
        if (trackGroupBundles == null) {
            return new TrackGroupArray();
        }
        List<TrackGroup> trackGroups = BundleUtils.fromBundles(new BundleFactory(0), trackGroupBundles);
        return new TrackGroupArray(
                trackGroups.toArray(new TrackGroup[0]));
    }

    /** Returns the type of {@code group}. */
    public static Integer getGroupType(TrackGroup group) {
        return group.type;
    }

    /**
     * Returns the group at a specified index.
     *
     * @param index The index of the track group.
     * @return The group at that index.
     */
    public TrackGroup get(int index) {
        // Throws IndexOutOfBoundsException outside 0 to length - 1.
        return trackGroups.get(index);
    }

    /** Logs a warning for each pair of identical track groups. */
    public final void checkForDuplicates() {
        for (int i = 0; i < trackGroups.size(); i++) {
            for (int j = i + 1; j < trackGroups.size(); j++) {
                if (trackGroups.get(i).equals(trackGroups.get(j))) {
                    Logs.warn(TAG, "",
                            new IllegalArgumentException(
                                    "Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public boolean isEmpty() {
        return length == 0;
    }

    /** Converts the instance to a Bundle. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FIELD_TRACK_GROUPS, BundleUtils.toBundles(trackGroups, new ValueExtractor2(0)));
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclasses never compare equal.
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray other = (TrackGroupArray) obj;
        // Comparing length first skips the list comparison when the sizes differ.
        return this.length == other.length && this.trackGroups.equals(other.trackGroups);
    }

    @Override
    public int hashCode() {
        if (hashCodeCache == 0) {
            hashCodeCache = trackGroups.hashCode();
        }
        return hashCodeCache;
    }

    /**
     * Returns a list holding the type of each group, in order.
     */
    public ImmutableList<Integer> getIndexList() {
        return ImmutableList.copyOf(
                ListTransforms.transform(trackGroups, new IndexMapper(0)));
    }

    /**
     * @param group The group to find.
     * @return The index of the group, or -1 if this array doesn't contain this group.
     */
    public int indexOf(TrackGroup group) {
        int index = trackGroups.indexOf(group);
        return index >= 0 ? index : -1;
    }

    @Override
    public String toString() {
        return trackGroups.toString();
    }
}
