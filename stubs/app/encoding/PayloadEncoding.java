package app.encoding;

public class PayloadEncoding {
}
