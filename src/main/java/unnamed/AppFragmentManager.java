/*
 * A subclass of the AndroidX FragmentManager that adds only constructors; the int argument is
 * ignored.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class AppFragmentManager extends FragmentManager {
   public AppFragmentManager() {
      super();
   }

   public AppFragmentManager(int _unused) {
      super();
   }
}
