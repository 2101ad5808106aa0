package me.dm7.barcodescanner.zbar;

import com.google.zxing.BarcodeFormat;

/** Stand-in for the ZBar scanner's Result (not served here): the text and format of a found code. */
public class Result {
    private final String contents;
    private final BarcodeFormat barcodeFormat;

    Result(String contents, BarcodeFormat barcodeFormat) {
        this.contents = contents;
        this.barcodeFormat = barcodeFormat;
    }

    public String getContents() {
        return contents;
    }

    public BarcodeFormat getBarcodeFormat() {
        return barcodeFormat;
    }
}
