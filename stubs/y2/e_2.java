// Stand-in for datatransport's Transformer under its R8 name (event to payload bytes); apply is the
// real method.
package y2;

import com.google.android.datatransport.Transformer;

public interface e_2 extends Transformer {
}
