package app.proto;

public class EntryProto {
}
