package app.supplier;

public class Optional {
}
