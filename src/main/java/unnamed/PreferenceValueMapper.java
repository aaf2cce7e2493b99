/*
 * Value mapper that applies a bundle of preferences when a GeckoResult completes.
 */
package unnamed;

import org.mozilla.gecko.util.GeckoBundle;
import org.mozilla.geckoview.GeckoPreferenceController;
import org.mozilla.geckoview.GeckoResult;

public final class PreferenceValueMapper
		implements GeckoResult.OnValueMapper
{

	public PreferenceValueMapper()
	{}

	@Override
	public final Object onValue(Object object)
	{
		GeckoPreferenceController.applyPreferences((GeckoBundle) object);
		// The mapped value is always null, so the following stage only learns that the preferences
		// were applied.
		return null;
	}

	public PreferenceValueMapper(int i)
	{}

}
