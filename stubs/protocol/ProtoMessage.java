package protocol;

public class ProtoMessage {
}
