// Stand-in for PDFBox-Android's OperatorProcessor under a cleaner name: handles one content-stream
// operator for the engine it is attached to.
package content;

import java.io.IOException;
import java.util.List;

public abstract class OperatorProcessor {
    public Object engine;

    public abstract String getOperatorName();

    public void setContext(render.SharedCache context) {
        this.engine = context;
    }

    public abstract void process(Operator operator, List operands) throws IOException;

    /**
     * True when every operand is a number.
     */
    public boolean allNumbers(List operands) {
        for (Object operand : operands) {
            if (!(operand instanceof objects.NumberObject)) {
                return false;
            }
        }
        return true;
    }
}
