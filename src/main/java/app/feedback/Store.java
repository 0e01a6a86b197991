package app.feedback;

public class Store {
}
