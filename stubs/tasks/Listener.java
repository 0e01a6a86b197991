package tasks;

public class Listener {
}
