package components;

public class ServiceKeys {
}
