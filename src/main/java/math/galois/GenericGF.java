package math.galois;

/**
 * The Galois field GF(size) built from a primitive polynomial, with its exponent and logarithm
 * tables. GenericGFPoly keeps its coefficients in such a field.
 */
public final class GenericGF {
  public final int[] expTable;
  public final int[] logTable;
  public final GenericGFPoly zero;
  public final int size;
  public final int primitive;

  /**
   * @param primitive irreducible polynomial whose coefficients are the bits of this int, e.g.
   *                  0x011D for x^8 + x^4 + x^3 + x^2 + 1
   * @param size the size of the field, a power of two
   */
  public GenericGF(int primitive, int size) {
    this.primitive = primitive;
    this.size = size;

    expTable = new int[size];
    logTable = new int[size];
    int x = 1;
    for (int i = 0; i < size; i++) {
      expTable[i] = x;
      x *= 2; // multiplication by a, the generator
      if (x >= size) {
        x ^= primitive;
        x &= size - 1;
      }
    }
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] stays 0: the log of 0 is undefined.
    zero = new GenericGFPoly(this, new int[]{0});
  }

  /**
   * @return product of a and b in GF(size)
   */
  public int multiply(int a, int b) {
    if (a == 0 || b == 0) {
      return 0;
    }
    return expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  @Override
  public String toString() {
    return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
  }
}
