// Stand-in for appcompat's androidx.appcompat.view.menu.MenuPresenter under its shrunk name
// (a name served appcompat lacks). Only what the project names is here: the nested callback
// type liIiLIlLil (MenuPresenter.Callback), which the project passes on without calling.
package androidx.appcompat.view.menu;

public interface i1LI1LI {
    /** MenuPresenter.Callback. */
    interface liIiLIlLil {
    }
}
