/*
 * Operator reported as "F"; its processing comes from PdfOperator, chosen by the operator code.
 */
package pdf.render.operators;

public final class FillOperator extends PdfOperator {
    public FillOperator(int operator) {
        super(operator);
    }

    @Override
    public final String getOperatorName() {
        return "F";
    }
}
