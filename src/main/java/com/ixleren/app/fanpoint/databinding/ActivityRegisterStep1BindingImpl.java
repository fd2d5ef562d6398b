/*
 * Concrete binding for the first registration screen that locates eleven views once and passes
 * them to its parent's constructor. The views are the toolbar and its title, five join-text views,
 * the email field, a spinner container, the spinner and the auth button. A static table assigns
 * each view id a slot, and mapBindings fills a twelve-slot array whose slot 0 is the root
 * LinearLayout. The binding has no variables or observed fields, so its state is a single dirty
 * bit guarded by the instance lock.
 */
package com.ixleren.app.fanpoint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public class ActivityRegisterStep1BindingImpl extends ActivityRegisterStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvToolbarTitle, 2);
        sViewsWithIds.put(R.id.htvJointext1, 3);
        sViewsWithIds.put(R.id.htvJointext2, 4);
        sViewsWithIds.put(R.id.htvJointext3, 5);
        sViewsWithIds.put(R.id.htvJointext4, 6);
        sViewsWithIds.put(R.id.htvJointext5, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.flSpinnerContainer, 9);
        sViewsWithIds.put(R.id.spnDomains, 10);
        sViewsWithIds.put(R.id.btnAuth, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root plus the eleven ids, numbered 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view in the layout, or construction fails with
        // ClassCastException. Slots 5 and 7 are taken as TextView, while slots 3, 4 and 6 are
        // taken as HtmlTextView. btnAuth, from slot 11, is the first argument because the order
        // follows the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.ixleren.view.HtmlTextView) bindings[3]
            , (com.ixleren.view.HtmlTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ixleren.view.HtmlTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind. When that rebind runs, executeBindings only
        // clears the bit set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
