/*
 * Two-dimensional bit grid stored row by row, each row padded to whole 32-bit words, so bit (x, y)
 * sits in word y * rowSize + x / 32 at position x & 31. clone() copies the word array, while the
 * four-argument constructor adopts the given array as is, without checks.
 */
package bitmatrix;

import java.util.Arrays;

public final class BitMatrix implements Cloneable {
    public final int width;
    public final int height;
    public final int rowSize;
    public final int[] bits;

    public BitMatrix(int width, int height, int rowSize, int[] bits) {
        this.width = width;
        this.height = height;
        this.rowSize = rowSize;
        this.bits = bits;
    }

    public BitMatrix(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Both dimensions must be greater than 0");
        }
        this.width = width;
        this.height = height;
        // Rounds the width up to whole words: width 33 needs (33 + 31) / 32 = 2 ints per row.
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }


    public final boolean get(int x, int y) {
        int offset = y * rowSize + x / 32;
        return ((bits[offset] >>> (x & 0x1f)) & 1) != 0;
    }

    @Override
    public final Object clone() {
        return new BitMatrix(width, height, rowSize, (int[]) bits.clone());
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitMatrix)) {
            return false;
        }
        var that = (BitMatrix) o;
        return this.width == that.width && this.height == that.height
            && this.rowSize == that.rowSize && java.util.Arrays.equals(this.bits, that.bits);
    }

    @Override
    public final int hashCode() {
        int hash = width;
        hash = 31 * hash + width;
        hash = 31 * hash + height;
        hash = 31 * hash + rowSize;
        return 31 * hash + java.util.Arrays.hashCode(bits);
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each cell prints as two characters, set bits as "X " and clear ones as two
                // spaces, with a newline after each row.
                sb.append(get(x, y) ? "X " : "  ");
            }
            sb.append("\n");
        }
        return sb.toString();
    }
}
