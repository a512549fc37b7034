/*
 * Rewrites a table payload in place: for each table in DataSet, the positional cells of each row
 * become keys named after the column captions, and the whole root is serialized back to a string.
 * For example, Fields [{Caption:"Name"},{Caption:"Qty"}] with the row {F0:"a",F1:2} becomes
 * {Name:"a",Qty:2}. Any structural surprise inside a present table throws a Gson runtime
 * exception, which tableToJson catches. So the caller gets either the full rewrite or "".
 */
package com.welbelor.aamvp.common.utils;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * @Description: 服务器返回的表转成 json 对象行
 * 服务器的每个表带 Fields(每列的 Caption) 和 Rows(单元格按列号记为 F0、F1…),
 * 转换后每行以列的 Caption 为键, 以便按字段名解析成对象
 */
public class TableUtils {

    private static final String DATA_SET = "DataSet";
    private static final String FIELDS = "Fields";
    private static final String ROWS = "Rows";
    private static final String CAPTION = "Caption";
    private static final String CELL = "F";

    /**
     * @return 转换后的 json; 内容为空或不能解析时为空字符串
     */
    public static String tableToJson(String tableString) {
        if (TextUtils.isEmpty(tableString)) {
            return "";
        }
        try {
            // Malformed JSON, or a root that is not an object, throws a RuntimeException that the
            // catch below turns into "".
            JsonObject root = JsonParser.parseString(tableString).getAsJsonObject();
            JsonElement dataSet = root.get(DATA_SET);
            if (dataSet != null && dataSet.isJsonArray()) {
                for (JsonElement table : dataSet.getAsJsonArray()) {
                    if (table.isJsonObject()) {
                        tableRows(table.getAsJsonObject());
                    }
                }
            }
            // If DataSet is missing or not an array, the input comes back re-serialized but
            // otherwise unchanged.
            return root.toString();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void tableRows(JsonObject table) {
        JsonElement fields = table.get(FIELDS);
        JsonElement rows = table.get(ROWS);
        // A table without both arrays is skipped, not rejected, so its original Rows stay in
        // positional form.
        if (fields == null || !fields.isJsonArray() || rows == null || !rows.isJsonArray()) {
            return;
        }
        JsonArray fieldArray = fields.getAsJsonArray();
        JsonArray newRows = new JsonArray();
        for (JsonElement row : rows.getAsJsonArray()) {
            JsonObject cells = row.getAsJsonObject();
            JsonObject newRow = new JsonObject();
            for (int i = 0; i < fieldArray.size(); i++) {
                // A row that is not an object, or a field without a Caption, throws here and
                // aborts the whole conversion. Column i always maps to the cell key "F" + i, so
                // column order must match the cell numbering.
                String caption = fieldArray.get(i).getAsJsonObject().get(CAPTION).getAsString();
                JsonElement value = cells.get(CELL + i);
                if (value != null) {
                    // Missing cells are left out rather than written as null. If two columns share
                    // a caption, the later column's value replaces the earlier one.
                    newRow.add(caption, value);
                }
            }
            newRows.add(newRow);
        }
        // Replaces the original Rows array on the same table object, which is why tableToJson can
        // serialize the root directly.
        table.add(ROWS, newRows);
    }
}
