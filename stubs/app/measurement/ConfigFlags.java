package app.measurement;

public class ConfigFlags {
}
