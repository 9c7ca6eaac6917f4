/*
 * Drives a Bluetooth receipt printer through static state shared across the app. connect() opens
 * an RFCOMM socket to device and creates a PrintExecutor. After that, connected gates every write
 * helper, and writeBytes/writeText push bytes straight to the socket's output stream. printOrder
 * and printSummaryAsync check connected, then print the configured number of copies on a new
 * thread. Receipts go first through the PrintExecutor and fall back to direct stream writes, while
 * summaries always use direct writes. A write error calls disconnect(), which clears both
 * connected and device, so device must be assigned again before the next connect().
 */
package com.telravio.app.chuanbei.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrintExecutor;
import am.util.printer.PrintSocketHolder;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import app.nav.RemoteApi;

import com.telravio.app.chuanbei.base.HttpResultSubscriber;
import com.telravio.app.chuanbei.bean.OrderData;
import com.telravio.app.chuanbei.bean.OrderDetail;
import com.telravio.app.chuanbei.bean.OrderSum;
import com.telravio.app.chuanbei.data.AppPreference;

import debug.log.util.Logger;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

public class PrinterManager {
    private static final String printerAddress = "00:11:22:33:44:55";

    /**
     * Target for connect(). findBondedDevice() returns a match but does not assign it here. Set to
     * null after any failed connect() and on every disconnect().
     */
    public static BluetoothDevice device;
    /**
     * Created anew by each successful connect() and used only by printReceipt. disconnect() does
     * not clear it.
     */
    public static PrintExecutor printer;
    /** Set once PrintSetActivity has tried to connect the saved printer. */
    public static boolean autoConnectTried = false;
    /** Off while PrintListActivity lets the user pick a printer. */
    public static boolean autoConnectEnabled = true;
    /** True on devices with an internal printer; PrintSetActivity then hides the Bluetooth sections. */
    public static boolean builtInPrinter = false;
    public static final int bufferSize = 1536;
    public static final byte[][] commands = new byte[][]{
        { 27, 64 },
        { 27, 77, 0 },
        { 27, 77, 1 },
        { 29, 33, 0 },
        { 29, 33, 16 },
        { 29, 33, 17 },
        { 27, 69, 0 },
        { 27, 69, 1 },
        { 27, 123, 0 },
        { 27, 123, 1 },
        { 29, 66, 0 },
        { 29, 66, 1 },
        { 27, 86, 0 },
        { 27, 86, 1 },
        { 27, 97, 0 },
        { 27, 97, 1 },
        { 27, 97, 2 } }; // ESC/POS 指令
    //声明一个蓝牙适配器
    public static BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // 声明蓝牙socket
    public static BluetoothSocket socket = null;
    // 声明输出流
    public static OutputStream outputStream = null;
    /**
     * findBondedDevice() replaces its contents with the single matching bonded device, and leaves
     * it unchanged when none matches.
     */
    public static List<BluetoothDevice> devices = new ArrayList<>();
    // 蓝牙串口服务的UUID
    public static final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Gate for every write helper: while false, alignment, size and byte writes return without
     * sending anything. In the code shown, only connect() sets it true.
     */
    public static boolean connected = false;

    public static int lineWidth = 32;

    /**
     * Returns true at once if already connected, without checking that the socket still works.
     * Synchronized so two callers cannot open two sockets at once, though disconnect() is not
     * synchronized with it. A null device makes the first call throw, which the catch turns into
     * false.
     */
    public synchronized static boolean connect() {

        if (!connected) {
            try {
                socket = device.createRfcommSocketToServiceRecord(sppUuid);
                socket.connect();
                outputStream = socket.getOutputStream();
                // Set before the PrintExecutor setup, but any exception below still resets it to false
                // through the catch.
                connected = true;
                // The width 58 is handed to PrintExecutor. printReceipt's task picks its writer
                // from the width it is given.
                printer = new PrintExecutor(device, 58);
                // The listener only logs step numbers 0 to 4; any other value is ignored.
                printer.setOnStateChangedListener((PrintSocketHolder.OnStateChangedListener) step -> {
                    switch (step) {
                        case 0:
                            Logger.e("生成打印页面数据...");
                            break;
                        case 1:
                            Logger.e("生成数据成功，开始创建Socket连接...");
                            break;
                        case 2:
                            Logger.e("创建Socket成功，开始获取输出流...");
                            break;
                        case 3:
                            Logger.e("获取输出流成功，开始写入打印页面数据...");
                            break;
                        case 4:
                            Logger.e("写入打印页面数据成功，正在完成打印...");
                            break;
                    }
                });
                if (bluetoothAdapter.isDiscovering()) {
                    System.out.println("关闭适配器！");
                    bluetoothAdapter.cancelDiscovery();
                }
            } catch (Exception e) {
                // Any failure, including one after the socket has connected, drops device, so a
                // retry needs device assigned again.
                connected = false;
                device = null;
                return false;
            }
            System.out.println("连接成功！");
            return true;
        }
        return true;
    }

