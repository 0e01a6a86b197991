package h5;

public class b_2 {
}
