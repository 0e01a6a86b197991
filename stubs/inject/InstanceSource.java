package inject;

public class InstanceSource {
}
