/*
 * Maps throwables to message resource IDs, falling back to a default message ID when no mapping
 * matches, and also holds title, description, target class and reporter settings. map registers
 * class-to-ID pairs in a ThrowableResourceMapping and returns this for chaining; messageFor
 * queries that mapping. getReporter falls back to Reporter.getDefault() whenever no reporter has
 * been set.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

public class ErrorMessageMapper {
	public Class<?> targetClass;
	public int titleResId;
	public String description;
	public Reporter reporter;
	/**
	 * Starts true; disable() is the only shown way to change it.
	 */
	public boolean enabled = true;
	public final Resources resources;
	public final int defaultResId;
	public final int defaultMessageResId;
	public final ThrowableResourceMapping mappings;

	public ErrorMessageMapper(Resources resources, int defaultResId, int defaultMessageResId) {
		this.resources = resources;
		this.defaultResId = defaultResId;
		this.defaultMessageResId = defaultMessageResId;
		mappings = new ThrowableResourceMapping();
	}

	public Reporter getReporter() {
		Reporter reporter = this.reporter;
		if (reporter != null) {
			return reporter;
		}
		return Reporter.getDefault();
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTargetClass(Class<?> targetClass) {
		this.targetClass = targetClass;
	}

	public void setReporter(Reporter reporter) {
		this.reporter = reporter;
	}

	/**
	 * A lookup miss (null) is logged at debug level and yields defaultMessageResId instead.
	 */
	public int messageFor(Throwable throwable) {
		Integer messageResId = mappings.mapThrowable(throwable);
		if (messageResId != null) {
			return messageResId.intValue();
		}
		Log.d(Reporter.TAG, "No specific message ressource ID found for " + throwable);
		return defaultMessageResId;
	}

	public void disable() {
		enabled = false;
	}

	public void setTitleResId(int titleResId) {
		this.titleResId = titleResId;
	}

	public ErrorMessageMapper map(Class<? extends Throwable> throwableClass,
								  int messageResId) {
		mappings.addMapping(throwableClass, messageResId);
		return this;
	}

}
