package app.obtario;

public class ObtaRioInfo {
}
