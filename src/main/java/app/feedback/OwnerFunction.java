package app.feedback;

public class OwnerFunction {
}
