/*
 * Represents a polynomial over a GaloisField with coefficients stored from the highest degree
 * down, normalised so that a non-zero polynomial has a non-zero leading coefficient. add sums two
 * polynomials of the same field by XOR, and toString prints each coefficient as a power of the
 * generator using the field's log table.
 */
package reedsolomon;

public final class GaloisPoly {

  public final GaloisField field;
  /**
   * Index 0 is the highest-degree term; the zero polynomial is exactly {0}.
   */
  public final int[] coefficients;

  public GaloisPoly(GaloisField field, int[] coefficients) {
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    } else {
      this.field = field;
      int length = coefficients.length;
      // Stripping leading zeros lets getDegree and isZero trust index 0, e.g. {0,0,3,1} becomes
      // {3,1} of degree 1 and {0,0} becomes {0}.
      if (length > 1 && coefficients[0] == 0) {
        // Strip leading zero coefficients
        int firstNonZero;
        for(firstNonZero = 1; firstNonZero < length && coefficients[firstNonZero] == 0; ++firstNonZero) {
          ;
        }

        if (firstNonZero == length) {
          this.coefficients = new int[]{0};
        } else {
          this.coefficients = new int[length - firstNonZero];
          System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
        }
      } else {
        // The caller's array is kept as is, not copied.
        this.coefficients = coefficients;
      }

    }
  }

  public GaloisPoly add(GaloisPoly other) {
    GaloisField otherField = other.field;
    // GaloisField does not override equals, so both polynomials must share the same field object.
    if (!this.field.equals(otherField)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    } else if (this.isZero()) {
      return other;
    } else if (other.isZero()) {
      return this;
    } else {
      int[] larger = this.coefficients;
      int[] smaller = other.coefficients;
      if (larger.length <= smaller.length) {
        int[] temp = larger;
        larger = smaller;
        smaller = temp;
      }

      int[] sum = new int[larger.length];
      // Terms are aligned at the lowest degree: the extra high terms of the longer array are
      // copied and the rest XORed, e.g. {1,2,3} + {5,6} gives {1,7,5}.
      int lengthDiff = larger.length - smaller.length;
      System.arraycopy(larger, 0, sum, 0, lengthDiff);

      for(int i = lengthDiff; i < larger.length; ++i) {
        sum[i] = smaller[i - lengthDiff] ^ larger[i];
      }

      // The constructor normalises again, since equal leading terms XOR to zero.
      return new GaloisPoly(this.field, sum);
    }
  }

   public int getDegree() {
      return this.coefficients.length - 1;
   }

   public boolean isZero() {
      // Holds only because the constructor keeps a non-zero leading coefficient on every non-zero
      // polynomial.
      return this.coefficients[0] == 0;
   }

   public int getCoefficient(int degree) {
      int[] coefficients = this.coefficients;
      // Degree counts back from the end of the array, so degree 0 is the last entry.
      return coefficients[coefficients.length - 1 - degree];
   }

   /**
    * Prints each non-zero term as a power of a, leaving out a coefficient of 1 except in the
    * constant term, e.g. {1,0,2} in a field with generator 2 reads "x^2 + a".
    */
   public String toString() {
      StringBuilder result = new StringBuilder(8 * this.getDegree());

      for(int degree = this.getDegree(); degree >= 0; --degree) {
         int coefficient = this.getCoefficient(degree);
         if (coefficient != 0) {
            if (coefficient < 0) {
               result.append(" - ");
               coefficient = -coefficient;
            } else if (result.length() > 0) {
               result.append(" + ");
            }

            if (degree == 0 || coefficient != 1) {
               if (coefficient == 0) {
                  throw new IllegalArgumentException();
               }
               // logTable turns the coefficient into the exponent of a, so a coefficient of 1
               // prints as 1 and the generator itself as a.
               int alphaPower = this.field.logTable[coefficient];
               if (alphaPower == 0) {
                  result.append('1');
               } else if (alphaPower == 1) {
                  result.append('a');
               } else {
                  result.append("a^");
                  result.append(alphaPower);
               }
            }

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
