// Stand-in for the unserved exocr card-scanning OCR engine (native device library): only the members this app
// calls. See IDCardManager for how a card is handed to the stand-in.
package exocr.engine;

/** ID-card scan results. */
public interface DataCallBack {
    /** true: a card was read, see IDCardManager.getResult(); false: nothing was read (scan cancelled). */
    void onCardDetected(boolean success);

    void onCameraDenied();
}
