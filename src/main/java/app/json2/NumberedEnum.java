package app.json2;

/**
 * An enum written to JSON as its number instead of its name.
 */
public interface NumberedEnum {
    int getNumber();
}
