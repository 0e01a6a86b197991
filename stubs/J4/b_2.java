package J4;

public class b_2 {
}
