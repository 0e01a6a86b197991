package I2;

public class h_2 {
}
