/*
 * Holds the three views of the settings layout and offers two ways to get them: inflate builds a
 * new tree from act_setting, and bind wraps a tree that already exists. Each shorter overload
 * fills in DataBindingUtil's default component and forwards to the overload that takes one, which
 * passes the layout id to ViewDataBinding. The class is abstract, so every call returns a subclass
 * that has filled the final fields.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;

/**
 * Binding for act_setting: toolbar, the delete-account row (tvDelete) and the customer-service row (tvDelete1).
 */
public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDelete1;

  /**
   * The views arrive already located, and the fields are final, so they stay fixed for the
   * binding's whole life.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView tvDelete, TextView tvDelete1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvDelete1 = tvDelete1;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only lends layout parameters when attachToRoot is false, and
    // the new tree is added to root when it is true.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  public static ActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a tree built from act_setting, since the result is cast
    // to this type.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}
