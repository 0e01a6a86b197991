package app.support;

public class Helpers {
}
