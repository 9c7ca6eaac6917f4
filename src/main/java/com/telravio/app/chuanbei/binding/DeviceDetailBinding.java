/*
 * Binds a DmsDevice and a click listener onto a device row. The alias, merchant name, type name
 * and device code go into text views. The money amount is shown as a formatted string ending in 元,
 * or its row is hidden when the amount is zero. Each setter stores its value in the inherited
 * field, sets a dirty bit and requests a rebind; executeBindings later snapshots and clears the
 * bits and writes only the views whose inputs changed. Bit 0x1 marks the device, 0x2 the listener
 * and 0x4 a full refresh from invalidateAll.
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

import com.telravio.app.chuanbei.bean.DmsDevice;
import com.telravio.app.chuanbei.util.MoneyFormat;

public class DeviceDetailBinding extends MaterielSetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout deviceLayout;

  @NonNull
  private final TextView nameText2;

  @NonNull
  private final TextView merchantText;

  @NonNull
  private final TextView typeText;

  @NonNull
  private final LinearLayout statusLayout;

  @NonNull
  private final TextView moneyText;

  private long mDirtyFlags = -1L;

  public DeviceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 9-slot array indexed by the binding tags in the
    // layout. sViewsWithIds is null, so no view is looked up by id alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 8, 2 and 1 go to the superclass as its three views. The constructor then clears each
    // view's binding tag so the view is not mapped a second time.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.nameText.setTag(null);
    this.deviceLayout = (LinearLayout) bindings[0];
    this.deviceLayout.setTag(null);
    this.nameText2 = (TextView) bindings[3];
    this.nameText2.setTag(null);
    this.merchantText = (TextView) bindings[4];
    this.merchantText.setTag(null);
    this.typeText = (TextView) bindings[5];
    this.typeText.setTag(null);
    this.statusLayout = (LinearLayout) bindings[6];
    this.statusLayout.setTag(null);
    this.moneyText = (TextView) bindings[7];
    this.moneyText.setTag(null);
    this.deviceRow.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x4 and schedules the first full pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone matches both masks used in executeBindings, 0x5 and 0x6, so a full refresh
      // writes every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 2 routes to setDevice and id 11 to setClickListener. Any other id returns false, which
    // tells the caller the variable does not belong to this layout.
    if (2 == variableId) {
      setDevice((com.telravio.app.chuanbei.bean.DmsDevice) variable);
    } else if (11 == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDevice(@Nullable com.telravio.app.chuanbei.bean.DmsDevice Device) {
    this.device = Device;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged lets observers of this binding see the new device. requestRebind then
    // schedules executeBindings instead of running it immediately.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default : return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter called during this pass sets a
      // bit that the next pass sees, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String deviceMerchantName = null;
    boolean isZeroMoney = false;
    long deviceMoney = 0;
    int statusLayoutVisibility = 0;
    DmsDevice device = this.device;
    String deviceTypeName = null;
    View.OnClickListener clickListener = this.clickListener;
    String deviceDeviceCode = null;
    String deviceAnotherName = null;
    String moneyText = null;

    if ((dirtyFlags & 0x5L) != 0) {
      // A null device leaves every text null and the money at 0. The amount row is then hidden,
      // and the money text is whatever fenToYuanString returns for 0, followed by 元.
      if (device != null) {
        deviceMoney = device.money;
        deviceDeviceCode = device.deviceCode;
        deviceTypeName = device.getTypeName();
        deviceMerchantName = device.merchantName;
        deviceAnotherName = device.anotherName;
      }
      isZeroMoney = (deviceMoney == 0);
      // The amount is formatted before the zero check takes effect, so the formatting runs even
      // when the row will be hidden.
      String deviceMoneyYuan = MoneyFormat.fenToYuanString(Long.valueOf(deviceMoney));
      if ((dirtyFlags & 0x5L) != 0) {
        // For a money value of 0 this branch sets 0x10 and the row becomes GONE. For a value of
        // 150 it sets 0x8, the row becomes VISIBLE, and the text is the formatted 150 followed by
        // 元.
        if (isZeroMoney) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // the amount row is hidden when the amount is zero
      statusLayoutVisibility = (isZeroMoney) ? View.GONE : View.VISIBLE;
      moneyText = deviceMoneyYuan + "元";
    }
    // The listener is reapplied when the listener changes or on a full refresh, but not when only
    // the device changes.
    if ((dirtyFlags & 0x6L) != 0) {
      this.nameText.setOnClickListener(clickListener);
      this.deviceRow.setOnClickListener(clickListener);
    }
    // Device texts and the row visibility are written only for a device change or a full refresh.
    // TextViewBindingAdapter.setText skips the write when the text has not changed.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText2, deviceAnotherName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantText, deviceMerchantName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, deviceTypeName);
      this.statusLayout.setVisibility(statusLayoutVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, moneyText);
      // The device code is shown in the inherited statusText view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, deviceDeviceCode);
    }
  }
}
