package parcel;

public class ParcelWriter {
}
