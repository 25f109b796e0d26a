/*
 * Abstract binding type for include_home_time_length that carries a single HomeModel variable.
 * setModel is left to the subclass, which stores the model and schedules a rebind; getModel
 * returns the last stored value. The static inflate and bind overloads all resolve to
 * R.layout.include_home_time_length and fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.work.home.model.HomeModel;

import zenrovio.com.R;

/**
 * Binding for include_home_time_length, the four eye-use figures of the home page.
 * HomeFragBindingImpl passes its model down.
 */
public abstract class IncludeHomeTimeLengthBinding extends ViewDataBinding {
  @Bindable
  protected HomeModel mModel;

  protected IncludeHomeTimeLengthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * IncludeHomeTimeLengthBindingImpl implements this by storing the value, setting its 0x10 model
   * flag and requesting a rebind.
   */
  public abstract void setModel(@Nullable HomeModel model);

  @Nullable
  public HomeModel getModel() {
    return mModel;
  }

  @NonNull
  public static IncludeHomeTimeLengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeTimeLengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<IncludeHomeTimeLengthBinding>inflateInternal(inflater, R.layout.include_home_time_length, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHomeTimeLengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeTimeLengthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeHomeTimeLengthBinding>inflateInternal(inflater, R.layout.include_home_time_length, null, false, component);
  }

  public static IncludeHomeTimeLengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHomeTimeLengthBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeHomeTimeLengthBinding)bind(component, view, R.layout.include_home_time_length);
  }
}
