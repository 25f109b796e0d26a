/*
 * Abstract binding type for the me_activity_contact_service layout, exposing no views or variables
 * of its own. Every inflate and bind overload funnels into ViewDataBinding with that layout's id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;

public abstract class MeActivityContactServiceBinding extends ViewDataBinding {

    /**
     * The local field count is passed straight through to ViewDataBinding.
     */
    protected MeActivityContactServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent, and attaches it to that parent only when
        // attachToRoot is true.
        return ViewDataBinding.<MeActivityContactServiceBinding>inflateInternal(inflater, R.layout.me_activity_contact_service, root, attachToRoot, component);
    }
    @NonNull
    public static MeActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy.
        return ViewDataBinding.<MeActivityContactServiceBinding>inflateInternal(inflater, R.layout.me_activity_contact_service, null, false, component);
    }
    public static MeActivityContactServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeActivityContactServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to be the root of this layout.
        return (MeActivityContactServiceBinding)bind(component, view, R.layout.me_activity_contact_service);
    }
}
