// Part of the stand-in backend (not the real server): a minimal QR Code encoder (byte mode, error
// correction level L, versions 1-5, mask 0) that renders the pay URLs of getJsPayQrCodeImage as PNG.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

final class QrCode {
    private static final int[] DATA_CODEWORDS = {19, 34, 55, 80, 108};
    private static final int[] EC_CODEWORDS = {7, 10, 15, 20, 26};

    private final int size;
    private final boolean[][] dark;
    private final boolean[][] function;

    private QrCode(byte[] text) {
        int version = 1;
        while (version <= 5 && text.length > DATA_CODEWORDS[version - 1] - 2) version++;
        if (version > 5) throw new IllegalArgumentException("text too long for a version 1-5 QR code");
        size = 17 + 4 * version;
        dark = new boolean[size][size];
        function = new boolean[size][size];
        byte[] data = dataCodewords(text, DATA_CODEWORDS[version - 1]);
        byte[] ec = remainder(data, divisor(EC_CODEWORDS[version - 1]));
        byte[] all = new byte[data.length + ec.length];
        System.arraycopy(data, 0, all, 0, data.length);
        System.arraycopy(ec, 0, all, data.length, ec.length);

        for (int i = 0; i < size; i++) {
            set(6, i, i % 2 == 0);
            set(i, 6, i % 2 == 0);
        }
        finder(3, 3);
        finder(size - 4, 3);
        finder(3, size - 4);
        if (version > 1) {
            for (int dy = -2; dy <= 2; dy++)
                for (int dx = -2; dx <= 2; dx++)
                    set(size - 7 + dx, size - 7 + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        }
        formatBits();
        int bit = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (!function[y][x] && bit < all.length * 8) {
                        dark[y][x] = ((all[bit >>> 3] >>> (7 - (bit & 7))) & 1) != 0;
                        bit++;
                    }
                }
            }
        }
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                if (!function[y][x] && (x + y) % 2 == 0) dark[y][x] = !dark[y][x];
    }

    /** PNG of the code for text, scale pixels per module and a 4-module quiet zone. */
    static byte[] png(String text, int scale) throws IOException {
        QrCode qr = new QrCode(text.getBytes("UTF-8"));
        int side = (qr.size + 8) * scale;
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < side; y++)
            for (int x = 0; x < side; x++) {
                int mx = x / scale - 4, my = y / scale - 4;
                boolean on = mx >= 0 && my >= 0 && mx < qr.size && my < qr.size && qr.dark[my][mx];
                image.setRGB(x, y, on ? 0x000000 : 0xFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void set(int x, int y, boolean on) {
        dark[y][x] = on;
        function[y][x] = true;
    }

    private void finder(int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++)
            for (int dx = -4; dx <= 4; dx++) {
                int dist = Math.max(Math.abs(dx), Math.abs(dy));
                int x = cx + dx, y = cy + dy;
                if (x >= 0 && x < size && y >= 0 && y < size) set(x, y, dist != 2 && dist != 4);
            }
    }

    private void formatBits() {
        int data = 1 << 3; // level L (01), mask 0
        int rem = data;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
        set(8, size - 8, true);
    }

    private static boolean bit(int x, int i) {
        return ((x >>> i) & 1) != 0;
    }

    private static byte[] dataCodewords(byte[] text, int capacity) {
        byte[] out = new byte[capacity];
        int[] pos = {0};
        append(out, pos, 0b0100, 4);
        append(out, pos, text.length, 8);
        for (byte b : text) append(out, pos, b & 0xFF, 8);
        append(out, pos, 0, Math.min(4, capacity * 8 - pos[0]));
        append(out, pos, 0, (8 - pos[0] % 8) % 8);
        for (int pad = 0xEC; pos[0] < capacity * 8; pad ^= 0xEC ^ 0x11) append(out, pos, pad, 8);
        return out;
    }

    private static void append(byte[] out, int[] pos, int value, int length) {
        for (int i = length - 1; i >= 0; i--, pos[0]++)
            if (((value >>> i) & 1) != 0) out[pos[0] >>> 3] |= 1 << (7 - (pos[0] & 7));
    }

    private static byte[] divisor(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < degree; j++) {
                result[j] = (byte) multiply(result[j] & 0xFF, root);
                if (j + 1 < degree) result[j] ^= result[j + 1];
            }
            root = multiply(root, 0x02);
        }
        return result;
    }

    private static byte[] remainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xFF;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) result[i] ^= multiply(divisor[i] & 0xFF, factor);
        }
        return result;
    }

    private static int multiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }
}
