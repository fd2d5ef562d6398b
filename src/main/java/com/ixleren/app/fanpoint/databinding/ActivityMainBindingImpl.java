/*
 * Concrete binding for activity_main: it maps the inflated tree into an array, hands the views to
 * the base class and keeps a bitmask of pending work. The layout has no bound expressions, so its
 * own rebind only clears that mask and then runs the two included bindings, the app bar and the
 * navigation content. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to those
 * children, and a change reported by a child sets a bit that schedules a rebind.
 */
package com.ixleren.app.fanpoint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the app_bar_main include goes to slot 2 inside the view in slot 0 (the
        // drawer), and nav_main goes to slot 3 inside the view in slot 1 (the navigation view). No
        // view is looked up by id alone, so the id map is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {2},
            new int[] {R.layout.app_bar_main});
        sIncludes.setIncludes(1, 
            new String[] {"nav_main"},
            new int[] {3},
            new int[] {R.layout.nav_main});
        sViewsWithIds = null;
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns the four-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, matching cases 0
        // and 1 of onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.ixleren.app.fanpoint.databinding.AppBarMainBinding) bindings[2]
            , (com.ixleren.app.fanpoint.databinding.NavMainBinding) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping, marks the root as
        // belonging to this binding, then requests a first bind.
        this.drawerLayout.setTag(null);
        this.navView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which maps to no field. Any nonzero mask makes
                // hasPendingBindings report work, and the children are invalidated before one
                // rebind is requested.
                mDirtyFlags = 0x4L;
        }
        incAppBar.invalidateAll();
        incNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own mask first, then each child in turn, so a pending child alone is
            // enough for this binding to report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incAppBar.hasPendingBindings()) {
            return true;
        }
        if (incNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so their observations follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incAppBar.setLifecycleOwner(lifecycleOwner);
        incNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the app bar binding and 1 the nav binding; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncAppBar((com.ixleren.app.fanpoint.databinding.AppBarMainBinding) object, fieldId);
            case 1 :
                return onChangeIncNav((com.ixleren.app.fanpoint.databinding.NavMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncAppBar(com.ixleren.app.fanpoint.databinding.AppBarMainBinding ObjIncAppBar, int fieldId) {
        // field id 0 means every field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a mask of 0 becomes 0x1. Returning true reports that the change
                    // affects this binding; other field ids return false and leave the mask alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNav(com.ixleren.app.fanpoint.databinding.NavMainBinding ObjIncNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the children run, so a change signalled
            // during the children's pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incAppBar);
        executeBindingsOn(incNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incAppBar
        flag 1 (0x2L): incNav
        flag 2 (0x4L): null
    flag mapping end*/
}
