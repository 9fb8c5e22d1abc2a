// Stand-in for the unserved exocr card-scanning OCR engine (native device library): only the members this app
// calls. There is no native engine to load or free, so starting and finishing do nothing.
package exocr.engine;

import android.content.Context;

public class EngineManager {
    private static final EngineManager INSTANCE = new EngineManager();

    public static EngineManager getInstance() {
        return INSTANCE;
    }

    public void initEngine(Context context) {
    }

    public void finishEngine() {
    }
}
