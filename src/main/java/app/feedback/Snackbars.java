package app.feedback;

public class Snackbars {
}
