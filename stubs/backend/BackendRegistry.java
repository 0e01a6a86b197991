package backend;

public class BackendRegistry {
}
