// Stand-in for PrinterUtils' PrintDataMaker (am.util.printer, not served by any registry here):
// makes the chunks of ESC/POS data for one print job on paper of the given width (58 or 80).
package am.util.printer;

import java.util.List;

public interface PrintDataMaker {
    List<byte[]> getPrintData(int type);
}
