package app.components;

public interface InstanceFactory {
}
