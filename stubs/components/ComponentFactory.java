package components;

public interface ComponentFactory {
}
