// Stand-in for PrinterUtils' PrinterWriter58mm (am.util.printer, not served by any registry here):
// the writer for 58 mm paper (32 columns, 16 double-width characters).
package am.util.printer;

import java.io.IOException;

public class PrinterWriter58mm extends PrinterWriter {

    public PrinterWriter58mm() throws IOException {
        super();
    }

    @Override
    protected int getLineWidth() {
        return 16;
    }
}
