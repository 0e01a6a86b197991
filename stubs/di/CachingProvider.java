package di;

public class CachingProvider {
}
