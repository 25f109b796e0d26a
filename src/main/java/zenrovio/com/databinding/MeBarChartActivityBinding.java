/*
 * Abstract binding for the me_bar_chart_activity layout, holding no views or variables beyond what
 * ViewDataBinding provides. The static inflate methods build a new view tree from that layout, and
 * the bind methods wrap an existing one. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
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

public abstract class MeBarChartActivityBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete binding watches.
   */
  protected MeBarChartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MeBarChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeBarChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged; with false, root only supplies layout params.
    return ViewDataBinding.<MeBarChartActivityBinding>inflateInternal(inflater, R.layout.me_bar_chart_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeBarChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeBarChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<MeBarChartActivityBinding>inflateInternal(inflater, R.layout.me_bar_chart_activity, null, false, component);
  }

  public static MeBarChartActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeBarChartActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to this layout.
    return (MeBarChartActivityBinding)bind(component, view, R.layout.me_bar_chart_activity);
  }
}
