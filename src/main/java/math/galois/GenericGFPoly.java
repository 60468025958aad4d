/*
 * A polynomial over the Galois field `field`, with coefficients stored highest degree first and
 * normalized so the leading coefficient is non-zero, except for the zero polynomial, which is
 * stored as {0}. Because of this normalization, `isZero` and `coefficient` can read the array
 * directly. `add` XORs coefficients that are aligned from the low-degree end. `multiplyByMonomial`
 * scales each coefficient through `field.multiply` and shifts the result up by k degrees.
 * `toString` prints the terms from the highest degree down, writing each coefficient as a power of
 * a looked up in `field.logTable`.
 */
package math.galois;

public final class GenericGFPoly {
  public final GenericGF field;
  public final int[] coefficients;

  /**
   * An empty array is rejected. Leading zeros are stripped, so {0,0,3,1} becomes {3,1}, an
   * all-zero array becomes {0}, and a single {0} is kept as it is.
   */
  public GenericGFPoly(GenericGF field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // Leading term must be non-zero for anything except the constant polynomial "0"
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[]{0};
      } else {
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(
                coefficients,
                firstNonZero,
                this.coefficients,
                0,
                this.coefficients.length);
      }
    } else {
      // Here the caller's array is kept as the instance's own array, so later writes to that array
      // change this polynomial.
      this.coefficients = coefficients;
    }
  }


  /**
   * This check is enough only because of the constructor's normalization: the zero polynomial is
   * the only one whose first stored coefficient is 0.
   */
  public final boolean isZero() {
    return coefficients[0] == 0;
  }

  public final int coefficient(int degree) {
    // Degrees are counted from the end of the array, so for {3,1}, coefficient(0) is 1 and
    // coefficient(1) is 3. A degree above length-1 or below 0 indexes outside the array.
    return coefficients[(coefficients.length - 1) - degree];
  }



  public final GenericGFPoly add(GenericGFPoly other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }

    // The two arrays are aligned at their low-degree ends. For example, {1,2,3} + {5,6} gives
    // lengthDiff 1, and sumDiff is {1, 2^5, 3^6} = {1,7,5}.
    int[] smallerCoefficients = this.coefficients;
    int[] largerCoefficients = other.coefficients;
    if (smallerCoefficients.length > largerCoefficients.length) {
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    int[] sumDiff = new int[largerCoefficients.length];
    int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      // Addition of field elements is XOR
      sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
    }

    // The constructor renormalizes the sum, so when the leading terms cancel, the result drops in
    // degree, or becomes {0} if every term cancels.
    return new GenericGFPoly(field, sumDiff);
  }



  /**
   * Multiply by a monomial
   * @return product of this polynomial and coefficient * x^k
   */
  public final GenericGFPoly multiplyByMonomial(int k, int coefficient) {
    if (k < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      // A zero factor returns the field's shared zero polynomial instead of building a new array
      // of zeros.
      return field.zero;
    }
    int size = coefficients.length;
    // The k trailing slots stay 0, which raises every degree by k. For example, {3,1} with k=2
    // becomes {3·c, 1·c, 0, 0}.
    int[] product = new int[size + k];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], coefficient);
    }
    return new GenericGFPoly(field, product);
  }


  @Override
  public final String toString() {
    if (isZero()) {
      return "0";
    }
    StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
    int degree = coefficients.length;
    while (--degree >= 0) {
      int coefficient = coefficient(degree);
      if (coefficient != 0) {
        if (coefficient < 0) {
          result.append(" - ");
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
            result.append(" + ");
          }
        }
        // The coefficient is written unless it is 1 on a non-constant term. Its logarithm decides
        // the form: log 0 prints "1", log 1 prints "a", and a larger log n prints "a^n".
        if (degree == 0 || coefficient != 1) {
          if (coefficient == 0) {
            throw new IllegalArgumentException();
          }
          int alphaPower = field.logTable[coefficient];
          if (alphaPower == 0) {
            result.append('1');
          } else if (alphaPower == 1) {
            result.append('a');
          } else {
            result.append("a^");
            result.append(alphaPower);
          }
        }
        // The constant term gets no x suffix. Degree 1 prints "x", and higher degrees print "x^d".
        if (degree != 0) {
          if (degree == 1) {
            result.append('x');
          } else {
            result.append("x^");
            result.append(degree);
          }
        }
      }
    }
    return result.toString();
  }



}
