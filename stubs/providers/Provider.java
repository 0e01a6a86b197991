package providers;

public interface Provider {
}
