package Z2;

public class b_2 {
}
