/*
 * Abstract binding type for dialog_private that holds the confirm Button, the RadioButton and the
 * tvPrivate TextView as public final fields. When no component is passed, each inflate and bind
 * overload fills in DataBindingUtil.getDefaultComponent(). All of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_private.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;

/**
 * Binding for dialog_private: the agree radio, the privacy-policy link and the confirm button.
 */
public abstract class DialogPrivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView tvPrivate;

  /**
   * The parameter order is btnConfirm, radio, tvPrivate, and the concrete binding passes its array
   * slots in that same order.
   */
  protected DialogPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, RadioButton radio, TextView tvPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.radio = radio;
    this.tvPrivate = tvPrivate;
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<DialogPrivateBinding>inflateInternal(inflater, R.layout.dialog_private, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivateBinding>inflateInternal(inflater, R.layout.dialog_private, null, false, component);
  }

  public static DialogPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_private layout.
    return (DialogPrivateBinding)bind(component, view, R.layout.dialog_private);
  }
}
