package com.telravio.app.chuanbei.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;

import am.util.printer.PrintExecutor;

import com.telravio.app.chuanbei.AppDriver;
import com.telravio.app.chuanbei.bean.OrderDetail;

import java.nio.charset.Charset;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The receipt of an order as PrinterManager sends it to the printer (ESC/POS, GB2312 text). */
@RunWith(RobolectricTestRunner.class)
public class PrinterManagerTest {
    private static final Charset GBK = Charset.forName("gbk");

    @After
    public void disconnect() {
        PrinterManager.disconnect();
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    private static boolean endsWith(byte[] data, byte[] tail) {
        return data.length >= tail.length && Arrays.equals(Arrays.copyOfRange(data, data.length - tail.length, data.length), tail);
    }

    @Test
    public void receiptOfAnOrder() {
        OrderDetail order = new OrderDetail();
        order.id = "1003000001";
        order.merchantName = "川贝小店";
        order.createTime = 1560834123000L;
        order.payTime = 1560834125000L;
        order.thirdType = 1;
        order.payType = 2;
        order.payMoney = 12345L;
        order.remark = "不要辣";
        PrintExecutor.lastPrinted.clear();
        PrinterManager.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        assertTrue(PrinterManager.connect());
        assertTrue(PrinterManager.printOrder(order, false));
        assertTrue(AppDriver.waitFor(() -> PrintExecutor.lastPrinted.size() == 3));

        // reset and centre; the bold, enlarged shop name and the order id
        assertArrayEquals(bytes(0x1b, '@', 0x1b, 'a', 1), PrintExecutor.lastPrinted.get(0));
        String head = new String(PrintExecutor.lastPrinted.get(1), GBK);
        assertTrue(head.endsWith("\n\n\u001bE\u0001\u001d!\u0011川贝小店\n\u001d!\u0000\u001bE\u0000\n\n1003000001\n"));
        byte[] body = PrintExecutor.lastPrinted.get(2);
        assertArrayEquals(bytes(0x1b, 'a', 0), Arrays.copyOf(body, 3));
        assertTrue(endsWith(body, bytes('\n', '\n', '\n', '\n', '\n', 0x1d, 'V', 66, 0)));
        String text = new String(body, GBK);
        assertTrue(text.contains("\n交易时间     2019-06-18 13:02:03\n支付时间     2019-06-18 13:02:05\n"));
        assertTrue(text.contains("\n支付类型                  支付宝\n收款方式                  收款码\n"));
        assertTrue(text.contains("\n支付金额                123.45元\n- - - - - - - - - - - - - - - -\n不要辣\n"));
        assertTrue(text.contains("\u001ba\u0001欢迎下次光临"));
    }

    @Test
    public void lineFillsTheWidthOrKeepsFiveSpaces() {
        assertEquals(33, PrinterManager.formatLine("交易笔数", "3笔").getBytes(GBK).length);
        assertEquals("门店名称很长很长很长     12345678901234567\n", PrinterManager.formatLine("门店名称很长很长很长", "12345678901234567"));
    }

    @Test
    public void notConnectedRefusesToPrint() {
        assertFalse(PrinterManager.printOrder(new OrderDetail(), false));
        assertEquals("打印机未连接", AppDriver.lastToast());
    }
}
