// Stand-in for BGAQRCode-Android's ZXingView (cn.bingoogolapple.qrcode.zxing, not served): the
// scanner view that decodes preview frames with ZXing core. F is the barcode type (0 = all
// formats, 3 = QR code only, 4 = CODE_128 only ...); i() applies it.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import w1.g_2;

public class ZXingView2 extends g_2 {
    public int F;
    /** The results handed in by a result callback; N is released once they are in. */
    public List M;
    public static final java.util.concurrent.Semaphore N = new java.util.concurrent.Semaphore(0);
    private final MultiFormatReader reader = new MultiFormatReader();

    public ZXingView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        i();
    }

    /** Sets the reader up for the barcode type F. */
    public void i() {
        List<BarcodeFormat> formats = new ArrayList<>();
        switch (F) {
            case 1:
                formats.add(BarcodeFormat.CODABAR);
                formats.add(BarcodeFormat.CODE_39);
                formats.add(BarcodeFormat.CODE_93);
                formats.add(BarcodeFormat.CODE_128);
                formats.add(BarcodeFormat.EAN_8);
                formats.add(BarcodeFormat.EAN_13);
                formats.add(BarcodeFormat.ITF);
                formats.add(BarcodeFormat.UPC_A);
                formats.add(BarcodeFormat.UPC_E);
                break;
            case 2:
                formats.add(BarcodeFormat.AZTEC);
                formats.add(BarcodeFormat.DATA_MATRIX);
                formats.add(BarcodeFormat.PDF_417);
                formats.add(BarcodeFormat.QR_CODE);
                break;
            case 3:
                formats.add(BarcodeFormat.QR_CODE);
                break;
            case 4:
                formats.add(BarcodeFormat.CODE_128);
                break;
            case 5:
                formats.add(BarcodeFormat.EAN_13);
                break;
            default:
                break;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (!formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        synchronized (reader) {
            reader.setHints(hints);
        }
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        String text = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        if (text != null) {
            return text;
        }
        // The sensor is landscape and the screen portrait: codes aligned with the screen read
        // after turning the luminance plane by 90 degrees.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        return decode(new PlanarYUVLuminanceSource(rotated, height, width, 0, 0, height, width, false));
    }

    private String decode(PlanarYUVLuminanceSource source) {
        synchronized (reader) {
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                return result == null ? null : result.getText();
            } catch (Exception e) {
                return null;
            } finally {
                reader.reset();
            }
        }
    }
}
