/*
 * Binds one device row. Setters store a device, its list position and an item click listener, mark
 * bits in mDirtyFlags and request a rebind. executeBindings later copies the device's merchant
 * name, status description and code into three text views. Bit 0x1 is the device, 0x2 the
 * position, 0x4 the listener and 0x8 a full invalidation set by invalidateAll. Clicks on the root
 * view go through mCallback3 to onItemClick, which reads the current position, device and listener
 * at click time, so position and listener changes need no view update.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telravio.app.chuanbei.data.DeviceStatusEnum;
import com.telravio.app.chuanbei.listener.PositionClickListener;

public class DeviceItemBinding2 extends DeviceItemBinding implements PositionClickListener.Callback2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with all bits set so hasPendingBindings reports work before the first pass. The
     * constructor's invalidateAll then narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public DeviceItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views from root: index 0 is the root RelativeLayout, 1 the title
        // view, and 2 and 3 the merchant name and status views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are matched by number, and an unknown id returns false without changing
        // anything. For id 9 the Integer is unboxed, so a null value throws NullPointerException.
        if (2 == variableId) {
            setDevice((com.telravio.app.chuanbei.bean.DmsDevice) variable);
        } else if (9 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (6 == variableId) {
            setItem((com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.telravio.app.chuanbei.bean.DmsDevice Device) {
        this.device = Device;
        // The flag write is synchronized because executeBindings reads and clears mDirtyFlags
        // under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener ItemListener) {
        this.item = ItemListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs during this pass
        // therefore marks a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telravio.app.chuanbei.bean.DmsDevice device = this.device;
        java.lang.String mboundView2Value = null;
        java.lang.String deviceMerchantName = null;
        java.lang.String devicestatusDescdeviceStatus = null;
        byte deviceStatus = 0;
        java.lang.String deviceDeviceCode = null;

        // 0x9 means the device changed or everything was invalidated. A change to only the
        // position (0x2) or the listener (0x4) skips all view work.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null device the strings stay null and the status stays 0, so getStatusDesc is
            // still called, with 0, and the text views receive null.
            if (device != null) {
                // read device.merchantName
                deviceMerchantName = device.merchantName;
                // read device.deviceCode
                deviceDeviceCode = device.deviceCode;
                // read device.status
                deviceStatus = device.status;
            }


            // read DeviceStatusEnum.getStatusDesc(device.status)
            devicestatusDescdeviceStatus = DeviceStatusEnum.getStatusDesc(deviceStatus);
            mboundView2Value = devicestatusDescdeviceStatus;
        }
        // The click listener is attached only on a full invalidation, because mCallback3 is final
        // and never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Value);
            // titleView comes from the superclass and shows the device code, while mboundView1
            // shows the merchant name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, deviceDeviceCode);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private DeviceItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is reset to null, and setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // Schedules the first binding pass so the click listener and texts are applied even before
        // any setter is called.
        invalidateAll();
    }

    /**
     * sourceId is ignored because only one listener, with id 1, feeds this method.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telravio.app.chuanbei.bean.DmsDevice device = this.device;
        int position = this.position;
        com.telravio.app.chuanbei.ui.view.trecyclerview.ItemClickListener itemListener = this.item;
        boolean itemListenerJavaLangObjectNull = false;


        itemListenerJavaLangObjectNull = (itemListener) != (null);
        // With no listener set, the click is dropped. Otherwise the listener receives the clicked
        // view, the position and the device as they are at click time; for example, if
        // setPosition(4) was the last call, 4 is passed.
        if (itemListenerJavaLangObjectNull) {




            itemListener.onItemClick(callbackArg_0, position, device);
        }
    }

    /**
     * Returns false because no observable fields are registered; the local field count passed to
     * super is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
