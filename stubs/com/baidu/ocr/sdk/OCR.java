package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.util.Collections;

/**
 * Stand-in for the Baidu OCR SDK's OCR, the client of a remote text recognition service. It
 * reaches no network: a session is granted to whoever asks, and a recognition reports no text.
 * Answers come on the main thread.
 */
public class OCR {
    private static OCR instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        accessToken = new AccessToken();
        final AccessToken token = accessToken;
        handler.post(() -> listener.onResult(token));
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        final GeneralResult result = new GeneralResult(Collections.<WordSimple>emptyList());
        handler.post(() -> listener.onResult(result));
    }

    /** Ends the session. */
    public void release() {
        accessToken = null;
    }
}
