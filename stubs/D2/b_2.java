// Stand-in for datatransport's repackaged dagger Factory under an R8 name: get() supplies the
// instance.
package D2;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public interface b_2 extends Factory {
}
