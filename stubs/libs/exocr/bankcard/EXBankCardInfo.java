// Stand-in for the unserved exocr card-scanning OCR engine (native device library): only the members this app
// calls.
package exocr.bankcard;

import android.graphics.Bitmap;

/** One read bank card: its number and the card's image. */
public class EXBankCardInfo {
    public String strNumbers;
    public Bitmap fullImage;
}
