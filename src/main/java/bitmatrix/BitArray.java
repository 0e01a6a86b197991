/*
 * Growable sequence of bits packed 32 per int, least significant bit first, appended one at a time
 * or as the low bits of an int. appendBit() and appendBits() both call ensureCapacity() before
 * writing, which widens the backing array, and clone() copies that array through the field-less
 * int constructor.
 */
package bitmatrix;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public int size;
    /**
     * Bit i lives in word i >> 5 at position i & 31; grown words start at zero, so get() past size
     * but inside the array reads false.
     */
    public int[] bits;

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int idx = this.size;
            int[] bitArray = this.bits;
            int wordOffset = idx >> 5;
            int wordIndex = idx & 0x1F;
            bitArray[wordOffset] = (1 << wordIndex) | bitArray[wordOffset];
        }
        this.size++;
    }

    @Override
    public final Object clone() {
        int[] bitsCopy = (int[]) this.bits.clone();
        BitArray copy = new BitArray(0);
        copy.bits = bitsCopy;
        copy.size = this.size;
        return copy;
    }

    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        // Walks from bit numBits - 1 down to 0, so the most significant bit goes first: value 5
        // with numBits 3 appends 1, 0, 1.
        for (int i = numBits; i > 0; --i) {
            boolean isSet = ((value >> (i - 1)) & 1) == 1;
            appendBit(isSet);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        var other = (BitArray) obj;
        return this.size == other.size && java.util.Arrays.equals(this.bits, other.bits);
    }

    public final void ensureCapacity(int i) {
        // Grows only when the requested bit count exceeds capacity, to exactly enough words: with
        // one word, asking for 33 bits gives (33 + 31) / 32 = 2 words.
        if (i > bits.length << 5) {
            int newLength = (i + 31) / 32;
            int[] newBits = new int[newLength];
            System.arraycopy(bits, 0, newBits, 0, bits.length);
            bits = newBits;
        }
    }

    public final boolean get(int i) {
        return (bits[i / 32] & (1 << (i & 0x1f))) != 0;
    }

    public final int getSizeInBytes() {
        return (size + 7) / 8;
    }

    @Override
    public final int hashCode() {
        return size * 31 + java.util.Arrays.hashCode(bits);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(size / 8 + size + 1);
        for (int i = 0; i < size; i++) {
            if ((i & 0x07) == 0) {
                sb.append(' ');
            }
            sb.append(get(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; clone() fills them in.
    public BitArray(int unused) {
    }
}
