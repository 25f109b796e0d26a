/*
 * Exposes the login form's eleven views as final fields and holds two bindable variables, a
 * LoginModel and a LoginClick, whose setters are abstract. All inflate overloads and both bind
 * methods pass R.layout.login_activity to ViewDataBinding. When the caller gives no component,
 * DataBindingUtil's default component is used. The getters return the stored variables as they
 * are, so they return null until the matching setter has run.
 */
package zenrovio.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import zenrovio.com.work.main.model.LoginModel;
import zenrovio.com.work.main.port.LoginClick;

import zenrovio.com.R;

/**
 * Binding for login_activity: the phone/auth-code form and the extra-info panel (rlLoginInfo).
 * The subclass implements the setters.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etCsq;

  @NonNull
  public final EditText etIDCode;

  @NonNull
  public final EditText etSchoolCode;

  @NonNull
  public final EditText etShenGao;

  @NonNull
  public final EditText etTiZhong;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlLoginInfo;

  @NonNull
  public final TextView tvAuthTitle;

  /**
   * Protected so the implementing subclass can read it when it writes views; nothing in this class
   * assigns it.
   */
  @Bindable
  protected LoginModel mModel;

  /**
   * Null until setClick runs; getClick returns this same reference.
   */
  @Bindable
  protected LoginClick mClick;

  /**
   * The subclass casts each view out of its binding array and passes it here. The parameter order
   * is fixed and must stay in step with that subclass's super call.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSendCode, Button btnSure, EditText etAuthCode, EditText etCsq, EditText etIDCode, EditText etSchoolCode, EditText etShenGao, EditText etTiZhong, AppCompatImageView ivClose, RelativeLayout rlLoginInfo, TextView tvAuthTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendCode = btnSendCode;
    this.btnSure = btnSure;
    this.etAuthCode = etAuthCode;
    this.etCsq = etCsq;
    this.etIDCode = etIDCode;
    this.etSchoolCode = etSchoolCode;
    this.etShenGao = etShenGao;
    this.etTiZhong = etTiZhong;
    this.ivClose = ivClose;
    this.rlLoginInfo = rlLoginInfo;
    this.tvAuthTitle = tvAuthTitle;
  }

  /**
   * getModel reads only mModel, so an implementation has to store the argument there for the
   * getter to return it.
   */
  public abstract void setModel(@Nullable LoginModel model);

  @Nullable
  public LoginModel getModel() {
    return mModel;
  }

  /**
   * As with setModel, getClick sees only what an implementation stores into mClick.
   */
  public abstract void setClick(@Nullable LoginClick click);

  @Nullable
  public LoginClick getClick() {
    return mClick;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both public three-argument and one-argument paths reach inflateInternal with this same
    // layout id. The layout to inflate is therefore named in just two places.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root view gets no layout params from a container until the
    // caller attaches it.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from login_activity, for example the content view of an
    // activity. The cast assumes the binding built for that layout is a subclass of this class.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
