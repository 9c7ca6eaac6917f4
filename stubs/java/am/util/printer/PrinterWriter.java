// Stand-in for PrinterUtils' PrinterWriter (am.util.printer, not served by any registry here): builds
// ESC/POS bytes for a receipt (text in GB2312).
package am.util.printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class PrinterWriter {
    private static final byte ESC = 0x1B;
    private static final byte GS = 0x1D;
    private static final byte LF = 0x0A;

    private ByteArrayOutputStream bos = new ByteArrayOutputStream();

    public PrinterWriter() throws IOException {
        // ESC @: reset the printer.
        bos.write(new byte[]{ESC, '@'});
    }

    /** How many "─" fill one line at the normal font size. */
    protected abstract int getLineWidth();

    public void setAlignLeft() throws IOException {
        bos.write(new byte[]{ESC, 'a', 0});
    }

    public void setAlignCenter() throws IOException {
        bos.write(new byte[]{ESC, 'a', 1});
    }

    public void setEmphasizedOn() throws IOException {
        bos.write(new byte[]{ESC, 'E', 1});
    }

    public void setEmphasizedOff() throws IOException {
        bos.write(new byte[]{ESC, 'E', 0});
    }

    /** 0 is normal size; n (up to 7) makes characters n + 1 times as wide and as high. */
    public void setFontSize(int size) throws IOException {
        int n = Math.max(0, Math.min(7, size));
        bos.write(new byte[]{GS, '!', (byte) (n << 4 | n)});
    }

    public void print(String text) throws IOException {
        bos.write(text.getBytes("gb2312"));
    }

    public void printLineFeed() throws IOException {
        bos.write(LF);
    }

    /** A full-width row of "─", then a line feed. */
    public void printLine() throws IOException {
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < getLineWidth(); i++) {
            line.append('─');
        }
        print(line.toString());
        printLineFeed();
    }

    /** GS V 66 0: feed to the cutter and cut the paper partly. */
    public void feedPaperCutPartial() throws IOException {
        bos.write(new byte[]{GS, 'V', 66, 0});
    }

    public byte[] getDataAndReset() throws IOException {
        byte[] data = bos.toByteArray();
        bos.reset();
        return data;
    }

    public byte[] getDataAndClose() throws IOException {
        byte[] data = bos.toByteArray();
        bos.close();
        bos = null;
        return data;
    }
}
