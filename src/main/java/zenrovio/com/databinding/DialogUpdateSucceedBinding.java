/*
 * Abstract binding type for dialog_update_succeed that serves only to inflate that layout or
 * attach to an already inflated one. The inflate overloads and bind(View) that take no component
 * fill in DataBindingUtil.getDefaultComponent(). They forward to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with R.layout.dialog_update_succeed.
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

/**
 * Binding for dialog_update_succeed: fixed content, no views with ids and no variables.
 */
public abstract class DialogUpdateSucceedBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables a subclass may register, and it is passed
   * straight to ViewDataBinding.
   */
  protected DialogUpdateSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUpdateSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateSucceedBinding>inflateInternal(inflater, R.layout.dialog_update_succeed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and attachToRoot false give a detached view with no parent layout params.
    return ViewDataBinding.<DialogUpdateSucceedBinding>inflateInternal(inflater, R.layout.dialog_update_succeed, null, false, component);
  }

  public static DialogUpdateSucceedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateSucceedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_update_succeed layout.
    return (DialogUpdateSucceedBinding)bind(component, view, R.layout.dialog_update_succeed);
  }
}
