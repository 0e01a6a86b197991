/*
 * Contract for objects that expose a string key and a long time value.
 */
package app.model2;

public interface Keyed {


    String getKey();

    long getTime();

    boolean equals(Object other);

}
