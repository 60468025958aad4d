/*
 * Plain JUnit test of GeneralUtils.encode. With readable hints, both AZTEC and QR_CODE end in an
 * IllegalArgumentException whose message starts with "Can only encode AZTEC". When a hint cannot
 * be parsed, the parse exception comes out instead, which shows that the hints are read before the
 * format is refused.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import org.junit.Test;

import java.nio.charset.UnsupportedCharsetException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class GeneralUtilsEncodeTest {

    @Test
    public void readsTheHintsThenRefusesEveryFormat() {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The error correction is given as a numeric string and the layer count as an Integer, so
        // both value forms are accepted when read.
        hints.put(EncodeHintType.ERROR_CORRECTION, "33");
        hints.put(EncodeHintType.AZTEC_LAYERS, 4);
        for (BarcodeFormat format : new BarcodeFormat[]{BarcodeFormat.AZTEC, BarcodeFormat.QR_CODE}) {
            try {
                new GeneralUtils().encode("text", format, hints);
                fail("encoded " + format);
            } catch (IllegalArgumentException e) {
                // UnsupportedCharsetException and NumberFormatException both extend
                // IllegalArgumentException, so checking the exact class proves that none of the
                // hints failed to parse.
                assertEquals(IllegalArgumentException.class, e.getClass());
                assertEquals(true, e.getMessage().startsWith("Can only encode AZTEC"));
            }
        }

        try {
            // An unknown charset name fails while the hints are read, before the format is looked
            // at.
            new GeneralUtils().encode("text", BarcodeFormat.AZTEC,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "NO-SUCH-CHARSET"));
            fail();
        } catch (UnsupportedCharsetException expected) {
        }
        try {
            // The error-correction value is parsed as a number, so a level letter such as "H"
            // raises NumberFormatException.
            new GeneralUtils().encode("text", BarcodeFormat.AZTEC,
                    Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, "H"));
            fail();
        } catch (NumberFormatException expected) {
        }
        try {
            // The layer count is parsed from text too, so a non-numeric string fails in the same
            // way.
            new GeneralUtils().encode("text", BarcodeFormat.AZTEC,
                    Collections.singletonMap(EncodeHintType.AZTEC_LAYERS, "many"));
            fail();
        } catch (NumberFormatException expected) {
        }
    }
}
