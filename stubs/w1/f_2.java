// Stand-in for BGAQRCode-Android's QRCodeView.Delegate under its R8 name: told the text of a
// scanned code.
package w1;

public interface f_2 {
    void onScanQRCodeSuccess(String result);
}
