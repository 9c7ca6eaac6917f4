/*
 * Printer settings screen: shows the current Bluetooth printer, toggles automatic printing, sets
 * the print count and opens PrintListActivity to choose a device. Preferences live in
 * AppPreference and connection state in PrinterManager; the screen reads both and writes them back
 * on each click. On first open with no current device it tries a bonded device once. onResume
 * refreshes the printer name, so a choice made in the list is shown on return.
 */
package com.telravio.app.chuanbei.ui.activity.print;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.PrintSetBinding;
import com.telravio.app.chuanbei.data.AppPreference;
import com.telravio.app.chuanbei.util.Navigator;
import com.telravio.app.chuanbei.util.PermissionHelper;
import com.telravio.app.chuanbei.util.PrinterManager;
import com.telravio.app.chuanbei.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import org.simple.eventbus.EventBus;

@Router
public class PrintSetActivity extends DataBindingActivity<PrintSetBinding> implements View.OnClickListener {

    /**
     * Bound to the layout as the selected index; it holds the auto-print preference, 1 for on and
     * 0 for off, and is updated together with AppPreference on each toggle.
     */
    private ObservableInt autoPrintState = new ObservableInt();

    @Override
    public void initView() {
        setTitle("打印设置");
        autoPrintState.set(AppPreference.getPrintAuto());
        viewBinding.setClickListener(this);
        viewBinding.setSelectedIndex(autoPrintState);
        viewBinding.numTv.setText(""+ AppPreference.getPrintNum());
        if(PrinterManager.device == null){
            // With no current printer, a bonded device from PrinterManager becomes current and is
            // connected in the background; only a failed connect changes the label here.
            BluetoothDevice device = PrinterManager.findBondedDevice();
            if(device != null){
                PrinterManager.device = device;
                // The socket connect blocks until the printer answers, so it runs off the UI thread.
                new Thread(() -> {
                    if (!PrinterManager.connect()) runOnUiThread(() -> viewBinding.nameTv.setText("未连接"));
                }).start();
                // Marks that the bonded-device attempt ran; the event in the other branch is
                // posted only while this is still false.
                PrinterManager.autoConnectTried = true;
            } else if (!PrinterManager.autoConnectTried){
                EventBus.getDefault().post(Integer.valueOf(10));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_set;
    }

    /**
     * Returns true only when an adapter exists and is on. A disabled adapter starts the system
     * enable request and returns false, so the user taps again once Bluetooth is on.
     */
    private boolean checkBluetoothEnabled(){
        if(PrinterManager.bluetoothAdapter ==null){
            ToastUtils.showShortToast("该设备不支持蓝牙");
            return false;
        } else if(!PrinterManager.bluetoothAdapter.isEnabled()){
            Intent enableBtIntLntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBtIntLntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
            context.startActivity(enableBtIntLntent);
            return false;
        } else {
            return true;
        }
    }

    private void requestBluetoothPermission(){
        String[] uri = new String[]{
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
        };
        // A denial sends the user to the settings dialog; a grant needs no further step here.
        PermissionHelper.requestPermissions((Activity) context, 1, uri, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied() {
                PermissionHelper.showSettingsDialog(context);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.select_view:
                //蓝牙打印机
               if(checkBluetoothEnabled()){
                   Navigator.startActivity(PrintListActivity.class);
               }
                break;
            case R.id.auto_view:
                // Toggles between 1 and 0; any stored value other than 1 turns auto print on.
                if(AppPreference.getPrintAuto() == 1){
                    AppPreference.setPrintAuto(0);
                    autoPrintState.set(0);
                } else {
                    AppPreference.setPrintAuto(1);
                    autoPrintState.set(1);
                }
                break;
            case R.id.init_view:
                // Resets the printer: it disconnects and empties the shared device list that
                // PrintListActivity shows, so the next search starts from an empty list.
                PrinterManager.disconnect();
                PrinterManager.devices.clear();
                viewBinding.nameTv.setText("未连接");
                break;
            case R.id.reduce_tv:
                // The count never drops below 1: at 3 a tap leaves 2, and at 1 it stays 1. Adding
                // has no upper limit.
                if(AppPreference.getPrintNum() > 1){
                    AppPreference.setPrintNum(AppPreference.getPrintNum()-1);
                }
                viewBinding.numTv.setText(""+ AppPreference.getPrintNum());
                break;
            case R.id.add_tv:
                AppPreference.setPrintNum(AppPreference.getPrintNum()+1);
                viewBinding.numTv.setText(""+ AppPreference.getPrintNum());
                break;
            case R.id.print_tv:
                PrinterManager.printOrder(null, false);
                break;

        }
    }

    /**
     * Also runs on return from PrintListActivity, so a newly chosen printer's name appears without
     * reopening the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(PrinterManager.device == null){
            viewBinding.nameTv.setText("未连接");
        } else if(StringUtils.isEmpty(PrinterManager.device.getName())){
            viewBinding.nameTv.setText("未知设备");
        }else {
            viewBinding.nameTv.setText(PrinterManager.device.getName());
        }
        // With a built-in printer the footer is hidden and the reset row is shown; otherwise it is
        // the reverse.
        viewBinding.footerLayout.setVisibility(PrinterManager.builtInPrinter ? View.GONE : View.VISIBLE);
        viewBinding.initLayout.setVisibility(!PrinterManager.builtInPrinter ? View.VISIBLE:View.GONE);
    }
}
