/*
 * Holds an ordered TrackGroup array, compares instances by element-wise array equality and caches
 * the hash code.
 */
package unnamed;

import java.util.Arrays;

/**
 * An array of {@link TrackGroup} instances.
 *
 */
public final class TrackGroupArray2 {

  public final int length;
  public final TrackGroup[] trackGroups;

  // Lazily initialized hashcode.
  public int hash;

  public TrackGroupArray2(final TrackGroup... trackGroups) {
    // The passed array is kept itself, and length is fixed here from its size.
    this.trackGroups = trackGroups;
    this.length = trackGroups.length;
  }

  /**
   * Returns a shallow copy, so reordering the result leaves the stored array unchanged.
   */
  public TrackGroup[] getTrackGroups() {
    return trackGroups.clone();
  }

  public TrackGroup get(int index) {
    return trackGroups[index];
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || TrackGroupArray2.class != obj.getClass()) {
      return false;
    }
    TrackGroupArray2 other = (TrackGroupArray2) obj;
    return Arrays.equals(trackGroups, other.trackGroups);
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed; an empty array gives 527 + 1 = 528.
    if (hash == 0) {
      hash = 527 + Arrays.hashCode(trackGroups);
    }
    return hash;
  }
}
