/*
 * Hands the string to zza on the object reached through zzau().zze().
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzfu;

public final class AnalyticsLogger {
	public static void logError(zzfu measurement, String str) {
		measurement.zzau().zze().zza(str);
	}
}
