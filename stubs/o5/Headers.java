package o5;

public class Headers {
}
