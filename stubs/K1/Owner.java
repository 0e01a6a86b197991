// Stand-in for a Glide bitmap-pool internal under the name the code uses (the owner of a pooled
// record); the code only stores it.
package K1;

public class Owner {
}
