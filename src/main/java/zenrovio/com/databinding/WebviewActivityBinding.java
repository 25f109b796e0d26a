/*
 * Abstract binding for the webview_activity layout, exposing its WebView as webView. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.webview_activity. The bind
 * overloads reach ViewDataBinding.bind with that same id, from which the binder chooses the
 * concrete class. Calls that omit a component fill in DataBindingUtil.getDefaultComponent().
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.R;

/**
 * Binding for webview_activity: the web view below the toolbar.
 */
public abstract class WebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The local field count goes to ViewDataBinding unchanged, and webView is kept exactly as
   * passed.
   */
  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root (when given)
    // only supplies the tree's layout params.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binder built a WebviewActivityBinding for this layout id.
    return (WebviewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
