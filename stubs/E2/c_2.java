package E2;

public class c_2 {
}
