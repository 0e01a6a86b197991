package app.sync;

public class ChangeNotifier {
}
