package serialization;

public class EventTransformer {
}
