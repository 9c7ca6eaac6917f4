// Stand-in for PrinterUtils' PrinterWriter80mm (am.util.printer, not served by any registry here):
// the writer for 80 mm paper (48 columns, 24 double-width characters).
package am.util.printer;

import java.io.IOException;

public class PrinterWriter80mm extends PrinterWriter {

    public PrinterWriter80mm() throws IOException {
        super();
    }

    @Override
    protected int getLineWidth() {
        return 24;
    }
}
