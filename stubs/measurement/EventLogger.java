package measurement;

public class EventLogger {
}
