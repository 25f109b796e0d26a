/*
 * Holds direct references to the loading popup's views and one bindable colour value, and offers
 * static ways to inflate the loading_pw layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.loading_pw, and DataBindingUtil's default component is filled in when the caller passes
 * none. A subclass supplies setLoadingViewColor. The view fields are final and set once in the
 * constructor, so callers can read them but never replace them.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.http.loadingview.LXUILoadingView;

import zenrovio.com.R;

/**
 * Binding for loading_pw, the full-screen loading popup. loadingViewColor colours the spinner.
 */
public abstract class LoadingPwBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBgContain;

  @NonNull
  public final LXUILoadingView loadingView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvTipWord;

  /**
   * Starts at 0, Java's int default, until a setter stores a value; getLoadingViewColor returns it
   * unchanged.
   */
  @Bindable
  protected int mLoadingViewColor;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. Each
   * view argument is the object the subclass casts out of its binding array, in this parameter
   * order.
   */
  protected LoadingPwBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBgContain, LXUILoadingView loadingView, FrameLayout rootLayout, TextView tvTipWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBgContain = llBgContain;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.tvTipWord = tvTipWord;
  }

  public abstract void setLoadingViewColor(int loadingViewColor);

  public int getLoadingViewColor() {
    return mLoadingViewColor;
  }

  @NonNull
  public static LoadingPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to the inflater with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<LoadingPwBinding>inflateInternal(inflater, R.layout.loading_pw, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<LoadingPwBinding>inflateInternal(inflater, R.layout.loading_pw, null, false, component);
  }

  public static LoadingPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast assumes it is
    // a subclass of this one.
    return (LoadingPwBinding)bind(component, view, R.layout.loading_pw);
  }
}
