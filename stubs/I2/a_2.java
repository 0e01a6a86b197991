package I2;

public class a_2 {
}
