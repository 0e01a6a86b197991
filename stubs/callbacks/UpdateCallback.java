// Stand-in for a Google Mobile Ads update-listener type registered with an executor (see Bi); no
// member of it is called.
package callbacks;

public interface UpdateCallback {
}
