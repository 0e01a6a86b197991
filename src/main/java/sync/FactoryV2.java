package sync;

public class FactoryV2 {
}
