package J4;

public class c_2 {
}