    /**
     * With no socket or stream, it only resets the flags. Otherwise it closes the socket before
     * the stream. An IOException from either is printed, and the flags are still reset, so a
     * caller always ends disconnected with device null.
     */
    public static void disconnect() {
        System.out.println("断开蓝牙设备连接");
        if (socket == null || outputStream == null) {
            connected = false;
            device = null;
            return;
        }
        try {
            socket.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        connected = false;
        device = null;
    }

    public static boolean available = true;
    public static boolean deviceFound = false;

    /**
     * Scans only bonded (paired) devices for the fixed address, so an unpaired printer is never
     * found. When none matches, it returns null with deviceFound false and leaves devices
     * untouched.
     */
    public static BluetoothDevice findBondedDevice() {
        BluetoothDevice target = null;
        deviceFound = false;
        for (BluetoothDevice bondedDevice : bluetoothAdapter.getBondedDevices()) {
            if (bondedDevice.getAddress().equals(printerAddress)) {
                target = bondedDevice;
                devices.clear();
                devices.add(target);
                deviceFound = true;
                break;
            }
        }
        return target;
    }

    public static boolean busy = false;

    /**
     * Each alignment helper does nothing when not connected; writeBytes checks the same flag
     * again.
     */
    public static void alignCenter() {
        if (!connected) {
            return;
        }
        writeBytes(commands[15]);
    }

    public static void alignLeft() {
        if (!connected) {
            return;
        }
        writeBytes(commands[14]);
    }

    public static void alignRight() {
        if (!connected) {
            return;
        }
        writeBytes(commands[16]);
    }

    /**
     * 打印数据汇总
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param data 数据
     * @return 成功标志
     */
    private static boolean printSummary(long startTime, long endTime, OrderData data) {
        // Writes straight to the stream. A failed write disconnects, and every later write is then
        // skipped, so true means the sequence ran, not that it printed. The catch only sees
        // unchecked exceptions, for example from a null data.thirdType.
        try {
            for (int i = 0; i < 2; i++) {
                writeText("\n");
            }

            alignCenter();
            setTextSize(2);
            writeText("数据汇总");
            writeText("\n");
            writeText("\n");

            setTextSize(0);
            writeText("\n");

            alignLeft();
            writeText(formatLine("开始时间", DateUtils.formatDateTime(startTime)));

            writeText(formatLine("结束时间", DateUtils.formatDateTime(endTime)));

            writeText("- - - - - - - - - - - - - - - -\n");

            writeText(formatLine("交易笔数", data.payCount + "笔"));

            writeText(formatLine("交易金额", DateUtils.formatCents(data.payMoney) + "元"));

            writeText(formatLine("退款金额", DateUtils.formatCents(data.refundMoney) + "元"));

            // The net amount is payMoney plus refundMoney as stored, so refunds lower it only if
            // refundMoney holds a negative value.
            writeText(formatLine("实收金额", DateUtils.formatCents(data.payMoney + data.refundMoney) + "元"));

            writeText("- - - - - - - - - - - - - - - -\n");

            writeText("包含\n");

            // One line per thirdType entry, in list order. An empty list prints only the header
            // line above.
            for (OrderSum orderSum : data.thirdType) {
                writeText(formatLine(orderSum.name, DateUtils.formatCents(orderSum.payMoney) + "元"));
            }

            writeText("\n");

            alignCenter();
            writeText("欢迎下次光临");

            for (int i = 0 ; i < 5; i ++) {
                writeText("\n");
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private static boolean printReceipt(OrderDetail orderDetail) {

        // A null order prints a fixed sample order instead, on both the executor path and the
        // fallback path.
        if (orderDetail == null) {
            final OrderDetail fakeData = new OrderDetail();
            fakeData.id = "100300000102018103013184438768";
            fakeData.merchantName = "样例商户";
            fakeData.createTime = 1560787200000L;
            fakeData.payTime = 1560787200000L;
            fakeData.remark = "备注信息";
            fakeData.money = 10000L;
            fakeData.payMoney = 10000L;
            orderDetail = fakeData;
        }

        final OrderDetail detail = orderDetail;

        // 创建打印数据任务
        PrintDataMaker task = mm  -> {
            // Runs when the executor asks for data. An mm of 58 selects PrinterWriter58mm, and any
            // other value selects PrinterWriter80mm. Any builder error returns an empty list
            // instead of propagating.
            List<byte[]> contents = new ArrayList<>();
            try {
                PrinterWriter build;

                if (mm == 58) {
                    build = new PrinterWriter58mm();
                } else {
                    build = new PrinterWriter80mm();
                }

                //指令开头
                build.setAlignCenter();
                // The first chunk holds only the output of build.setAlignCenter(); the header and id follow in
                // a second chunk, and the rest plus the cut in the third.
                contents.add(build.getDataAndReset());

                //换行两次
                build.printLine();
                build.printLineFeed();
                build.printLineFeed();

                //加粗
                build.setEmphasizedOn();

                //标题字体加大
                build.setFontSize(1);
                build.print(detail.merchantName);
                build.printLineFeed();

                //恢复字体大小
                build.setFontSize(0);

                //取消加粗
                build.setEmphasizedOff();

                build.printLineFeed();
                build.printLineFeed();
                build.print(detail.id);
                build.printLineFeed();

                contents.add(build.getDataAndReset());
                build.setAlignLeft();

                build.printLineFeed();
                build.print("- - - - - - - - - - - - - - - -");
                build.printLineFeed();

                // formatLine already ends each line with a newline, so no printLineFeed follows
                // these calls.
                build.print(formatLine("交易时间", DateUtils.formatDateTime(detail.createTime)));
                build.print(formatLine("支付时间", DateUtils.formatDateTime(detail.payTime)));
                build.print(formatLine("支付类型", detail.getThirdTypeName()));
                build.print(formatLine("收款方式", detail.getPayTypeName()));

                build.print("- - - - - - - - - - - - - - - -\n");
                build.print(formatLine("支付金额", DateUtils.formatCents(detail.payMoney) + "元"));

                // The remark block appears only when remark is non-null and non-empty.
                if (org.apache.commons.lang3.StringUtils.isNotEmpty(detail.remark)) {
                    build.print("- - - - - - - - - - - - - - - -\n");
                    build.print(detail.remark + "\n");
                }

                build.printLineFeed();
                build.setAlignCenter();
                build.print("欢迎下次光临");

                for (int i = 0; i < 5 ; i ++) {
                    build.printLineFeed();
                }

                // 切割
                build.feedPaperCutPartial();
                contents.add(build.getDataAndClose());
            } catch (Exception ignored) {
                return new ArrayList<>();
            }

            return contents;
        };

        // 返回值达到 10000000 时改为直接写入输出流
        if (printer.doPrinterRequest(task) < 10000000) {
            return true;
        }

        // The fallback writes a shorter layout directly to the stream. It uses fixed title and
        // shop lines instead of merchantName, and sends no cut command.
        try {
            for (int i = 0; i < 2; i++) {
                writeText("\n");
            }

            alignCenter();
            setTextSize(2);
            writeText("传贝买单");
            writeText("\n");
            writeText("\n");

            setTextSize(0);
            writeText("演示商店\n");
            writeText("\n");
            writeText("\n");
            writeText(orderDetail.id);

            writeText("\n");
            writeText("- - - - - - - - - - - - - - - -");
            writeText("\n");
            alignLeft();
            writeText(formatLine("交易时间", DateUtils.formatDateTime(orderDetail.createTime)));
            writeText(formatLine("支付时间", DateUtils.formatDateTime(orderDetail.payTime)));
            writeText(formatLine("支付类型", orderDetail.getThirdTypeName()));
            writeText(formatLine("收款方式", orderDetail.getPayTypeName()));
            writeText("- - - - - - - - - - - - - - - -\n");
            writeText(formatLine("支付金额", DateUtils.formatCents(orderDetail.payMoney) + "元"));

            if (org.apache.commons.lang3.StringUtils.isNotEmpty(orderDetail.remark)) {
                writeText("- - - - - - - - - - - - - - - -\n");
                writeText(orderDetail.remark + "\n");
            }

            writeText("\n");
            alignCenter();
            writeText("欢迎下次光临");
            for (int i = 0 ; i < 5; i ++) {
                writeText("\n");
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Counts GBK bytes as print width: one per ASCII character and two per Chinese character. Null
     * or empty input yields 0.
     */
    private static int getDisplayWidth(String content) {
        if (org.apache.commons.lang3.StringUtils.isEmpty(content)) {
            return 0;
        } else {
            return content.getBytes(Charset.forName("gbk")).length;
        }
    }


    /**
     * Pads between the two texts so the line fills 32 GBK bytes, with at least 5 spaces. For
     * example, "交易笔数" (8 bytes) and "3笔" (3 bytes) give 32-8-3 = 21 spaces, a 32-byte line. If the
     * texts total more than 27 bytes, the 5-space floor makes the line longer than 32.
     */
    public static String formatLine(String content1, String content2) {
        org.apache.commons.lang3.text.StrBuilder sb = new org.apache.commons.lang3.text.StrBuilder();
        sb.append(content1);
        int width = 32 - getDisplayWidth(content1) - getDisplayWidth(content2);
        if (width < 5) {
            width = 5;
        }
        for (int i = 0; i < width; i++) {
            sb.append(" ");
        }

        sb.append(content2);
        sb.append("\n");

        return sb.toString();
    }

    /**
     * Returns true as soon as the print thread starts, not when printing finishes, and
     * printReceipt's results are ignored. getPrintNum() is read again on each loop pass, so a
     * change mid-run alters the copy count.
     */
    public static boolean printOrder(final OrderDetail orderDetail, boolean openSettings) {

        if (!connected) {
            ToastUtils.showShortToast("打印机未连接");
            if (openSettings) {
                Navigator.openPrintSettings();
            }
            return false;
        }

        new Thread(() -> {
            for (int i = 0; i < AppPreference.getPrintNum(); i ++) {
                printReceipt(orderDetail);
            }
        }).start();

        return true;
    }

    /**
     * Fetches the order by id and prints it. If not connected, it only shows a toast, because
     * openSettings is false here. Remote errors show their message as a toast.
     */
    public static void printOrderById(String orderId) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("id", orderId);
        RemoteApi.fetchOrderDetail(params).subscribe(new HttpResultSubscriber<OrderDetail>() {
            @Override
            public void _onError(String message) {
                ToastUtils.showShortToast(message);
            }

            @Override
            public void onSuccess(OrderDetail data) {
                printOrder(data, false);
            }
        });
    }

    /**
     * Same threading as printOrder, but a disconnected printer always opens the settings screen.
     */
    public static boolean printSummaryAsync(long startTime, long endTime, OrderData data) {
        if (!connected) {
            ToastUtils.showShortToast("打印机未连接");
            Navigator.openPrintSettings();
            return false;
        }

        new Thread(() -> {
            for (int i = 0; i < AppPreference.getPrintNum(); i ++) {
                printSummary(startTime, endTime, data);
            }
        }).start();
        return true;
    }

    /**
     * 打印文本的方法
     * @param content 需要打印的字符串
     */
    public static void writeText(String content) {
        try {
            // GBK keeps the byte count in step with getDisplayWidth. An encoding error is printed
            // and the text is dropped, and nothing is sent while disconnected.
            writeBytes(content.getBytes("gbk"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setTextSize(int level) {
        if (!connected) {
            return;
        }
        // Only levels 1 and 2 have their own commands; 0 and any other value send commands[3].
        switch (level) {
            case 1:
                writeBytes(commands[4]);
                break;
            case 2:
                writeBytes(commands[5]);
                break;
            default:
                writeBytes(commands[3]);
                break;
        }
    }

    /**
     * Flushes after every write, so each call is sent on its own. Write errors are printed and
     * close the link, so connected becomes false.
     */
    public static void writeBytes(byte[] data) {
        if (!connected) {
            return;
        }
        try {
            outputStream.write(data, 0, data.length);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // disconnect() also nulls device, so any reconnect after a write error fails until
            // device is assigned again.
            disconnect();
        }
    }

}
