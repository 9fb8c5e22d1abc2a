// Stand-in for the unserved exocr card-scanning OCR engine (native device library): only the members this app
// calls, plus one hook. It recognises nothing: the card the camera would see is handed to it first with
//   BankManager.getInstance().setNextCard(String cardNumber, String imagePath)
// (by the device stand-in or a test; imagePath is a picture file of the card, may be null). recognize() then
// reports that card once through callback.onBankCardDetected(true) (getCardInfo() holds it); with no card
// handed over it reports onBankCardDetected(false), as a cancelled scan would. The callback comes on the main
// thread after recognize() returns, as from the camera screen (in Robolectric: idle the main looper), unless
// stopRecognize() was called first.
package exocr.bankcard;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

public class BankManager {
    private static final BankManager INSTANCE = new BankManager();
    private String nextNumber;
    private String nextImagePath;
    private EXBankCardInfo cardInfo;
    private boolean scanning;

    public static BankManager getInstance() {
        return INSTANCE;
    }

    /** Hook: the card that the next scan sees. */
    public synchronized void setNextCard(String cardNumber, String imagePath) {
        nextNumber = cardNumber;
        nextImagePath = imagePath;
    }

    public void showLogo(boolean show) {
    }

    public void setShowPhoto(boolean show) {
    }

    public void recognize(DataCallBack callback, Activity activity) {
        scanning = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!scanning) return;
            String number;
            String imagePath;
            synchronized (this) {
                number = nextNumber;
                imagePath = nextImagePath;
                nextNumber = null;
                nextImagePath = null;
            }
            if (number == null) {
                cardInfo = null;
                callback.onBankCardDetected(false);
                return;
            }
            cardInfo = new EXBankCardInfo();
            cardInfo.strNumbers = number;
            cardInfo.fullImage = imagePath == null ? null : BitmapFactory.decodeFile(imagePath);
            callback.onBankCardDetected(true);
        });
    }

    public void stopRecognize() {
        scanning = false;
    }

    public EXBankCardInfo getCardInfo() {
        return cardInfo;
    }
}
