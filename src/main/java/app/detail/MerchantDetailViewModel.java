package app.detail;

public class MerchantDetailViewModel {
}
