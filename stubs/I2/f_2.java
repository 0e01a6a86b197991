package I2;

public interface f_2 {
}
