package app.measurement;

public class DataSource {
}
