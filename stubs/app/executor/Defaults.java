package app.executor;

public class Defaults {
}
