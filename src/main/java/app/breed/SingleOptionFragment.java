package app.breed;

public class SingleOptionFragment {
}
