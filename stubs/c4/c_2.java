package c4;

public interface c_2 {
}
