// Stand-in for PrinterUtils' PrintExecutor (am.util.printer, not served by any registry here): runs a
// print job synchronously, reporting each step. There is no printer connection here: the bytes go to
// an in-memory sink, lastPrinted, which holds the chunks of the last job that succeeded.
package am.util.printer;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

public class PrintExecutor {
    /** The chunks written by the last successful job, in order. */
    public static final List<byte[]> lastPrinted = new ArrayList<>();

    private final int type;
    private PrintSocketHolder.OnStateChangedListener listener;

    /**
     * The device is ignored and never connected to in this stub; the library's PrintExecutor opens
     * a Bluetooth socket to it.
     */
    public PrintExecutor(BluetoothDevice device, int type) {
        this.type = type;
    }

    public void setOnStateChangedListener(PrintSocketHolder.OnStateChangedListener listener) {
        this.listener = listener;
    }

    /** Returns PrintSocketHolder.ERROR_0 (0) once the data is written, or a negative error code. */
    public int doPrinterRequest(PrintDataMaker maker) {
        onState(PrintSocketHolder.STATE_0);
        List<byte[]> data = maker.getPrintData(type);
        if (data == null || data.isEmpty()) {
            return PrintSocketHolder.ERROR_1;
        }
        onState(PrintSocketHolder.STATE_1);
        onState(PrintSocketHolder.STATE_2);
        onState(PrintSocketHolder.STATE_3);
        synchronized (lastPrinted) {
            lastPrinted.clear();
            for (byte[] chunk : data) {
                lastPrinted.add(chunk.clone());
            }
        }
        onState(PrintSocketHolder.STATE_4);
        return PrintSocketHolder.ERROR_0;
    }

    private void onState(int state) {
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }
}
