package inject;

public interface InstanceProvider {
}
