package banner;

public class BannerModel {
}
