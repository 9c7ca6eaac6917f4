/*
 * Centered dialog, 85% of the screen width, for turning printing on and choosing a Bluetooth
 * printer. The switch shows or hides the layout that opens PrintListActivity, and that layout
 * navigates only when PrinterManager has an adapter and Bluetooth is on. updateDeviceName shows
 * the state of PrinterManager.device. Callers read isSwitchOn in their own confirm listener, which
 * the dialog neither wraps nor dismisses.
 */
package com.telravio.app.chuanbei.ui.dialog;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.binding.PrintDialogBinding;
import com.telravio.app.chuanbei.util.PrinterManager;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.ToastUtils;
import com.telravio.app.chuanbei.ui.activity.print.PrintListActivity;

/**
 * Description : 蓝牙打印计对话框
 */
public class PrintDialog extends Dialog {

    private PrintDialogBinding binding;

    public PrintDialog(Context context) {
        super(context, R.style.hint_dialog);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_print, null, false);
        setContentView(binding.getRoot());
        Window mWindow = getWindow();
        Display d = mWindow.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = mWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.85);
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;

        mWindow.setAttributes(p);
        // A gone view receives no taps, so hiding twoBtnLayout while the switch is off also blocks
        // its click handler.
        binding.enableSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                binding.twoBtnLayout.setVisibility(View.GONE);
            } else {
                binding.twoBtnLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.twoBtnLayout.setOnClickListener(v -> {
            if (ensureBluetoothEnabled()) {
                Navigator.startActivity(PrintListActivity.class);
            }
        });
        binding.cancelButton.setOnClickListener(v -> dismiss());
    }

    private boolean ensureBluetoothEnabled() {
        if (PrinterManager.bluetoothAdapter == null) {
            ToastUtils.showShortToast("该设备不支持蓝牙");
            return false;
        }
        // When Bluetooth is off, the system enable request is started and false is returned, so
        // the user must tap again after enabling it to reach the printer list.
        if (!PrinterManager.bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBtIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            getContext().startActivity(enableBtIntent);
            return false;
        }
        return true;
    }

    /**
     * Shows one fixed text when no device is set and another when the device reports an empty
     * name. Call it again after PrinterManager.device changes, because nothing here observes that
     * field.
     */
    public void updateDeviceName() {
        if (PrinterManager.device == null) {
            binding.titleView.setText("未连接");
        } else if (org.apache.commons.lang3.StringUtils.isEmpty(PrinterManager.device.getName())) {
            binding.titleView.setText("未知设备");
        } else {
            binding.titleView.setText(PrinterManager.device.getName());
        }
    }

    public boolean isSwitchOn() {
        return binding.enableSwitch.isChecked();
    }

    public void setConfirmListener(View.OnClickListener listener) {
        binding.confirmButton.setOnClickListener(listener);
    }
}
