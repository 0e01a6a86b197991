package o5;

public interface e_2 {
}
