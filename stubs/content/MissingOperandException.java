// Stand-in for PDFBox-Android's MissingOperandException under a cleaner name.
package content;

import java.io.IOException;
import java.util.List;

public final class MissingOperandException extends IOException {

    public MissingOperandException(Operator operator, List operands) {
        super("Operator " + operator.name + " has too few operands: " + operands);
    }
}
