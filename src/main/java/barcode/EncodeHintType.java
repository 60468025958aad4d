package barcode;

/**
 * Keys for the hints map given to Writer.encode.
 */
public enum EncodeHintType {

  ERROR_CORRECTION,

  CHARACTER_SET,

  DATA_MATRIX_SHAPE,

  /**
   * @deprecated do not use
   */
  @Deprecated
  MIN_SIZE,

  /**
   * @deprecated do not use
   */
  @Deprecated
  MAX_SIZE,

  MARGIN,

  PDF417_COMPACT,

  PDF417_COMPACTION,

  PDF417_DIMENSIONS,

  AZTEC_LAYERS,

  QR_VERSION,

  GS1_FORMAT

}
