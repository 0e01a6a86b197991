package app.measurement;

public class EligibilityChecker {
}
