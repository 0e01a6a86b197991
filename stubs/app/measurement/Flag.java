package app.measurement;

public class Flag {
}
