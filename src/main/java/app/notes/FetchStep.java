package app.notes;

public class FetchStep {
}
