package I2;

public class b_2 {
}
