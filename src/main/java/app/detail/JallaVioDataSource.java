package app.detail;

public class JallaVioDataSource {
}
