/*
 * Declares one operation that encodes text into a BitMatrix for a given barcode format and set of
 * hints.
 */
package barcode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public interface Writer {

  BitMatrix encode(String contents,
                   BarcodeFormat format,
                   Map hints) throws WriterException;

}
