/*
 * Lets the user discover nearby Bluetooth devices and pick one as the printer. initView registers
 * a receiver and starts discovery. Each found device is appended once to the shared
 * PrinterManager.devices list, which DeviceAdapter reads directly for every row. Tapping a row
 * disconnects the current printer, makes the tapped device current and connects on a background
 * thread, and the screen closes on success. PrinterManager.autoConnectEnabled is false while the
 * screen is alive and is set back to true in onDestroy.
 */
package com.telravio.app.chuanbei.ui.activity.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telravio.annotation.apt.Router;
import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.base.DataBindingActivity;
import com.telravio.app.chuanbei.binding.PrintListBinding;
import com.telravio.app.chuanbei.util.PrinterManager;
import com.telravio.app.chuanbei.util.ToastUtils;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.schedulers.Schedulers;

@Router
public class PrintListActivity extends DataBindingActivity<PrintListBinding> {

    private BluetoothAdapter bluetoothAdapter = PrinterManager.bluetoothAdapter;
    private DeviceAdapter deviceAdapter;
    /**
     * Guards the unregister in onDestroy: initView finishes before registering when there is no
     * Bluetooth adapter, and unregistering a receiver that was never registered throws.
     */
    private boolean receiverRegistered = false;

    @Override
    public void initView() {
        setTitle("选择打印机");
        // Without an adapter the screen closes before any receiver, list or discovery is set up.
        if (PrinterManager.bluetoothAdapter == null) {
            ToastUtils.showShortToast(context, "该设备不支持蓝牙");
            finish();
            return;
        }
        deviceAdapter = new DeviceAdapter();
        viewBinding.listView.setAdapter(deviceAdapter);

        // Cleared while this screen is open and set back to true in onDestroy.
        PrinterManager.autoConnectEnabled = false;

        // Touching outside hides the progress dialog, so the list can be used before discovery
        // finishes.
        progressDialog.setCanceledOnTouchOutside(true);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // The receiver is registered before startDiscovery, so no early ACTION_FOUND broadcast is
        // missed.
        context.registerReceiver(deviceFoundReceiver, filter);
        receiverRegistered = true;
        if (PrinterManager.bluetoothAdapter == null) {
            ToastUtils.showShortToast(context, "该设备不支持蓝牙");
        } else {
            progressDialog.show();
            PrinterManager.bluetoothAdapter.startDiscovery();
        }
    }

    /**
     * Registered without a handler, so it runs on the main thread and can touch the adapter and
     * dialog directly.
     */
    private BroadcastReceiver deviceFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            debug.log.util.Logger.e(action);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // 从intent中获取设备
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                System.out.println(device.getName() + "---" + device.getBluetoothClass().getMajorDeviceClass());
                // The list shows PrinterManager.devices, so a found device is added there.
                if (!PrinterManager.devices.contains(device)) {
                    PrinterManager.devices.add(device);
                }
                // Refreshing on each found device makes rows appear while discovery runs, not only
                // when it ends.
                deviceAdapter.notifyDataSetChanged();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                deviceAdapter.notifyDataSetChanged();
                // The end of discovery closes the dialog opened in initView.
                progressDialog.dismiss();
            }
        }
    };

    @Override
    protected void onDestroy() {
        if(receiverRegistered){
            context.unregisterReceiver(deviceFoundReceiver);
        }
        // Set back to true even when the screen closed early for lack of Bluetooth and the flag
        // was never cleared.
        PrinterManager.autoConnectEnabled = true;
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_print_list;
    }

    private class DeviceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Row count follows the shared list, so devices cleared from the print settings screen
            // or added while discovery runs show up on the next refresh.
            return PrinterManager.devices.size();
        }

        @Override
        public Object getItem(int position) {
            return PrinterManager.devices.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids; the rows have no stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflates only when no recycled row is given; every field below is set on each
                // call, so reused rows show current data.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_print, parent, false);
            }

            BluetoothDevice device = PrinterManager.devices.get(position);
            TextView nameTv = convertView.findViewById(R.id.name_tv);
            TextView stateTv = convertView.findViewById(R.id.state_tv);
            // Devices with a null or empty name show a placeholder text.
            if (StringUtils.isEmpty(device.getName())) {
                nameTv.setText("未知设备");
            } else {
                nameTv.setText(device.getName());
            }
            // Bonding is shown as connecting; otherwise a device counts as connected only when it
            // equals currentDevice and the printer is connected.
            if (device.getBondState() == BluetoothDevice.BOND_BONDING) {
                stateTv.setText("连接中");
            } else {
                if (PrinterManager.device != null && PrinterManager.device.equals(device) && PrinterManager.connected) {
                    stateTv.setText("已连接");
                } else {
                    stateTv.setText("未连接");
                }
            }

            // The listener is replaced on every bind, so it captures the device at the current
            // position.
            convertView.setOnClickListener(v -> {
                // Tapping the printer that is already connected only closes the list.
                if (PrinterManager.device != null && PrinterManager.device.equals(device) && PrinterManager.connected) {
                    finish();
                } else {
                    //连接
                    progressDialog.show();
                    // Disconnect and connect run on the Schedulers.newThread() scheduler, and the result is
                    // handled on the AndroidSchedulers.mainThread() scheduler.
                    Observable.just(1)
                            .observeOn(Schedulers.newThread())
                            .map(i -> {
                                PrinterManager.disconnect();
                                // currentDevice is replaced before connect; a failed connect clears
                                // it again.
                                PrinterManager.device = device;
                                // The boolean from connect flows to the main-thread subscriber
                                // below.
                                return PrinterManager.connect();
                            })
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(b -> {
                                progressDialog.dismiss();
                                if (b) {
                                    finish();
                                } else {
                                    // A failed connect rebinds every row, so the state labels show
                                    // the connection state after the attempt.
                                    notifyDataSetChanged();
                                    ToastUtils.showShortToast(context, "连接失败！");
                                }
                            });
                }
            });

            return convertView;
        }
    }
}
