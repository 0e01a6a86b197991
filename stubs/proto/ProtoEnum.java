package proto;

public interface ProtoEnum {
}
