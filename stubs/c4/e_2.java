package c4;

public interface e_2 {
}
