package app.support;

public class ErrorPolicy {
}
