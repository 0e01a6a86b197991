package banner;

public class DefaultModule {
}
