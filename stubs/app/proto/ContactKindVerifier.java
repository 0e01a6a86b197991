package app.proto;

public class ContactKindVerifier {
}
