/*
 * Checks that QrWriter produces the same QR code as ZXing's QRCodeWriter, passing the hints
 * through and ignoring the requested format.
 */
package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;

import java.util.EnumMap;
import java.util.Map;

public class QrWriterTest {

    @Test
    public void encodesAQrCodeWhateverFormatIsAskedWithTheHintsPassedOn() throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.MARGIN, 1);
        // A width and height of 0 ask ZXing for the code's smallest size, so the reference holds
        // only modules plus the margin.
        BitMatrix expected = new QRCodeWriter().encode("https://example.org/p/42", BarcodeFormat.QR_CODE, 0, 0, hints);

        // EAN_13 and AZTEC give the same matrix as QR_CODE, so the format argument does not reach
        // the encoder.
        for (BarcodeFormat format : new BarcodeFormat[]{BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13, BarcodeFormat.AZTEC}) {
            BitMatrix matrix = new QrWriter().encode("https://example.org/p/42", format, hints);
            assertEquals(expected, matrix);
        }
        // Version 2 (25 modules) with a margin of 1 on each side; the finder pattern's corner is dark.
        BitMatrix matrix = new QrWriter().encode("https://example.org/p/42", BarcodeFormat.CODABAR, hints);
        // 25 modules plus a margin of 1 on each side gives 27.
        assertEquals(27, matrix.getWidth());
        // (1,1) is the first module inside the margin, which is the finder pattern's dark corner;
        // (0,0) lies in the light margin.
        assertTrue(matrix.get(1, 1));
        assertEquals(false, matrix.get(0, 0));
    }
}
