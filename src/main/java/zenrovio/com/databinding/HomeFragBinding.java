/*
 * Binds the home_frag layout to typed view references and to two bindable variables, a HomeClick
 * handler and a HomeModel. Callers get an instance only through the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding and return a concrete subclass that
 * supplies setClick and setModel. The view fields are fixed once construction ends, while the
 * click handler and model can be replaced at any time afterwards. The included time-length binding
 * is registered as contained, so it is managed together with this binding.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;
import zenrovio.com.work.home.model.HomeModel;
import zenrovio.com.work.home.port.HomeClick;

/**
 * Abstract because the setters that push click and model values into the views are supplied by a
 * concrete subclass chosen by the data binding runtime.
 */
public abstract class HomeFragBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSync;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final IncludeHomeTimeLengthBinding includeHomeTimeLength;

  @NonNull
  public final ImageView ivUseEyeTimeTitle;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvAddOne;

  @NonNull
  public final TextView tvAddTwo;

  @NonNull
  public final TextView tvBatteryTitle;

  @NonNull
  public final TextView tvBleStatus;

  @NonNull
  public final TextView tvBleStatusTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeStatus;

  @NonNull
  public final TextView tvMinuteTitle;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSportScore;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvSyncTimeTitle;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final TextView tvTree;

  @NonNull
  public final TextView tvUseEyeTime;

  @NonNull
  public final TextView tvUseEyeTimeTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass's setClick; getClick returns whatever was last stored here.
   */
  @Bindable
  protected HomeClick mClick;

  @Bindable
  protected HomeModel mModel;

  /**
   * Each view argument is assigned to its final field; _localFieldCount is handed unchanged to the
   * base class.
   */
  protected HomeFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSync, FrameLayout flBottom, IncludeHomeTimeLengthBinding includeHomeTimeLength,
      ImageView ivUseEyeTimeTitle, LinearLayout llAdd, LinearLayout llUpdate, TextView tvAddOne,
      TextView tvAddTwo, TextView tvBatteryTitle, TextView tvBleStatus, TextView tvBleStatusTitle,
      TextView tvGrade, TextView tvGradeStatus, TextView tvMinuteTitle, TextView tvReduce,
      TextView tvSportScore, TextView tvStar, TextView tvSyncTimeTitle, TextView tvTopDate,
      TextView tvTree, TextView tvUseEyeTime, TextView tvUseEyeTimeTitle, TextView tvVersion,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSync = btnSync;
    this.flBottom = flBottom;
    this.includeHomeTimeLength = includeHomeTimeLength;
    // Must follow the assignment above, since it registers the included binding through this field
    // as a child of this binding.
    setContainedBinding(this.includeHomeTimeLength);
    this.ivUseEyeTimeTitle = ivUseEyeTimeTitle;
    this.llAdd = llAdd;
    this.llUpdate = llUpdate;
    this.tvAddOne = tvAddOne;
    this.tvAddTwo = tvAddTwo;
    this.tvBatteryTitle = tvBatteryTitle;
    this.tvBleStatus = tvBleStatus;
    this.tvBleStatusTitle = tvBleStatusTitle;
    this.tvGrade = tvGrade;
    this.tvGradeStatus = tvGradeStatus;
    this.tvMinuteTitle = tvMinuteTitle;
    this.tvReduce = tvReduce;
    this.tvSportScore = tvSportScore;
    this.tvStar = tvStar;
    this.tvSyncTimeTitle = tvSyncTimeTitle;
    this.tvTopDate = tvTopDate;
    this.tvTree = tvTree;
    this.tvUseEyeTime = tvUseEyeTime;
    this.tvUseEyeTimeTitle = tvUseEyeTimeTitle;
    this.tvVersion = tvVersion;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations store the handler in mClick and are expected to refresh the views that use it;
   * null is accepted.
   */
  public abstract void setClick(@Nullable HomeClick click);

  @Nullable
  public HomeClick getClick() {
    return mClick;
  }

  /**
   * Same contract as setClick, but for mModel.
   */
  public abstract void setModel(@Nullable HomeModel model);

  @Nullable
  public HomeModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.home_frag, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned view has no parent and gets no layout
    // parameters from a container.
    return ViewDataBinding.<HomeFragBinding>inflateInternal(inflater, R.layout.home_frag, null, false, component);
  }

  @NonNull
  public static HomeFragBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_frag layout, since the result of the base bind
    // is cast straight to HomeFragBinding.
    return (HomeFragBinding)bind(component, view, R.layout.home_frag);
  }
}
