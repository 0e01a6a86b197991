package app.breed;

public class GroomingCallbacks {
}
