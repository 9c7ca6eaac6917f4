// Stand-in for PrinterUtils' PrintSocketHolder (am.util.printer, not served by any registry here):
// the steps a print job reports, its result codes and the listener told about each step.
package am.util.printer;

public class PrintSocketHolder {
    /** Making the print data. */
    public static final int STATE_0 = 0;
    /** Data made, opening the connection. */
    public static final int STATE_1 = 1;
    /** Connection open, getting its output stream. */
    public static final int STATE_2 = 2;
    /** Output stream ready, writing the data. */
    public static final int STATE_3 = 3;
    /** Data written, finishing. */
    public static final int STATE_4 = 4;

    public static final int ERROR_0 = 0;
    /** The maker gave no data. */
    public static final int ERROR_1 = -1;

    public interface OnStateChangedListener {
        void onStateChanged(int state);
    }
}
