/*
 * Turns text into a QR symbol and paints it into an ARGB bitmap. encode picks the smallest version
 * whose data capacity holds the UTF-8 bytes, writes the bit stream with BitWriter, and splits it
 * into Reed-Solomon blocks in interleave. It then builds the whole matrix once per mask and keeps
 * the one with the lowest penalty. The static EXP and LOG tables are filled once when the class
 * loads and serve every field multiplication. createBitmap scales the chosen modules onto a white
 * pixel array.
 */
package app.util3;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.StandardCharsets;

/**
 * Draws a text, usually a share link, as a QR code bitmap: byte mode, error correction level M,
 * versions 1 to 10 (up to 213 bytes of UTF-8). The code is scaled by whole modules and centred on
 * a white background of the requested size.
 */
public final class BitmapLoader {
    /** Per version 1..10: EC codewords per block, then block count and data codewords of group 1 and 2. */
    private static final int[][] BLOCKS_M = {
            {10, 1, 16, 0, 0}, {16, 1, 28, 0, 0}, {26, 1, 44, 0, 0}, {18, 2, 32, 0, 0}, {24, 2, 43, 0, 0},
            {16, 4, 27, 0, 0}, {18, 4, 31, 0, 0}, {22, 2, 38, 2, 39}, {22, 3, 36, 2, 37}, {26, 4, 43, 1, 44}};
    /** Alignment pattern centres per version 1..10. */
    private static final int[][] ALIGN = {
            {}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34}, {6, 22, 38}, {6, 24, 42}, {6, 26, 46}, {6, 28, 50}};
    /**
     * EXP[i] is the field generator raised to i; doubling it to 512 entries lets multiply index
     * LOG[a] + LOG[b], at most 508, without reducing modulo 255.
     */
    private static final int[] EXP = new int[512];
    /**
     * LOG inverts EXP for nonzero bytes; LOG[0] stays 0 and has no meaning, so multiply tests for
     * zero first.
     */
    private static final int[] LOG = new int[256];

    static {
        int x = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = x;
            LOG[x] = i;
            x <<= 1;
            // Doubling in GF(256): when the shift carries x past eight bits, XOR with 0x11D clears
            // bit 8 and reduces it, so x stays below 256.
            if (x >= 256) {
                x ^= 0x11D;
            }
        }
        // The upper half repeats the first 255 entries because the exponents cycle with period
        // 255.
        for (int i = 255; i < 512; i++) {
            EXP[i] = EXP[i - 255];
        }
    }

    /**
     * No instances; every member is static.
     */
    private BitmapLoader() {
    }

    /**
     * Throws IllegalArgumentException, raised by encode, when content is longer than 213 UTF-8
     * bytes.
     */
    public static Bitmap createBitmap(String content, int width, int height) {
        boolean[][] modules = encode(content);
        int size = modules.length;
        // Example: a version 1 symbol is 21 modules; for 200 by 300 pixels scale is min(9, 14) =
        // 9, the code covers 189 pixels, left = 5 and top = 55. A bitmap narrower than the symbol
        // keeps scale 1, left and top clamp to 0, and the bounds checks below clip the right and
        // bottom.
        int scale = Math.max(1, Math.min(width / size, height / size));
        int left = Math.max(0, (width - size * scale) / 2);
        int top = Math.max(0, (height - size * scale) / 2);
        int[] pixels = new int[width * height];
        // Light modules are never written; only dark ones are painted over this white fill.
        java.util.Arrays.fill(pixels, Color.WHITE);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (!modules[y][x]) {
                    continue;
                }
                for (int dy = 0; dy < scale; dy++) {
                    int py = top + y * scale + dy;
                    // Later dy values only move further down, so the rest of this module lies
                    // below the bitmap.
                    if (py >= height) {
                        break;
                    }
                    int row = py * width;
                    for (int dx = 0; dx < scale; dx++) {
                        int px = left + x * scale + dx;
                        if (px < width) {
                            pixels[row + px] = Color.BLACK;
                        }
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Returns the same bitmap as createBitmap.
     */
    public static Bitmap load(String content, int width, int height) {
        return createBitmap(content, width, height);
    }

    /** The modules of the QR code of content, true for dark, indexed [row][column]. */
    static boolean[][] encode(String content) {
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        int version = 0;
        int dataCodewords = 0;
        // Capacity is the total of data codewords over all blocks; the stream needs 4 mode bits,
        // an 8-bit count (16 bits from version 10) and 8 bits per byte. Example: version 1 holds
        // 16 codewords, or 128 bits, so 4 + 8 + 8n ≤ 128 allows 14 bytes; version 10 holds 4 × 43
        // + 44 = 216 codewords, or 213 bytes.
        for (int v = 1; v <= 10; v++) {
            int[] b = BLOCKS_M[v - 1];
            int capacity = b[1] * b[2] + b[3] * b[4];
            int countBits = v < 10 ? 8 : 16;
            if (4 + countBits + data.length * 8 <= capacity * 8) {
                version = v;
                dataCodewords = capacity;
                break;
            }
        }
        // Reached only when the text does not fit even version 10.
        if (version == 0) {
            throw new IllegalArgumentException("Text too long for a QR code: " + data.length + " bytes");
        }
        // Mode, length, data, terminator and padding.
        BitWriter bits = new BitWriter();
        bits.append(0x4, 4);
        bits.append(data.length, version < 10 ? 8 : 16);
        for (byte d : data) {
            bits.append(d & 0xFF, 8);
        }
        int capacityBits = dataCodewords * 8;
        // The terminator is up to four zero bits, fewer when the data ends within four bits of
        // capacity; zeros then fill to a byte boundary.
        bits.append(0, Math.min(4, capacityBits - bits.size));
        if (bits.size % 8 != 0) {
            bits.append(0, 8 - bits.size % 8);
        }
        // Pad bytes alternate 0xEC and 0x11, starting with 0xEC. Example: 5 bytes in version 1
        // give 4 + 8 + 40 + 4 = 56 bits, or seven bytes, so nine pad bytes fill the 16 codewords.
        for (int pad = 0; bits.size < capacityBits; pad++) {
            bits.append((pad & 1) == 0 ? 0xEC : 0x11, 8);
        }
        byte[] codewords = interleave(bits.toBytes(), version);

        // The side grows by 4 modules per version: 21 for version 1, 57 for version 10.
        int size = 17 + 4 * version;
        int bestMask = 0;
        int bestPenalty = Integer.MAX_VALUE;
        int[][] best = null;
        // Each mask gets a whole new matrix because penalty scores the complete symbol, function
        // patterns included; the strict comparison keeps the lowest-numbered mask on a tie.
        for (int mask = 0; mask < 8; mask++) {
            int[][] matrix = build(codewords, version, size, mask);
            int penalty = penalty(matrix, size);
            if (penalty < bestPenalty) {
                bestPenalty = penalty;
                bestMask = mask;
                best = matrix;
            }
        }
        boolean[][] modules = new boolean[size][size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                modules[y][x] = best[y][x] == 1;
            }
        }
        return modules;
    }

    /** Splits the data into blocks, adds each block's error correction and interleaves them. */
    private static byte[] interleave(byte[] data, int version) {
        // b[1] blocks of b[2] data bytes come first, then b[3] blocks of b[4]; data must hold
        // exactly their sum, which encode ensures by padding to capacity.
        int[] b = BLOCKS_M[version - 1];
        int ecPerBlock = b[0];
        int blockCount = b[1] + b[3];
        byte[][] dataBlocks = new byte[blockCount][];
        byte[][] ecBlocks = new byte[blockCount][];
        int offset = 0;
        int maxData = 0;
        for (int i = 0; i < blockCount; i++) {
            int length = i < b[1] ? b[2] : b[4];
            dataBlocks[i] = java.util.Arrays.copyOfRange(data, offset, offset + length);
            ecBlocks[i] = errorCorrection(dataBlocks[i], ecPerBlock);
            offset += length;
            maxData = Math.max(maxData, length);
        }
        // Example, version 8: blocks of 38, 38, 39 and 39 data bytes with 22 EC bytes each give
        // 154 + 88 = 242 codewords.
        byte[] out = new byte[data.length + ecPerBlock * blockCount];
        int n = 0;
        // Data bytes are taken column by column across the blocks; in the last column the shorter
        // first-group blocks have nothing left and are skipped.
        for (int i = 0; i < maxData; i++) {
            for (byte[] block : dataBlocks) {
                if (i < block.length) {
                    out[n++] = block[i];
                }
            }
        }
        // Every EC block has the same length, so no block is skipped here.
        for (int i = 0; i < ecPerBlock; i++) {
            for (byte[] block : ecBlocks) {
                out[n++] = block[i];
            }
        }
        return out;
    }

    /** The Reed-Solomon remainder of data for a generator of the given degree. */
    private static byte[] errorCorrection(byte[] data, int degree) {
        // The generator is the product of (x - EXP[i]) for i from 0 to degree - 1, highest
        // coefficient first with generator[0] = 1; subtraction is XOR in this field.
        int[] generator = {1};
        for (int i = 0; i < degree; i++) {
            int[] next = new int[generator.length + 1];
            for (int j = 0; j < generator.length; j++) {
                next[j] ^= generator[j];
                next[j + 1] ^= multiply(generator[j], EXP[i]);
            }
            generator = next;
        }
        int[] remainder = new int[degree];
        // Polynomial long division run as a shift register: each data byte XOR the leading
        // remainder term gives the factor by which the generator is subtracted.
        for (byte d : data) {
            int factor = (d & 0xFF) ^ remainder[0];
            System.arraycopy(remainder, 1, remainder, 0, degree - 1);
            remainder[degree - 1] = 0;
            for (int j = 0; j < degree; j++) {
                remainder[j] ^= multiply(generator[j + 1], factor);
            }
        }
        // The remainder, highest term first, becomes the block's error-correction bytes.
        byte[] out = new byte[degree];
        for (int i = 0; i < degree; i++) {
            out[i] = (byte) remainder[i];
        }
        return out;
    }

    /**
     * Field product through logarithms; zero has no logarithm, hence the guard.
     */
    private static int multiply(int a, int b) {
        return a == 0 || b == 0 ? 0 : EXP[LOG[a] + LOG[b]];
    }

    /** The full symbol for one mask: -1 never remains; 1 is dark, 0 light; indexed [y][x]. */
    private static int[][] build(byte[] codewords, int version, int size, int mask) {
        // -1 marks a free cell; the patterns below write 0 or 1, and data then fills only the
        // cells still at -1.
        int[][] m = new int[size][size];
        for (int[] row : m) {
            java.util.Arrays.fill(row, -1);
        }
        // Finders go top-left, top-right and bottom-left, each with its light separator clipped at
        // the symbol edge.
        finder(m, 0, 0);
        finder(m, size - 7, 0);
        finder(m, 0, size - 7);
        int[] centres = ALIGN[version - 1];
        for (int cy : centres) {
            for (int cx : centres) {
                // A centre that is already set lies inside a finder, so that alignment pattern is
                // left out; version 1 has no centres at all.
                if (m[cy][cx] != -1) {
                    continue;
                }
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dx = -2; dx <= 2; dx++) {
                        int ring = Math.max(Math.abs(dx), Math.abs(dy));
                        // Ring 1 is light; the centre and ring 2 are dark.
                        m[cy + dy][cx + dx] = ring == 1 ? 0 : 1;
                    }
                }
            }
        }
        // Timing patterns fill the cells between the finders that alignment patterns left free.
        for (int i = 8; i < size - 8; i++) {
            if (m[6][i] == -1) {
                // Row 6 and column 6 alternate, dark at even indices: i = 8 gives (8 + 1) % 2 = 1.
                m[6][i] = (i + 1) % 2;
            }
            if (m[i][6] == -1) {
                m[i][6] = (i + 1) % 2;
            }
        }
        // Format information: level M (00) and the mask, BCH-protected and masked.
        int format = bch(mask, 0x537, 10) ^ 0x5412;
        // Entries are {x, y}: bits 0 to 7 run down column 8 from the top, skipping timing row 6,
        // and bits 8 to 14 run leftward along row 8, skipping column 6. The second copy puts bits
        // 0 to 7 along row 8 from the right edge and bits 8 to 14 down column 8 from row size - 7.
        int[][] formatAt = {{8, 0}, {8, 1}, {8, 2}, {8, 3}, {8, 4}, {8, 5}, {8, 7}, {8, 8}, {7, 8}, {5, 8}, {4, 8}, {3, 8}, {2, 8}, {1, 8}, {0, 8}};
        for (int i = 0; i < 15; i++) {
            int bit = (format >> i) & 1;
            m[formatAt[i][1]][formatAt[i][0]] = bit;
            if (i < 8) {
                m[8][size - i - 1] = bit;
            } else {
                m[size - 7 + (i - 8)][8] = bit;
            }
        }
        // A fixed dark module in column 8 above the lower format bits; since it is set, data
        // placement passes over it.
        m[size - 8][8] = 1;
        if (version >= 7) {
            // Six version bits followed by a 12-bit BCH remainder make 18 bits; & binds tighter
            // than |, so only bch's result is masked to its remainder.
            int info = (version << 12) | bch(version, 0x1F25, 12) & 0xFFF;
            int bitIndex = 0;
            // Bit k lands at row size - 11 + k % 3, column k / 3 in the bottom-left block, and
            // transposed in the top-right block.
            for (int i = 0; i < 6; i++) {
                for (int j = 0; j < 3; j++) {
                    int bit = (info >> bitIndex) & 1;
                    bitIndex++;
                    m[size - 11 + j][i] = bit;
                    m[i][size - 11 + j] = bit;
                }
            }
        }
        // Data in two-column strips from the bottom right, skipping the vertical timing column.
        int bitIndex = 0;
        int totalBits = codewords.length * 8;
        int direction = -1;
        int y = size - 1;
        // A strip is columns x and x - 1, moving left two at a time; direction -1 walks upward.
        for (int x = size - 1; x > 0; x -= 2) {
            // Column 6 is the vertical timing pattern, so from here the strips shift one column
            // left: 5 and 4, 3 and 2, 1 and 0.
            if (x == 6) {
                x--;
            }
            while (y >= 0 && y < size) {
                for (int i = 0; i < 2; i++) {
                    int xx = x - i;
                    // Function-pattern cells keep their value and use up no bit.
                    if (m[y][xx] != -1) {
                        continue;
                    }
                    int bit = 0;
                    // Cells left over after the last codeword get zero bits, which the mask may
                    // still flip.
                    if (bitIndex < totalBits) {
                        // Bits are read most significant first within each codeword.
                        bit = (codewords[bitIndex >> 3] >> (7 - (bitIndex & 7))) & 1;
                        bitIndex++;
                    }
                    if (maskBit(mask, xx, y)) {
                        bit ^= 1;
                    }
                    m[y][xx] = bit;
                }
                y += direction;
            }
            // At the top or bottom edge y has stepped one past the symbol; reversing and stepping
            // once puts it back on the edge row for the next strip.
            direction = -direction;
            y += direction;
        }
        return m;
    }

    /** value followed by the BCH remainder of the generator, for a code of the given length. */
    private static int bch(int value, int generator, int checkBits) {
        // degree is the index of the generator's top bit, for example 10 for 0x537.
        int degree = 31 - Integer.numberOfLeadingZeros(generator);
        int v = value << checkBits;
        // Each step XORs the generator aligned under v's top bit, clearing that bit, until v is
        // shorter than the generator; v is then the remainder.
        while (31 - Integer.numberOfLeadingZeros(v) >= degree && v != 0) {
            v ^= generator << (31 - Integer.numberOfLeadingZeros(v) - degree);
        }
        // The shifted value has zeros in its low checkBits bits and the remainder fits there,
        // because both callers pass checkBits equal to the generator's degree.
        return (value << checkBits) | v;
    }

    /**
     * Draws a 7 by 7 finder whose top-left corner is (left, top), plus its one-module border;
     * cells outside the symbol are skipped. Ring 4 is the border and ring 2 is light; rings 0, 1
     * and 3 are dark.
     */
    private static void finder(int[][] m, int left, int top) {
        int size = m.length;
        for (int dy = -1; dy <= 7; dy++) {
            for (int dx = -1; dx <= 7; dx++) {
                int y = top + dy;
                int x = left + dx;
                if (y < 0 || y >= size || x < 0 || x >= size) {
                    continue;
                }
                int ring = Math.max(Math.abs(dx - 3), Math.abs(dy - 3));
                m[y][x] = ring == 4 || ring == 2 ? 0 : 1;
            }
        }
    }

    /**
     * True where a data bit is flipped under pattern mask; x is the column and y the row, and any
     * mask above 6 uses the last pattern.
     */
    private static boolean maskBit(int mask, int x, int y) {
        int t;
        switch (mask) {
            case 0:
                t = (y + x) & 1;
                break;
            case 1:
                t = y & 1;
                break;
            case 2:
                t = x % 3;
                break;
            case 3:
                t = (y + x) % 3;
                break;
            case 4:
                t = ((y / 2) + (x / 3)) & 1;
                break;
            case 5:
                // No & 1 is needed: both terms are non-negative, so their sum is zero only when
                // both are.
                t = (y * x & 1) + (y * x % 3);
                break;
            case 6:
                t = ((y * x & 1) + (y * x % 3)) & 1;
                break;
            default:
                t = ((y * x % 3) + ((y + x) & 1)) & 1;
                break;
        }
        return t == 0;
    }

    /** The penalty of a finished symbol under the four QR masking rules. */
    private static int penalty(int[][] m, int size) {
        int penalty = 0;
        int dark = 0;
        // Pass 0 scans rows, pass 1 columns; a same-colour run of 5 scores 3 and each further cell
        // 1 more, so a run of 7 scores 5.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < size; i++) {
                int run = 0;
                int previous = -1;
                for (int j = 0; j < size; j++) {
                    int cell = pass == 0 ? m[i][j] : m[j][i];
                    if (cell == previous) {
                        run++;
                    } else {
                        if (run >= 5) {
                            penalty += 3 + run - 5;
                        }
                        run = 1;
                        previous = cell;
                    }
                }
                // Scores the run that reaches the end of the line.
                if (run >= 5) {
                    penalty += 3 + run - 5;
                }
            }
        }
        // Every 2 by 2 block of one colour adds 3, and overlapping blocks each count.
        for (int y = 0; y < size - 1; y++) {
            for (int x = 0; x < size - 1; x++) {
                int c = m[y][x];
                if (c == m[y][x + 1] && c == m[y + 1][x] && c == m[y + 1][x + 1]) {
                    penalty += 3;
                }
            }
        }
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // A dark, light, dark, dark, dark, light, dark pattern scores 40 when four light
                // cells precede or follow it; cells off the symbol count as light.
                if (x + 6 < size && m[y][x] == 1 && m[y][x + 1] == 0 && m[y][x + 2] == 1 && m[y][x + 3] == 1
                        && m[y][x + 4] == 1 && m[y][x + 5] == 0 && m[y][x + 6] == 1
                        && (light(m, y, x - 4, y, x - 1, true) || light(m, y, x + 7, y, x + 10, true))) {
                    penalty += 40;
                }
                if (y + 6 < size && m[y][x] == 1 && m[y + 1][x] == 0 && m[y + 2][x] == 1 && m[y + 3][x] == 1
                        && m[y + 4][x] == 1 && m[y + 5][x] == 0 && m[y + 6][x] == 1
                        && (light(m, y - 4, x, y - 1, x, false) || light(m, y + 7, x, y + 10, x, false))) {
                    penalty += 40;
                }
                dark += m[y][x];
            }
        }
        int total = size * size;
        // Adds 10 points for each whole 5% by which the dark share lies from half: 21 by 21
        // modules with 250 dark give |500 - 441| × 10 / 441 = 1, so 10.
        penalty += Math.abs(dark * 2 - total) * 10 / total * 10;
        return penalty;
    }

    /** Whether the cells from (y1, x1) to (y2, x2) along a row or column are all light or outside. */
    private static boolean light(int[][] m, int y1, int x1, int y2, int x2, boolean row) {
        int size = m.length;
        int from = row ? x1 : y1;
        int to = row ? x2 : y2;
        // The range is clamped to the symbol, so a span lying wholly outside it is empty and
        // counts as light.
        for (int i = Math.max(0, from); i <= Math.min(size - 1, to); i++) {
            if ((row ? m[y1][i] : m[i][x1]) == 1) {
                return false;
            }
        }
        return true;
    }

    /** Bits appended most significant first. */
    private static final class BitWriter {
        /**
         * Starts at 64 bytes and doubles when a write reaches past the end; new bytes are zero, so
         * only 1 bits need writing.
         */
        private byte[] bytes = new byte[64];
        /**
         * Number of bits written so far, which is also the index of the next bit.
         */
        int size;

        /**
         * Appends the low count bits of value, highest first.
         */
        void append(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                if ((size >> 3) >= bytes.length) {
                    bytes = java.util.Arrays.copyOf(bytes, bytes.length * 2);
                }
                if (((value >> i) & 1) != 0) {
                    // Bit number size goes into byte size / 8, at position size % 8 counted from
                    // the top bit.
                    bytes[size >> 3] |= (byte) (0x80 >> (size & 7));
                }
                size++;
            }
        }

        byte[] toBytes() {
            // Keeps whole bytes, rounding up so a partial last byte survives with zero low bits.
            return java.util.Arrays.copyOf(bytes, (size + 7) >> 3);
        }
    }
}
