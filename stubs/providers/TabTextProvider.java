package providers;

public class TabTextProvider {
}
