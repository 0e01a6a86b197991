package sync;

public class Guard {
}
