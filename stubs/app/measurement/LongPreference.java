package app.measurement;

public class LongPreference {
}
