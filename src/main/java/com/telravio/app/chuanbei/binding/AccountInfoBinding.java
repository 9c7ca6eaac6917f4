/*
 * Holds direct references to the views of the activity_account_info layout (an avatar image,
 * several row layouts, a text view and three edit fields) plus two bindable variables, a click
 * listener and an int position. Callers get an instance through inflate or bind, which pass the
 * layout id to the data-binding library. The library returns a concrete subclass that implements
 * the two abstract setters. Every view field is final and assigned once in the constructor, so the
 * references stay fixed for the life of the binding.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout accountRow;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final EditText realnameEt;

  @NonNull
  public final EditText remarkEt;

  /**
   * Backs getClickListener. It starts as null, so the getter returns null until some code assigns
   * a listener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Backs getPosition. As an int it starts at 0, so getPosition returns 0 before any position is
   * set.
   */
  @Bindable
  protected int mPosition;

  protected AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout accountRow, LinearLayout nameRow,
      TextView valueText, LinearLayout phoneRow, EditText phoneInput, LinearLayout emailRow,
      EditText realnameEt, EditText remarkEt) {
    // The base constructor receives the local field count, which is the number of observable slots
    // this binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.accountRow = accountRow;
    this.nameRow = nameRow;
    this.valueText = valueText;
    this.phoneRow = phoneRow;
    this.phoneInput = phoneInput;
    this.emailRow = emailRow;
    this.realnameEt = realnameEt;
    this.remarkEt = remarkEt;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public int getPosition() {
    return mPosition;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setPosition(int position);

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component and defers to the four-argument overload
    // with the same parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the inflated root is returned detached, and the root
    // element's layout params are not resolved against any parent.
    return ViewDataBinding.<AccountInfoBinding>inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }

  public static AccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the library's result to this type, so the view must
    // come from activity_account_info.
    return (AccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }
}
