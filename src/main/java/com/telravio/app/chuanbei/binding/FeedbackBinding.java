/*
 * Exposes the views of activity_feedback: a title, a feedback input, a table view and a contact
 * input. It also carries a bindable click listener and position. The view references are fixed in
 * the constructor, while the two bindable values change only through abstract setters supplied by
 * a subclass. The static inflate and bind methods tie the activity_feedback layout id to this
 * type, either for a new tree or for a view that already exists.
 */
package com.telravio.app.chuanbei.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.ui.view.TableLayout;

public abstract class FeedbackBinding extends ViewDataBinding {

  @Bindable
  protected int position;

  /**
   * Null until setClickListener runs. Anything wired to this listener gets null until then.
   */
  @Bindable
  protected android.view.View.OnClickListener clickListener;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText feedbackInput;

  /**
   * TableLayout is the app's own class from ui.view, not android.widget.TableLayout, so its
   * methods follow that class.
   */
  @NonNull
  public final TableLayout feedbackTable;

  @NonNull
  public final EditText contactInput;

  /**
   * Each view argument is stored in the field with the matching name, in this order: title,
   * feedback input, table, contact input.
   */
  protected FeedbackBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, EditText feedbackInput, TableLayout feedbackTable, EditText contactInput) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.feedbackInput = feedbackInput;
    this.feedbackTable = feedbackTable;
    this.contactInput = contactInput;
  }


  public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return clickListener;
  }
  /**
   * Abstract, so the subclass decides how a position change reaches the views. getPosition returns
   * 0 until this setter is called.
   */
  public abstract void setPosition(int Position);

  public int getPosition() {
    return position;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view has no parent layout
   * params until it is attached.
   */
  @Deprecated
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }
  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The one-argument bind delegates here with the default component, and the layout id
   * resolves to this type.
   */
  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FeedbackBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feedback);
  }
}
