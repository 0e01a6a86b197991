package provider;

public class TabTextProvider {
}
