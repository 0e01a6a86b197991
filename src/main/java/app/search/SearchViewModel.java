package app.search;

public class SearchViewModel {
}
