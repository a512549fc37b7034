/*
 * Runs one canned reply through TableUtils.tableToJson and then GsonUtils twice: first into the
 * ResponseJsonBean envelope, and then from the text of its first DataSet entry into
 * StocktakingResponseBean. It checks the row count, the row order and the number conversion, and
 * that empty or non-JSON replies give empty text while truncated JSON gives null.
 */
package com.welbelor.aamvp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welbelor.aamvp.bean.ResponseJsonBean;
import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.bean.stocktaking.StocktakingResponseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A server table (cells F0, F1… by column, names in Fields) is turned into rows keyed by caption,
 * so Gson maps them onto the exposed bean fields, the way RequestHelper and the repositories read
 * a reply.
 */
@RunWith(RobolectricTestRunner.class)
public class TableUtilsTest {

    /**
     * The reply is written with single quotes for readability and switched to double quotes before
     * parsing. The cells F0 to F3 follow the caption order pdidx, PdName, quantity, status, so the
     * second row's F1 lands under PdName.
     */
    private static final String REPLY = "{'RetCode':0,'RetMessage':'','DataSet':[{'TableName':'PD','RowCount':'45',"
            + "'Page':'1','Fields':[{'Caption':'pdidx'},{'Caption':'PdName'},{'Caption':'quantity'},{'Caption':'status'}],"
            + "'Rows':[{'F0':'7','F1':'盘点一','F2':'12','F3':'done'},{'F0':'8','F1':'盘点二','F2':'3','F3':'done'}]}]}";

    @Test
    public void rowsAreKeyedByCaptionAndMappedToExposedFields() {
        String json = TableUtils.tableToJson(REPLY.replace("'", "\""));
        ResponseJsonBean response = GsonUtils.jsonToObject(json, ResponseJsonBean.class);
        StocktakingResponseBean table = GsonUtils.jsonToObject(response.getDataSet().get(0).toString(),
                StocktakingResponseBean.class);

        assertEquals("45", table.getRowCount());
        assertEquals(2, table.getRows().size());
        StocktakingBean second = table.getRows().get(1);
        // The quoted cells '8' and '3' arrive as ints, so Gson converts the numeric text into the
        // int fields.
        assertEquals(8, second.getPdidx());
        assertEquals("盘点二", second.getPdName());
        assertEquals(3, second.getQuantity());
        // status is not exposed, so the server column of that name is not read into it.
        assertNull(second.status);
    }

    @Test
    public void unreadableReplyGivesEmptyText() {
        // tableToJson gives empty text both for an empty reply and for a reply that is not JSON at
        // all.
        assertEquals("", TableUtils.tableToJson(""));
        assertEquals("", TableUtils.tableToJson("请求超时"));
        // Truncated JSON yields null rather than throwing an exception.
        assertNull(GsonUtils.jsonToObject("{\"RetCode\":", ResponseJsonBean.class));
    }
}
