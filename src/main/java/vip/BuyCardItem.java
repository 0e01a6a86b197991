package vip;

public class BuyCardItem {
}
