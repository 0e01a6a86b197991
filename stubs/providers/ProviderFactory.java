package providers;

public class ProviderFactory {
}
