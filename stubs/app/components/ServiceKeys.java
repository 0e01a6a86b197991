package app.components;

public class ServiceKeys {
}
