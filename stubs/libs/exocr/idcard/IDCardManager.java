// Stand-in for the unserved exocr card-scanning OCR engine (native device library): only the members this app
// calls, plus one hook. It recognises nothing: the card the camera would see is handed to it first with
//   IDCardManager.getInstance().setNextCard(String cardnum, String imagePath)
// (by the device stand-in or a test; imagePath is a picture file of the card, may be null). recognize() then
// reports that card once through callback.onCardDetected(true) (getResult() holds it); with no card handed
// over it reports onCardDetected(false), as a cancelled scan would. The callback comes on the main thread
// after recognize() returns, as from the camera screen (in Robolectric: idle the main looper).
package exocr.idcard;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import exocr.engine.DataCallBack;
import exocr.exocrengine.EXIDCardResult;

public class IDCardManager {
    private static final IDCardManager INSTANCE = new IDCardManager();
    private String nextCardnum;
    private String nextImagePath;
    private EXIDCardResult result;

    public static IDCardManager getInstance() {
        return INSTANCE;
    }

    /** Hook: the card that the next scan sees. */
    public synchronized void setNextCard(String cardnum, String imagePath) {
        nextCardnum = cardnum;
        nextImagePath = imagePath;
    }

    public void setShowLogo(boolean show) {
    }

    public void setShowPhoto(boolean show) {
    }

    public void recognize(DataCallBack callback, Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String cardnum;
            String imagePath;
            synchronized (this) {
                cardnum = nextCardnum;
                imagePath = nextImagePath;
                nextCardnum = null;
                nextImagePath = null;
            }
            if (cardnum == null) {
                result = null;
                callback.onCardDetected(false);
                return;
            }
            result = new EXIDCardResult();
            result.cardnum = cardnum;
            result.stdCardIm = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
            callback.onCardDetected(true);
        });
    }

    public EXIDCardResult getResult() {
        return result;
    }
}
