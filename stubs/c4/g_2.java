package c4;

public interface g_2 {
}
