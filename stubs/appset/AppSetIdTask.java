package appset;

public class AppSetIdTask {
}
