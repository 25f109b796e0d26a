/*
 * Declares typed view references and the model and click variables for the guardian_fragment
 * layout, plus static factories that inflate or bind that layout. A subclass receives the views
 * already looked up from the inflated layout in its constructor, and it must supply setModel and
 * setClick. getModel and getClick just return whatever was last stored in mModel and mClick,
 * possibly null. The inflate and bind overloads that take no component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads give R.layout.guardian_fragment
 * to ViewDataBinding and cast the result to this type.
 */
package zenrovio.com.databinding;

import am.widget.circleprogressbar.CircleProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

import zenrovio.com.R;
import zenrovio.com.work.guardian.model.GuardianModel;
import zenrovio.com.work.guardian.port.GuardianClick;

public abstract class GuardianFragmentBinding extends ViewDataBinding {
  @NonNull public final BarChart barChart;
  @NonNull public final Button btnVerify;
  @NonNull public final ConstraintLayout centerLayout;
  @NonNull public final CircleProgressBar circleProgressbar;
  @NonNull public final ConstraintLayout clTime;
  @NonNull public final IncludeGuardianBottomBinding includeGuardianBottom;
  @NonNull public final TextView tv;
  @NonNull public final TextView tv1;
  @NonNull public final TextView tv2;
  @NonNull public final TextView tv3;
  @NonNull public final TextView tvDistTitle;
  @NonNull public final TextView tvDistValue;
  @NonNull public final TextView tvGuardianTitle;
  @NonNull public final TextView tvSelectDate;
  @NonNull public final TextView tvTime1;
  @NonNull public final TextView tvTime2;
  @NonNull public final TextView tvTime3;
  @Bindable
  protected GuardianModel mModel;

  /**
   * Same rule as mModel. The handler is read each time a click arrives, so it may be replaced at
   * any point.
   */
  @Bindable
  protected GuardianClick mClick;

  /**
   * _localFieldCount sizes the table of observables that the subclass registers by index, and
   * every view argument must already be found in the inflated layout.
   */
  protected GuardianFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, Button btnVerify, ConstraintLayout centerLayout,
      CircleProgressBar circleProgressbar, ConstraintLayout clTime,
      IncludeGuardianBottomBinding includeGuardianBottom, TextView tv, TextView tv1, TextView tv2,
      TextView tv3, TextView tvDistTitle, TextView tvDistValue, TextView tvGuardianTitle,
      TextView tvSelectDate, TextView tvTime1, TextView tvTime2, TextView tvTime3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.btnVerify = btnVerify;
    this.centerLayout = centerLayout;
    this.circleProgressbar = circleProgressbar;
    this.clTime = clTime;
    this.includeGuardianBottom = includeGuardianBottom;
    // Registers the included layout's binding as contained in this one, so its rebinds are driven
    // from this parent binding.
    setContainedBinding(this.includeGuardianBottom);
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDistTitle = tvDistTitle;
    this.tvDistValue = tvDistValue;
    this.tvGuardianTitle = tvGuardianTitle;
    this.tvSelectDate = tvSelectDate;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  public abstract void setModel(@Nullable GuardianModel model);

  @Nullable
  public GuardianModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable GuardianClick click);

  @Nullable
  public GuardianClick getClick() {
    return mClick;
  }

  @NonNull
  public static GuardianFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardianFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuardianFragmentBinding>inflateInternal(inflater, R.layout.guardian_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GuardianFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuardianFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<GuardianFragmentBinding>inflateInternal(inflater, R.layout.guardian_fragment, null, false, component);
  }

  public static GuardianFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuardianFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one, so the view must be the root of
    // guardian_fragment for the cast to fit.
    return (GuardianFragmentBinding)bind(component, view, R.layout.guardian_fragment);
  }
}
