/*
 * Holds the data screen's two line charts and its title text, plus a model variable and a
 * click-handler variable, and builds the binding from data_fragment by inflating or by binding an
 * existing tree. The setters for both variables are left to the subclass, while the getters return
 * the stored values. Shorter inflate and bind overloads supply DataBindingUtil's default component
 * and forward.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import zenrovio.com.work.data.model.DataModel;
import zenrovio.com.work.data.port.DataClick;

import zenrovio.com.R;

/**
 * Binding for data_fragment: the two month charts, the top title tv1, and the model and click variables.
 */
public abstract class DataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final TextView tv1;

  /**
   * Null until setModel stores one; getModel returns it as is.
   */
  @Bindable
  protected DataModel mModel;

  /**
   * Likewise null until setClick is called.
   */
  @Bindable
  protected DataClick mClick;

  /**
   * The charts and the title view are fixed here for the binding's life.
   */
  protected DataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart chart1, LineChart chart2, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.tv1 = tv1;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and whether the views
   * refresh.
   */
  public abstract void setModel(@Nullable DataModel model);

  @Nullable
  public DataModel getModel() {
    return mModel;
  }

  public abstract void setClick(@Nullable DataClick click);

  @Nullable
  public DataClick getClick() {
    return mClick;
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false lets root supply only layout parameters.
    return ViewDataBinding.<DataFragmentBinding>inflateInternal(inflater, R.layout.data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DataFragmentBinding>inflateInternal(inflater, R.layout.data_fragment, null, false, component);
  }

  public static DataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a data_fragment tree, since the result is cast to this type.
    return (DataFragmentBinding)bind(component, view, R.layout.data_fragment);
  }
}
