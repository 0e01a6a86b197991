// Stand-in for protobuf-lite's Internal.EnumLite under a cleaner name: an enum with a wire number.
package proto;

public interface ProtoEnum {
    int getNumber();
}
