// Stand-in for androidx.fragment.app.FragmentManager, which is served only as an AAR that Maven
// can't use. Only what the project calls is here: the constructor its subclass calls.
package androidx.fragment.app;

public abstract class FragmentManager {
    public FragmentManager() {
    }
}
