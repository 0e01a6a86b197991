package app.feedback;

public class ArrayIterators {
}
