// Stand-in for a Glide bitmap-pool internal under the name the code uses (a pooled record); the
// code only stores it.
package K1;

public class Record {
}
