/*
 * Binds one device record and one click listener onto a device row. The device's code, model and
 * category, status text, merchant name and image go into text and image views, and the listener
 * goes onto two clickable views. Each setter stores its value, sets a dirty bit under the instance
 * lock and requests a rebind. executeBindings later snapshots and clears the bits, then updates
 * only the views whose inputs changed. invalidateAll sets a full-rebind bit that both update masks
 * include, so the constructor's call makes the first pass fill every view.
 */
package com.telravio.app.chuanbei.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.data.DeviceStatusEnum;
import com.telravio.app.chuanbei.util.BindingAdapters;

public class DeviceItemBindingImpl extends DeviceDetailBinding2  {

  /**
   * No included layouts, so mapBindings resolves only this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 8 to 14 of the array that mapBindings fills; the constructor reads
   * those same slots and casts them to their view types, so an index changed here must also change
   * there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.arrow_tv, 8);
    sViewsWithIds.put(R.id.refund_divider, 9);
    sViewsWithIds.put(R.id.refund_view, 10);
    sViewsWithIds.put(R.id.refund_sw, 11);
    sViewsWithIds.put(R.id.handover_divider, 12);
    sViewsWithIds.put(R.id.handover_view, 13);
    sViewsWithIds.put(R.id.turnover_sw, 14);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView modelText;
  @NonNull
  private final TextView categoryText;
  @NonNull
  private final TextView statusText;
  // bit 0x1: device, bit 0x2: click handler, bit 0x4: full rebind
  private long dirtyFlags = -1L;

  public DeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the views into a 15-slot array, indices 0 to 14, and passes it to the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[8]
      , (android.view.View) bindings[12]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[9]
      , (android.widget.Switch) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.Switch) bindings[14]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
      );
    // Slots 0 to 7 hold views that have no entry in sViewsWithIds; each captured view then has its
    // tag cleared.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.modelText = (TextView) bindings[2];
    this.modelText.setTag(null);
    this.categoryText = (TextView) bindings[3];
    this.categoryText.setTag(null);
    this.statusText = (TextView) bindings[4];
    this.statusText.setTag(null);
    this.actionLayout.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.avatarImage.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // Replaces the initial dirty value of -1 with only the full-rebind bit and schedules the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters and executeBindings use, so any set bit
    // counts as pending work.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags instead of ORing into them; bit 0x4 alone is enough because both
      // masks in executeBindings include it.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a variable id to its setter, 2 to setDevice and 11 to setClickHandler. Any other id
    // returns false, and a value of the wrong type throws ClassCastException.
    if (2 == variableId) {
      setDevice((DmsDevice) variable);
    }
    else if (11 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevice(@Nullable DmsDevice Device) {
    // The field is written before the dirty bit is set, so a pass that sees bit 0x1 after taking
    // the lock also reads the new device.
    this.device = Device;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Several setter calls made before the rebind runs merge their bits, so they are applied in
    // one executeBindings pass.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so a setter called during binding sets fresh
    // bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DmsDevice device = this.device;
    View.OnClickListener clickHandler = this.clickHandler;

    // Mask 0x5 means device or full rebind. After invalidateAll the flags are 0x4: 0x4 & 0x5 and
    // 0x4 & 0x6 are both non-zero, so every view is set. After only setDevice they are 0x1: texts
    // and image update, but 0x1 & 0x6 is 0, so the listeners are left alone.
    long flag5 = dirtyFlags & 0x5L;
    String modelName = null;
    String categoryName = null;
    String deviceCode = null;
    String image = null;
    String merchantName = null;
    byte status = 0;
    String modelCategoryText = null;
    String statusLine = null;
    if (flag5 != 0) {
      // With a null device every string stays null and status stays 0, but the two derived strings
      // are still built below.
      if (device != null) {
        modelName = device.modelName;
        categoryName = device.categoryName;
        deviceCode = device.deviceCode;
        image = device.image;
        merchantName = device.merchantName;
        status = device.status;
      }
      // String concatenation turns null parts into the text null, so a missing device shows null |
      // null.
      modelCategoryText = modelName + " | " + categoryName;
      // Appends the description that DeviceStatusEnum gives for the status byte after a fixed
      // prefix.
      statusLine = "\u5f53\u524d\u72b6\u6001: " + DeviceStatusEnum.getStatusDesc(status);
    }
    if (flag5 != 0) {
      TextViewBindingAdapter.setText(this.modelText, deviceCode);
      TextViewBindingAdapter.setText(this.categoryText, modelCategoryText);
      TextViewBindingAdapter.setText(this.statusText, statusLine);
      TextViewBindingAdapter.setText(this.labelText, merchantName);
      // The image string, which may be null, goes to the project's loadImage adapter.
      BindingAdapters.loadImage(this.avatarImage, image);
    }
    // Mask 0x6 means click handler or full rebind; the same listener, possibly null, goes on both
    // views.
    if ((dirtyFlags & 0x6L) != 0) {
      this.actionLayout.setOnClickListener(clickHandler);
      this.valueText.setOnClickListener(clickHandler);
    }
  }
}
