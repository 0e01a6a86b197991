package app.proto;

public class DetailProto {
}
