/*
 * Checks how ServerGetTransParam.GetBill_ParamsForJson turns an operation's values into
 * single-quoted BillIdx text. Values are matched to the operation's keys by position, and the text
 * must survive being wrapped in a ServerTransParam request.
 */
package com.welbelor.webserver;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.welbelor.paramsenum.BillOperaionParams;
import com.welbelor.paramsenum.ServerParams;

import java.util.Arrays;

import org.junit.Test;

public class ServerGetTransParamTest {

    @Test
    public void auditBillSendsEachValueUnderItsKey() {
        // the order BillDetailPresenter builds: bill, type, date, user, state, storage
        String detail = ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_AuditBill,
                Arrays.asList("12", "10", "2024-05-06", "3", "2", "0"), ServerParams.BillIdx);
        // Each value lands under the key at its position, all within one object inside the array.
        assertEquals("'BillIdx':[{'billid':'12','billtype':'10','auditdate':'2024-05-06','auditman':'3',"
                + "'checkStatus':'2','storageID':'0'}]", detail);
    }

    @Test
    public void aQuoteOrBackslashInACommentKeepsTheRequestReadable() {
        // the settle header as T3BalanceResult sends it, with the bill's comment as typed on the order
        String detail = ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebAPP_BillT3DingIdxSave,
                Arrays.asList("12", "10", "2.0", "30.0", "30.0", "5\" 屏 A\\B", "1", "30.0", "0"), ServerParams.BillIdx);
        // The detail goes through ServerTransParam.toString and must come back out of the parsed
        // JSON unchanged and wrapped in braces, even with the quote and backslash in the comment.
        ServerTransParam request = new ServerTransParam();
        request.setAccDB("ACC01");
        request.setDetail(detail);
        assertEquals("{" + detail + "}",
                JsonParser.parseString(request.toString()).getAsJsonObject().get("Detail").getAsString());
    }

    @Test
    public void fewerValuesThanKeysSendsAnEmptyRow() {
        String detail = ServerGetTransParam.GetBill_ParamsForJson(BillOperaionParams.WebApp_QueryOtherInfo,
                Arrays.asList("7"), ServerParams.BillIdx);
        // A single value for an operation with more keys gives an empty array, not a partly filled
        // row.
        assertEquals("'BillIdx':[]", detail);
    }
}
