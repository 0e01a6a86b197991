package keys;

public class KeyLimitMap {
}
