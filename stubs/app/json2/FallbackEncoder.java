package app.json2;

public class FallbackEncoder {
}
