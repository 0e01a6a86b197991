package app.measurement;

public class AnalyticsService {
}
