/*
 * Adapts FirebaseCommonRegistrar.targetSdkVersion to NameComponents.Extractor by casting the
 * object to an Android Context, so non-Context input throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

public final class ComponentNameProvider implements NameComponents.Extractor {
  public ComponentNameProvider() {}

  @Override
  public final String getName(Object obj) {
    return FirebaseCommonRegistrar.targetSdkVersion((Context) obj);
  }

  public ComponentNameProvider(int i) {}

}
