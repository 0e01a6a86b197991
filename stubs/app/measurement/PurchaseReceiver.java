package app.measurement;

public class PurchaseReceiver {
}
