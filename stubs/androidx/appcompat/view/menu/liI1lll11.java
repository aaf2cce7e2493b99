// Stand-in for appcompat's androidx.appcompat.view.menu.MenuBuilder under its shrunk name
// (a name served appcompat lacks). Only what the project names is here: the nested callback
// type liIiLIlLil (MenuBuilder.Callback), which the project passes on without calling.
package androidx.appcompat.view.menu;

public class liI1lll11 {
    /** MenuBuilder.Callback. */
    public interface liIiLIlLil {
    }
}
