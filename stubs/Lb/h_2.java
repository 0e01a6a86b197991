// Stand-in for kotlinx.coroutines.flow.FlowCollector under its R8 name.
package Lb;

import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 extends FlowCollector<Object> {
}
