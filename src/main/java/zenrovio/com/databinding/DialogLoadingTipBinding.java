/*
 * Abstract binding type for dialog_loading_tip that exposes the tip TextView as the public field
 * tvTipWord. The overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_loading_tip.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;

/**
 * Binding for dialog_loading_tip: the tip text under the spinner.
 */
public abstract class DialogLoadingTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTipWord;

  protected DialogLoadingTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTipWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipWord = tvTipWord;
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingTipBinding>inflateInternal(inflater, R.layout.dialog_loading_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return ViewDataBinding.<DialogLoadingTipBinding>inflateInternal(inflater, R.layout.dialog_loading_tip, null, false, component);
  }

  public static DialogLoadingTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated dialog_loading_tip layout.
    return (DialogLoadingTipBinding)bind(component, view, R.layout.dialog_loading_tip);
  }
}
