// Stand-in for the unserved exocr card-scanning OCR engine (native device library): only the members this app
// calls. See BankManager for how a card is handed to the stand-in.
package exocr.bankcard;

/** Bank-card scan results. */
public interface DataCallBack {
    /** true: a card was read, see BankManager.getCardInfo(); false: nothing was read (scan cancelled). */
    void onBankCardDetected(boolean success);

    void onCameraDenied();
}
