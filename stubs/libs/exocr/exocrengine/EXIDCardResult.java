// Stand-in for the unserved exocr card-scanning OCR engine (native device library): only the members this app
// calls.
package exocr.exocrengine;

import android.graphics.Bitmap;

/** One read ID card: its number and the card's image. */
public class EXIDCardResult {
    public String cardnum;
    public Bitmap stdCardIm;
}
