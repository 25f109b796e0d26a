/*
 * Abstract binding type for the me_babyinfo_activity layout. It exposes six of its views as public
 * final fields assigned once in the constructor. It also holds a bindable BabyInfoModel and
 * BabyInfoClick that callers set through abstract setters and read back through plain getters. The
 * static inflate and bind overloads all pass the me_babyinfo_activity layout id to
 * ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;
import zenrovio.com.work.me.model.BabyInfoModel;
import zenrovio.com.work.me.port.BabyInfoClick;

public abstract class MeBabyinfoActivityBinding extends ViewDataBinding {

    /**
     * These view fields are set only by the constructor below, from views the caller supplies.
     */
    @NonNull
    public final TextView idCard;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final TextView school;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPhone;

    @Bindable
    protected BabyInfoModel mModel;

    @Bindable
    protected BabyInfoClick mClick;

    /**
     * _localFieldCount is passed up to ViewDataBinding, and the six views are stored as given.
     */
    protected MeBabyinfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView idCard, ImageView iv1, TextView school, TextView tvIcon, TextView tvNickName,
        TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCard = idCard;
        this.iv1 = iv1;
        this.school = school;
        this.tvIcon = tvIcon;
        this.tvNickName = tvNickName;
        this.tvPhone = tvPhone;
    }

    /**
     * Abstract, so a concrete subclass decides how the new model is stored and applied. Null is
     * allowed.
     */
    public abstract void setModel(@Nullable BabyInfoModel Model);

    @Nullable
    public BabyInfoModel getModel() {
        return mModel;
    }

    public abstract void setClick(@Nullable BabyInfoClick Click);

    @Nullable
    public BabyInfoClick getClick() {
        return mClick;
    }

    @NonNull
    public static MeBabyinfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeBabyinfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under the given parent, attaching to it only when attachToRoot is true.
        return ViewDataBinding.<MeBabyinfoActivityBinding>inflateInternal(inflater, R.layout.me_babyinfo_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MeBabyinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeBabyinfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<MeBabyinfoActivityBinding>inflateInternal(inflater, R.layout.me_babyinfo_activity, null, false, component);
    }
    public static MeBabyinfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeBabyinfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view is expected to be the root of
        // me_babyinfo_activity.
        return (MeBabyinfoActivityBinding)bind(component, view, R.layout.me_babyinfo_activity);
    }
}
