package o5;

public class b_2 {
}
