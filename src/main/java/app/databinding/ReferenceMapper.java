/*
 * Creates an ObservableReference for one local field of a binding.
 */
package app.databinding;

import java.lang.ref.ReferenceQueue;

public interface ReferenceMapper {

    ObservableReference createReference(BindingUtil2 binding, int localFieldId, ReferenceQueue referenceQueue);
}
