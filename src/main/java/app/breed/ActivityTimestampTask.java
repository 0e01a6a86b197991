package app.breed;

public class ActivityTimestampTask {
}
