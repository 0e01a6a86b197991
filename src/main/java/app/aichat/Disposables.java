package app.aichat;

public class Disposables {
}
