/*
 * Holds final references to fourteen views of setting_fragment and two bindable variables: a
 * SettingClick handler and a SettingActionModel. Every static factory resolves to ViewDataBinding
 * with R.layout.setting_fragment, and DataBindingUtil's default component is supplied when the
 * caller passes none. The getters return the stored variables unchanged, so they return null until
 * the matching setter has run.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.work.setting.model.SettingActionModel;
import zenrovio.com.work.setting.port.SettingClick;

import zenrovio.com.R;

/**
 * Binding for setting_fragment: three option cards (distance, vibration, tip interval) and the submit button.
 * The subclass implements the setters.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tv3Default;

  @NonNull
  public final TextView tv3Top;

  @NonNull
  public final TextView tvDistTitle1;

  @NonNull
  public final TextView tvDistTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVibrationTitle1;

  @NonNull
  public final TextView tvVibrationTitle2;

  /**
   * getClick reads only this field; nothing in this class assigns it.
   */
  @Bindable
  protected SettingClick mClick;

  /**
   * Likewise returned as is by getModel, and written only by a subclass.
   */
  @Bindable
  protected SettingActionModel mModel;

  /**
   * The parameters follow the alphabetical order of the fields, not the order of the views in the
   * layout. A subclass must pass each slot's view in exactly this position, or the types will not
   * line up.
   */
  protected SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3, TextView tv3Default, TextView tv3Top, TextView tvDistTitle1, TextView tvDistTitle2, TextView tvTitle, TextView tvVibrationTitle1, TextView tvVibrationTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tv3Default = tv3Default;
    this.tv3Top = tv3Top;
    this.tvDistTitle1 = tvDistTitle1;
    this.tvDistTitle2 = tvDistTitle2;
    this.tvTitle = tvTitle;
    this.tvVibrationTitle1 = tvVibrationTitle1;
    this.tvVibrationTitle2 = tvVibrationTitle2;
  }

  /**
   * An implementation has to store the argument into mClick, because that field is all getClick
   * returns.
   */
  public abstract void setClick(@Nullable SettingClick click);

  @Nullable
  public SettingClick getClick() {
    return mClick;
  }

  /**
   * The same rule holds for mModel and getModel.
   */
  public abstract void setModel(@Nullable SettingActionModel model);

  @Nullable
  public SettingActionModel getModel() {
    return mModel;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in here, so the deprecated four-argument overload is the
    // only path to inflateInternal for this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no container layout params until it is attached.
    return ViewDataBinding.<SettingFragmentBinding>inflateInternal(inflater, R.layout.setting_fragment, null, false, component);
  }

  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated setting_fragment view. The cast assumes the binding built for that
    // layout is a subclass of this class.
    return (SettingFragmentBinding)bind(component, view, R.layout.setting_fragment);
  }
}
