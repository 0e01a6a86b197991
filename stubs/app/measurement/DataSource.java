// Stand-in for the measurement SDK's data source under a cleaner name: where the events come from
// (the app or the measurement service).
package app.measurement;

public class DataSource {
    public final String name;

    public DataSource(String name) {
        this.name = name;
    }
}
