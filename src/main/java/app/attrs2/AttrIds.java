/*
 * Exposes one shared static array of eighteen integer ids, laid out as two consecutive runs of
 * twelve and six values.
 */
package app.attrs2;

public abstract class AttrIds {

  // Styleable attribute resource ids
  public static final int[] attributeIds = new int[] {
    2130969205,
    2130969206,
    2130969207,
    2130969208,
    2130969209,
    2130969210,
    2130969211,
    2130969212,
    2130969213,
    2130969214,
    2130969215,
    2130969216,
    2130970218,
    2130970219,
    2130970220,
    2130970221,
    2130970222,
    2130970223,
  };
}
