/*
 * Declares the operations a host uses to drive an action bar: title, subtitle and window title,
 * icon, logo and navigation icon, display options and navigation mode, dropdown and embedded tabs,
 * custom view, menu and overflow popup, visibility with optional animation, and saving or
 * restoring view state. Every method is abstract, so all behavior lives in the implementing
 * classes.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ScrollingTabContainerView;

public interface ActionBarDecor {

    void setNavigationMode(int mode);

    boolean hasIcon();

    boolean canShowOverflowMenu();

    int getDisplayOptions();

    /**
     * Takes an explicit duration and returns the VisibilityAnimator, whereas animateToVisibility
     * takes only the target visibility and returns nothing.
     */
    VisibilityAnimator setupAnimatorToVisibility(int visibility, long duration);

    int getHeight();

    void setDropdownSelectedPosition(int position);

    void setNavigationIcon(Drawable icon);

    void initProgress();

    void initIndeterminateProgress();

    /**
     * Takes two callbacks, one for the menu presenter and one for the menu builder, whereas
     * setMenu takes a menu and only a presenter callback.
     */
    void setMenuCallbacks(MenuPresenter.Callback actionMenuCallback,
            MenuBuilder.Callback menuBuilderCallback);

    void setCollapsible(boolean collapsible);

    void setDropdownParams(SpinnerAdapter adapter, AdapterView.OnItemSelectedListener listener);

    boolean hasExpandedActionView();

    void setHomeButtonEnabled(boolean enabled);

    ViewGroup getViewGroup();

    Menu getMenu();

    boolean hideOverflowMenu();

    /**
     * Save and restore take the same SparseArray<Parcelable> type, so one array can be passed to
     * both.
     */
    void saveHierarchyState(SparseArray<Parcelable> toolbarStates);

    void restoreHierarchyState(SparseArray<Parcelable> toolbarStates);

    boolean isOverflowMenuShowPending();

    boolean showOverflowMenu();

    boolean isOverflowMenuShowing();

    int getNavigationMode();

    void setDisplayOptions(int options);

    View getCustomView();

    void setNavigationContentDescription(CharSequence description);

    void collapseActionView();

    Context getContext();

    CharSequence getTitle();

    int getVisibility();

    void setVisibility(int visibility);

    int getDropdownSelectedPosition();

    /**
     * Takes a resource id instead of a CharSequence; setIcon, setLogo and setNavigationIcon
     * likewise come in resource-id and Drawable forms.
     */
    void setNavigationContentDescription(int resId);

    void setBackgroundDrawable(Drawable background);

    boolean isTitleTruncated();

    void dismissPopupMenus();

    int getDropdownItemCount();

    void animateToVisibility(int visibility);

    CharSequence getSubtitle();

    void setLogo(Drawable logo);

    void setEmbeddedTabView(ScrollingTabContainerView embeddedTabView);

    boolean hasLogo();

    void setDefaultNavigationContentDescription(int resId);

    void setNavigationIcon(int resId);

    boolean hasEmbeddedTabs();

    void setDefaultNavigationIcon(Drawable icon);

    void setCustomView(View view);

    void setSubtitle(CharSequence subtitle);

    void setIcon(int resId);

    void setIcon(Drawable icon);

    void setLogo(int logoRes);

    void setMenu(Menu menu, MenuPresenter.Callback cb);

    void setMenuPrepared();

    void setTitle(CharSequence title);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);
}
