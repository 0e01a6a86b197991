package app.obtario;

public class PropUseInfo {
}
