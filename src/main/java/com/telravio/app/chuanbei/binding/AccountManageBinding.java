/*
 * Holds direct references to the views of the account management layout, plus two bindable values:
 * a click listener and an integer state. Callers get an instance from one of the static inflate
 * methods, which inflate the layout, or from bind, which attaches to a view that was already
 * inflated. Every route ends in the data binding library with the same layout resource. The
 * getters return the stored fields, while the setters are abstract, so a concrete subclass decides
 * how new values reach the views.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

public abstract class AccountManageBinding extends ViewDataBinding {
  @NonNull
  public final View bindDivider;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nicknameEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final View pwdDivider;

  @NonNull
  public final LinearLayout pwdView;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final EditText repasswordEt;

  @NonNull
  public final View repwdDivider;

  @NonNull
  public final LinearLayout repwdView;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final LinearLayout optionRow;

  @NonNull
  public final Switch statusSw;

  @NonNull
  public final EditText truenameEt;

  @NonNull
  public final EditText usernameEt;

  /**
   * Read through getClickListener and written only through the abstract setClickListener; null
   * until a listener is set.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * A plain int, so it reads 0 until setState stores another value.
   */
  @Bindable
  protected int state;

  /**
   * Receives views the caller has already located; each one is stored unchanged in the matching
   * final field, so the fields are only as correct as the argument order the caller uses.
   */
  protected AccountManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bindDivider, TextView bindTv, LinearLayout nameRow, EditText mobileEt,
      EditText nicknameEt, EditText passwordEt, View pwdDivider, LinearLayout pwdView,
      EditText remarkEt, EditText repasswordEt, View repwdDivider, LinearLayout repwdView,
      TextView roleTv, LinearLayout optionRow, Switch statusSw, EditText truenameEt,
      EditText usernameEt) {
    // The base constructor must run before any field is assigned; _localFieldCount tells it how
    // many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindDivider = bindDivider;
    this.bindTv = bindTv;
    this.nameRow = nameRow;
    this.mobileEt = mobileEt;
    this.nicknameEt = nicknameEt;
    this.passwordEt = passwordEt;
    this.pwdDivider = pwdDivider;
    this.pwdView = pwdView;
    this.remarkEt = remarkEt;
    this.repasswordEt = repasswordEt;
    this.repwdDivider = repwdDivider;
    this.repwdView = repwdView;
    this.roleTv = roleTv;
    this.optionRow = optionRow;
    this.statusSw = statusSw;
    this.truenameEt = truenameEt;
    this.usernameEt = usernameEt;
  }

  /**
   * Convenience form that passes DataBindingUtil's default component; root may be null, and
   * attachToRoot has its usual LayoutInflater meaning.
   */
  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from activity_account_manage instead of inflating a new one.
   */
  public static AccountManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Implementations decide how the listener reaches the views; the getter above only returns
   * whatever was last stored in the field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public int getState() {
    return state;
  }

  /**
   * Abstract like setClickListener; getState returns the field, so an implementation has to write
   * it for the getter to see the new value.
   */
  public abstract void setState(int state);

  @Deprecated
  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent argument ends here; the cast narrows the library's generic
    // result to this type.
    return (AccountManageBinding)ViewDataBinding.<AccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, root, attachToRoot, component);
  }

  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached and gets no layout
    // parameters from a parent.
    return (AccountManageBinding)ViewDataBinding.<AccountManageBinding>inflateInternal(inflater, R.layout.activity_account_manage, null, false, component);
  }

  @Deprecated
  public static AccountManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base bind so the library picks the binding for
    // activity_account_manage.
    return (AccountManageBinding)bind(component, view, R.layout.activity_account_manage);
  }
}
