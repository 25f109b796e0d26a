/*
 * Gives typed, final access to the two named views of me_text_show_activity, plus static factories
 * that inflate that layout or attach to an existing view. No bindable variables are declared, so
 * callers fill the views directly through the fields. Every factory routes to ViewDataBinding with
 * R.layout.me_text_show_activity, and uses DataBindingUtil's default component when none is given.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;

/**
 * Binding for me_text_show_activity: the text and the optional barcode area.
 */
public abstract class MeTextShowActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBarCode;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is passed through unchanged. llBarCode and tvContent are the objects the
   * subclass casts out of its binding array.
   */
  protected MeTextShowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBarCode, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarCode = llBarCode;
    this.tvContent = tvContent;
  }

  @NonNull
  public static MeTextShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is added here, so the deprecated overload remains the single place
    // where this form inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeTextShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeTextShowActivityBinding>inflateInternal(inflater, R.layout.me_text_show_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MeTextShowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeTextShowActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<MeTextShowActivityBinding>inflateInternal(inflater, R.layout.me_text_show_activity, null, false, component);
  }

  public static MeTextShowActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeTextShowActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id yields a subclass of this class for the given view.
    return (MeTextShowActivityBinding)bind(component, view, R.layout.me_text_show_activity);
  }
}
