package com.welbelor.aamvp.common.listener;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Listener that receives a list of Gson JsonObject values through onData.
 */
public interface ResponseListener {
    void onData(List<JsonObject> jsonObjectList);
}
