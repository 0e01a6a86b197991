package app.task;

public class PayloadTask {
}
