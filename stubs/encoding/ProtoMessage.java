package encoding;

public class ProtoMessage {
}
