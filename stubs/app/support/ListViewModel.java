package app.support;

public class ListViewModel {
}
