package reedsolomon;

public final class GaloisField {

  public static final GaloisField QR_CODE_FIELD;

  public final int[] expTable;
  public final int[] logTable;
  public final GaloisPoly zero;
  public final int size;
  public final int primitive;
  public final int generatorBase;

  static {
    new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    new GaloisField(0x43, 64, 1); // x^6 + x + 1
    new GaloisField(0x13, 16, 1); // x^4 + x + 1
    QR_CODE_FIELD = new GaloisField(0x011D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    new GaloisField(0x012D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1
  }

  public GaloisField(int primitive, int size, int generatorBase) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;

    // The exp table holds successive powers of alpha, reduced by the primitive polynomial. In
    // GF(16) the powers run 1, 2, 4, 8, then 16 becomes 16 ^ 0x13 = 3.
    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
      if (x >= size) {
        x ^= primitive;
        x &= size-1;
      }
    }
    // Powers repeat after size-1 steps, so the last entry is skipped; otherwise it would overwrite
    // logTable[1] with size-1.
    for (int i = 0; i < size-1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero = new GaloisPoly(this, new int[]{0});
    new GaloisPoly(this, new int[]{1});
  }

  public int multiply(int a, int b) {
    // Zero has no logarithm, so it is handled before the table lookup.
    if (a == 0 || b == 0) {
      return 0;
    }
    // Exponents add modulo size-1; in GF(256), logs 200 and 100 give 300 % 255 = 45.
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }
}
