// Stand-in for androidx.constraintlayout.core.SolverVariable under a cleaner name: values is the
// goal strength vector, one slot per strength level (nine).
package app.values;

import androidx.constraintlayout.core.SolverVariable;

public class ValueHolder extends SolverVariable {
    public final float[] values = new float[9];

    public ValueHolder(String name, SolverVariable.Type type) {
        super(name, type);
    }
}
