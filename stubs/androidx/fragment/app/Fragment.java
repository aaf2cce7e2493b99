// Stand-in for androidx.fragment.app.Fragment, which is served only as an AAR that Maven can't
// use. Only what the project calls is here.
package androidx.fragment.app;

public class Fragment {
    public Fragment() {
    }
}
