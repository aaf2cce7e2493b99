/*
 * Numeric distribution channels: determineFrom maps any non-null installer to APP_STORE and null
 * to DEVELOPER, and toString yields the id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum DistributionChannel {
	DEVELOPER(1),
	USER_SIDELOAD(2),
	TEST_DISTRIBUTION(3),
	APP_STORE(4);

	private final int id;

	DistributionChannel(int id) {
		this.id = id;
	}

	public static DistributionChannel determineFrom(@Nullable String installer) {
		return installer != null ? APP_STORE : DEVELOPER;
	}

	public int getId() {
		return id;
	}

	@Override
	@NonNull
	public String toString() {
		return Integer.toString(id);
	}
}
