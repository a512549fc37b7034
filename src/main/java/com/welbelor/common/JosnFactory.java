/*
 * Reads server replies that use a table-set JSON shape. The root holds a DataSet array, and each
 * entry has Fields (objects with a Caption) and Rows (objects whose cells are keyed F0, F1 and so
 * on). The instance methods work on the JSON the constructor parsed once, turning one table or all
 * tables into maps from caption to cell text. JSON errors are printed and turned into 0, null or
 * an empty collection, depending on the method. The static helpers scan raw text for single-quoted
 * key/value pairs to pull out single values without parsing.
 */
package com.welbelor.common;

import android.text.TextUtils;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.paramsenum.ServerParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JosnFactory {

    /**
     * The parsed root object. Neither constructor leaves it null once it returns.
     */
    JSONObject DataSource;
    static final String DataSet = "DataSet";

    public JosnFactory(String JosnString) {
        try {
            DataSource = new JSONObject(JosnString);
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure leaves DataSource as an empty object, so the readers find no
            // DataSet and return their defaults.
            DataSource = new JSONObject();
        }
    }

    /**
     * 是否截断 JosnString里的首尾引号
     */

    public JosnFactory(String JosnString, boolean TrimOfmarks) {
        try {
            String json = JosnString;
            // When asked, drops the first and last characters, so a quote-wrapped reply parses as
            // an object. An empty string is left alone and then fails to parse, giving an empty
            // object.
            if (TrimOfmarks && json.length() > 0) {
                json = json.substring(1, json.length() - 1);
            }
            DataSource = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            DataSource = new JSONObject();
        }
    }

    /**
     * 获取表数
     */
    public int GetJosnTableSize() {
        int position = 0;
        try {
            // With no DataSet array, getJSONArray throws and the count stays 0.
            position = DataSource.getJSONArray(DataSet).length();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return position;
    }

    /**
     * 获取JSON根对象里指定键的值  如：'RetCode':'0'
     *
     * @param Code
     * @return 指定键的值
     */
    public String GetJsonCodeForValue(String Code) {
        // optString returns an empty string when the key is absent.
        return DataSource.optString(Code);
    }

    /**
     * 获取首个表的页码值，如：'Page':'20'
     */
    public int GetJsonPageForValue() {
        int Page = 0;
        try {
            // Only the first table's Page value is read. A missing array or key leaves 0.
            Page = ((JSONObject) DataSource.getJSONArray(DataSet).opt(0)).getInt("Page");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return Page;
    }

    /**
     * 获取指定表的首行数据 并返回格式为 map
     *
     * @param TabIndex 要读取表的位置,0为首表
     */
    public Map<String, String> GetJsonIndexForTableFirstMap(int TabIndex) {
        Map<String, String> tab = new HashMap<String, String>();
        try {
            int TableSize = DataSource.getJSONArray(DataSet).length();
            // An index past the last table gives null rather than an empty map, so callers must
            // check for null. Any JSON error also gives null.
            if (TabIndex >= TableSize) {
                return null;
            }
            if (TableSize > 0) {
                JSONObject jSonTable = (JSONObject) DataSource.getJSONArray(DataSet).opt(TabIndex);
                JSONArray Fields = jSonTable.getJSONArray("Fields");
                JSONArray Rows = jSonTable.getJSONArray("Rows");
                JSONObject rows_entity = (JSONObject) Rows.opt(0);
                for (int K = 0; K < Fields.length(); K++) {
                    // Cell K is paired with field K: column F0 belongs to Fields[0]. For example,
                    // Fields [{Caption:Name},{Caption:Qty}] with the row {F0:A, F1:3} gives
                    // {Name=A, Qty=3}.
                    tab.put(((JSONObject) Fields.opt(K)).getString("Caption"), rows_entity.getString("F" + K));
                }
            }
            return tab;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public List<Map<String, String>> GetJsonIndexForTableListMap(int TabIndex) {

        // Unlike the first-row reader, this returns an empty list for an out-of-range index and
        // never returns null. An error partway through keeps the rows already added.
        List<Map<String, String>> tab = new ArrayList<Map<String, String>>();
        try {
            int TableSize = DataSource.getJSONArray(DataSet).length();
            if (TabIndex >= TableSize) {
                return tab;
            }

            JSONObject jSonTable = (JSONObject) DataSource.getJSONArray(DataSet).opt(TabIndex);
            JSONArray Fields = jSonTable.getJSONArray("Fields");
            JSONArray Rows = jSonTable.getJSONArray("Rows");
            for (int R = 0; R < Rows.length(); R++) {
                // LinkedHashMap keeps the columns in field order, which the HashMap readers do
                // not.
                Map<String, String> table = new LinkedHashMap<String, String>();
                JSONObject rows_entity = (JSONObject) Rows.opt(R);
                for (int K = 0; K < Fields.length(); K++) {
                    table.put(((JSONObject) Fields.opt(K)).getString("Caption"), rows_entity.getString("F" + K));
                }
                tab.add(table);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tab;
    }

    /**
     * 获取所有表的值(即包含标题同一记录集表)
     */

    public List<Map<String, String>> GetJsonForAllListMap() {
        // Rows from every table are merged into one flat list, so the tables should share the same
        // captions. Any error discards the whole result and returns null.
        List<Map<String, String>> tab = new ArrayList<Map<String, String>>();
        try {
            int Size = DataSource.getJSONArray(DataSet).length();
            if (Size > 0) {
                for (int i = 0; i < Size; i++) {
                    JSONObject jSonTable = (JSONObject) DataSource.getJSONArray(DataSet).opt(i);
                    JSONArray Fields = jSonTable.getJSONArray("Fields");
                    JSONArray Rows = jSonTable.getJSONArray("Rows");
                    for (int K = 0; K < Rows.length(); K++) {
                        Map<String, String> table = new HashMap<String, String>();
                        JSONObject rows_entity = (JSONObject) Rows.opt(K);
                        for (int M = 0; M < Fields.length(); M++) {
                            table.put(((JSONObject) Fields.opt(M)).getString("Caption"), rows_entity.getString("F" + M));
                        }
                        tab.add(table);
                    }

                }
            }
            return tab;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取所有表的记录集(即包含标题不同一记录集表)
     */
    public List<List<Map<String, String>>> GetJsonForListTableMap() {
        // One inner list per table, in DataSet order. Each index is below Size, so no inner list
        // comes from the out-of-range branch.
        List<List<Map<String, String>>> tab = new ArrayList<List<Map<String, String>>>();
        try {
            int Size = DataSource.getJSONArray(DataSet).length();
            if (Size > 0) {
                for (int i = 0; i < Size; i++) {
                    tab.add(GetJsonIndexForTableListMap(i));
                }
            }
            return tab;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取Jons里指定code值,如{"Captionxxx":null,"F":"0","F":"499","F":"455"}
     * <p/>
     * Data:传入Jons字符串  String Splitcode:指定code值如"Caption"
     */
    public static List<String> GetJosnData(String Data, String Splitcode) {
        List<String> value = new ArrayList<String>();
        int i = 1;
        while (i != -1) {
            // Each pass finds the next occurrence of the code and skips it plus three characters,
            // normally the quote, colon and quote. It then takes the text up to the next single
            // quote. For example, "'Caption':'Name'," gives Name, and the scan continues after it.
            i = Data.indexOf(Splitcode);
            if (i == -1) {
                break;
            }
            Data = Data.substring(i + Splitcode.length() + 3, Data.length());
            value.add(Data.substring(0, Data.indexOf("'")));
        }
        return value;
    }

    /**
     * 获取Jons里指定code值,如{"RetMessage":"Http-get Faile!"}
     */

    public static String GetJosnDataString(String Data, String Splitcode) {
        // Turns a bare null into an empty quoted value, so a null field yields an empty string.
        // For example, "'RetMessage':null" becomes "'RetMessage':''" and returns "".
        Data = Data.replace("':null", "':''");
        int i = Data.indexOf(Splitcode);
        if (i < 0) return "";
        Data = Data.substring(i + Splitcode.length() + 3, Data.length());
        return Data.substring(0, Data.indexOf("'"));
    }

    public static int getResultCode(String rootJsonStr) {
        int result = 0;
        if (TextUtils.isEmpty(rootJsonStr)) {
            return result;
        }
        String retCode = GetJosnDataString(rootJsonStr, ServerParams.RetCode.getParamName());
        // A whole reply that StringUtils.getIntFromString reads as 401 gives -401, ahead of any
        // RetCode value. An empty or absent RetCode leaves 0.
        if (StringUtils.getIntFromString(rootJsonStr) == 401) return -401;
        if (!TextUtils.isEmpty(retCode)) {
            result = StringUtils.getIntFromString(retCode);
        }
        return result;
    }

    public static String getResultMessage(String rootJsonStr) {
        if (TextUtils.isEmpty(rootJsonStr)) return "";
        String Message = GetJosnDataString(rootJsonStr, ServerParams.RetMessage.getParamName());
        if (!TextUtils.isEmpty(Message)) return Message;
        else return "";
    }

    public static int getResultPageCount(String rootJsonStr) {
        int PageCount = 0;
        try {
            // Strips the first and last characters as the trimming constructor does, then reads
            // Page from the first table. A JSON error leaves 0.
            JSONObject rootJSONObject = new JSONObject(rootJsonStr.substring(1, rootJsonStr.length() - 1));
            JSONArray DataSetArray = rootJSONObject.getJSONArray("DataSet");
            JSONObject dataSetJSONObject = (JSONObject) DataSetArray.opt(0);
            PageCount = dataSetJSONObject.getInt("Page");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return PageCount;
    }

    /**
     * 计算指定表记录的页数，每页15条
     *
     * @param SubScript 表的位置
     */

    public int GetJsonPageNumber(int SubScript) {
        try {
            JSONObject jSonTable = (JSONObject) DataSource.getJSONArray(DataSet).opt(SubScript);
            // This is a ceiling division by 15, minus one. For example, RowCount 31 gives (31 +
            // 14) / 15 - 1 = 3 - 1 = 2, RowCount 15 gives 0, and RowCount 0 gives -1.
            return (jSonTable.getInt("RowCount") + 15 - 1) / 15 - 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 0;
        }
    }

}
