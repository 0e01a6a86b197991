package app.pdf.optionalcontent;

/**
 * State of an optional content group as named in a usage dictionary (ON, OFF or Unchanged).
 */
public enum ContentState {
    ON,
    OFF,
    UNCHANGED
}
