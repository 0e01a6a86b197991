package I2;

public class EventStoreConfig {
}
