/*
 * Declares the typed binding for the include_guardian_bottom layout. It exposes five views of that
 * layout as final fields and offers static factories that either inflate the layout or attach to a
 * view already inflated from it. A subclass supplies the binding logic; this type only stores what
 * its constructor is given.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;

public abstract class IncludeGuardianBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout llUseEyeError;

  @NonNull
  public final LinearLayout llUseEyeNear;

  @NonNull
  public final LinearLayout llUseEyeNormal;

  @NonNull
  public final LinearLayout llUseEyeSmall;

  /**
   * Stores the views that the subclass has looked up, and passes the local field count to the
   * superclass unchanged.
   */
  protected IncludeGuardianBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, LinearLayout llUseEyeError, LinearLayout llUseEyeNear,
      LinearLayout llUseEyeNormal, LinearLayout llUseEyeSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.llUseEyeError = llUseEyeError;
    this.llUseEyeNear = llUseEyeNear;
    this.llUseEyeNormal = llUseEyeNormal;
    this.llUseEyeSmall = llUseEyeSmall;
  }

  @NonNull
  public static IncludeGuardianBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeGuardianBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<IncludeGuardianBottomBinding>inflateInternal(inflater, R.layout.include_guardian_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeGuardianBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeGuardianBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no layout parameters from one.
    return ViewDataBinding.<IncludeGuardianBottomBinding>inflateInternal(inflater, R.layout.include_guardian_bottom, null, false, component);
  }

  public static IncludeGuardianBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGuardianBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from include_guardian_bottom.
    return (IncludeGuardianBottomBinding)bind(component, view, R.layout.include_guardian_bottom);
  }
}
