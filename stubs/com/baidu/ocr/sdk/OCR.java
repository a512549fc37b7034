package com.baidu.ocr.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu OCR SDK's OCR, the client of a remote text recognition service. It
 * reaches no network: a session is granted to whoever asks, and a recognition reports, whatever
 * the image, the words of a setting: the SharedPreferences file "ocr_setting", key "words", one
 * recognised line a line of its text (none when it is not set). Answers come on the main thread.
 */
public class OCR {
    private static OCR instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SharedPreferences setting;
    private AccessToken accessToken;

    private OCR() {
    }

    /** The setting is read from the context of the latest call. */
    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        instance.setting = context.getApplicationContext().getSharedPreferences("ocr_setting", Context.MODE_PRIVATE);
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        accessToken = new AccessToken();
        final AccessToken token = accessToken;
        handler.post(() -> listener.onResult(token));
    }

    /**
     * No session is checked: this answers even before initAccessToken or after release, where the
     * SDK's OCR reports an error instead.
     */
    public void recognizeGeneralBasic(GeneralBasicParams params, final OnResultListener<GeneralResult> listener) {
        List<WordSimple> words = new ArrayList<>();
        String text = setting.getString("words", "");
        if (!text.isEmpty()) {
            for (String line : text.split("\n")) {
                words.add(new WordSimple(line));
            }
        }
        final GeneralResult result = new GeneralResult(words);
        handler.post(() -> listener.onResult(result));
    }

    /** Ends the session. */
    public void release() {
        accessToken = null;
    }
}
