package barcode;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import qrcode.CodeWriter;

import com.google.zxing.common.BitMatrix;

/**
 * Always encodes as a QR code, whatever format is requested.
 */
public final class QrWriter implements Writer{

  @Override
  public final BitMatrix encode(String contents, BarcodeFormat format, Map hints)
          throws WriterException {
              // The format argument is ignored: QR_CODE is always passed on, with the hints
              // unchanged.
              return new CodeWriter().encode(contents, BarcodeFormat.QR_CODE, hints);}}
