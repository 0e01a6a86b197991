package app.components;

public class LazyValue {
}
