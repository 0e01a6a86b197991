// Stand-in for datatransport's repackaged Dagger Factory under a cleaner name: get() builds the
// instance.
package factory;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public interface InstanceFactory extends Factory<Object> {
}
