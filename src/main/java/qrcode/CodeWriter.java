package qrcode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Encodes contents as a QR code through ZXing's QRCodeWriter, one module per cell of the matrix
 * (with the quiet zone that the MARGIN hint sets, 4 modules by default).
 */
public final class CodeWriter {

  public BitMatrix encode(String contents, BarcodeFormat format, Map<EncodeHintType, ?> hints)
          throws WriterException {
    // A width and height of 0 let the writer use the code's own size, without scaling it up.
    return new QRCodeWriter().encode(contents, format, 0, 0, hints);
  }
}
