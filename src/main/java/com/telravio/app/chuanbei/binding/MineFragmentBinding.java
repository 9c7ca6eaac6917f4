/*
 * Links the fragment_mine layout to code. It exposes five menu rows, a circular avatar image and
 * two text labels as public fields, plus one bindable click listener. The static factories inflate
 * the layout or attach to an existing view through ViewDataBinding, and the concrete subclass
 * passes the view references to the constructor and implements setClickListener. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MineFragmentBinding extends ViewDataBinding {
  /**
   * Each menu row is its own field, so one shared listener can tell the rows apart by comparing
   * the clicked view with these references.
   */
  @NonNull
  public final LinearLayout menuItemOne;

  @NonNull
  public final LinearLayout menuItemTwo;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the constructor argument must be that
   * class, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout menuItemThree;

  @NonNull
  public final LinearLayout menuItemFour;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout menuItemFive;

  @NonNull
  public final TextView usernameTv;

  /**
   * One listener for the screen, null until setClickListener stores it.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * The subclass supplies the views in this fixed order, and each is stored in the field of the
   * same name.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuItemOne, LinearLayout menuItemTwo, CircleImageView avatarImage,
      LinearLayout menuItemThree, LinearLayout menuItemFour, TextView nameText,
      LinearLayout menuItemFive, TextView usernameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemOne = menuItemOne;
    this.menuItemTwo = menuItemTwo;
    this.avatarImage = avatarImage;
    this.menuItemThree = menuItemThree;
    this.menuItemFour = menuItemFour;
    this.nameText = nameText;
    this.menuItemFive = menuItemFive;
    this.usernameTv = usernameTv;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_mine; the short overload supplies the default
   * component.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding)bind(component, view, R.layout.fragment_mine);
  }
}
