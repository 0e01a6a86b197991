package c4;

public interface a_2 {
}
