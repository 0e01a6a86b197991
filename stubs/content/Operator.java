// Stand-in for PDFBox-Android's content-stream Operator under a cleaner name: one shared instance
// per name; an inline image (BI) carries its parameters and data.
package content;

import java.util.concurrent.ConcurrentHashMap;

public final class Operator {
    private static final ConcurrentHashMap<String, Operator> OPERATORS = new ConcurrentHashMap<>();

    public final String name;
    public objects.Dictionary imageParameters;
    public byte[] imageData;

    private Operator(String name) {
        this.name = name;
    }

    /**
     * BI and ID get a fresh operator each time, since they carry per-image data.
     */
    public static Operator getOperator(String name) {
        if ("BI".equals(name) || "ID".equals(name)) {
            return new Operator(name);
        }
        Operator operator = OPERATORS.get(name);
        if (operator == null) {
            operator = new Operator(name);
            Operator existing = OPERATORS.putIfAbsent(name, operator);
            if (existing != null) {
                operator = existing;
            }
        }
        return operator;
    }

    @Override
    public String toString() {
        return "PDFOperator{" + name + "}";
    }
}
