package app.bcs.data;

public class BcsOptions {
}
