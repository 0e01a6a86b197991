/*
 * Contract for objects that expose a single value; ItemProp implements it.
 */
package app.model2;

public interface ValueHolder {

    boolean equals(Object other);

    Object getValue();

}
