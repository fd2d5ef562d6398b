/*
 * Gives typed access to the dialog_awards_info layout and exposes a close Button and five
 * TextViews: title, date and time, place, subject and support. The inflate overloads build the
 * tree from that layout, and the bind overloads wrap one already built. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which reach ViewDataBinding with the layout id. The concrete subclass fills the six
 * fields in the constructor's parameter order, which is alphabetical by field name.
 */
package com.ixleren.app.fanpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixleren.app.fanpoint.R;

public abstract class DialogAwardsInfoBinding extends ViewDataBinding {

    /**
     * The close button; attaching a click listener is left to the caller.
     */
    @NonNull
    public final Button btnClose;

    /**
     * The date and time text view.
     */
    @NonNull
    public final TextView tvDatetime;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvSupport;

    @NonNull
    public final TextView tvTitle;

    /**
     * Six views arrive in the order btnClose, tvDatetime, tvPlace, tvSubject, tvSupport, tvTitle,
     * and a subclass must pass mapped slots in exactly this order.
     */
    protected DialogAwardsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnClose, TextView tvDatetime, TextView tvPlace, TextView tvSubject,
            TextView tvSupport, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvDatetime = tvDatetime;
        this.tvPlace = tvPlace;
        this.tvSubject = tvSubject;
        this.tvSupport = tvSupport;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogAwardsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAwardsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the dialog code must
        // install the returned root.
        return ViewDataBinding.<DialogAwardsInfoBinding>inflateInternal(inflater, R.layout.dialog_awards_info, null, false, component);
    }

    @NonNull
    public static DialogAwardsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attach choice with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAwardsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The new tree is added to root only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<DialogAwardsInfoBinding>inflateInternal(inflater, R.layout.dialog_awards_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAwardsInfoBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAwardsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_awards_info, because that layout id picks the
        // binding class.
        return (DialogAwardsInfoBinding)bind(component, view, R.layout.dialog_awards_info);
    }
}
