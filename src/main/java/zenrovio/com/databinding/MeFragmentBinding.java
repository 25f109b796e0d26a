/*
 * Abstract binding for the me_fragment layout that exposes eight views as public final fields and
 * holds a MeModel and a MeClick as bindable variables. A subclass passes the views in through the
 * constructor and implements setModel and setClick. The getters return whatever mModel and mClick
 * hold, or null if nothing was stored. The static inflate and bind methods build or wrap the
 * layout's views; the overloads without a component use DataBindingUtil's default component.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;
import zenrovio.com.work.me.model.MeModel;
import zenrovio.com.work.me.port.MeClick;

public abstract class MeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUnlogin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkNumber;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @Bindable
  protected MeModel mModel;

  @Bindable
  protected MeClick mClick;

  /**
   * The views arrive already located by the subclass, and their order must match the subclass's
   * super call.
   */
  protected MeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUnlogin, ImageView ivIcon, TextView tvNickname, TextView tvPhone, TextView tvTitle,
      TextView tvWorkNumber, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlogin = btnUnlogin;
    this.ivIcon = ivIcon;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.tvWorkNumber = tvWorkNumber;
    this.view = view;
    this.view2 = view2;
  }

  public abstract void setModel(@Nullable MeModel model);

  @Nullable
  public MeModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable MeClick click);

  @Nullable
  public MeClick getClick() {
    return mClick;
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only casts the result; the layout id decides which binding is created.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not applied.
    return ViewDataBinding.<MeFragmentBinding>inflateInternal(inflater, R.layout.me_fragment, null, false, component);
  }

  public static MeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from me_fragment.
    return (MeFragmentBinding)bind(component, view, R.layout.me_fragment);
  }
}
