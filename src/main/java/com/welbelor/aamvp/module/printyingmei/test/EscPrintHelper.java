/*
 * Builds a complete receipt as raw printer bytes and returns them as a Base64 string. print()
 * clears the static byte list sb, merges the stored print settings into the StampProperty, and
 * then appends the parts in order: header, party and warehouse lines, the column title row, the
 * product rows, totals, footer, images and paper feed. Each text line passes through printEnter
 * and SPPWrite, which print only fields named in the selection string and mark fields named in
 * boldText as bold. Product rows are laid out in equal-width columns by alignTextNum, measured in
 * GBK bytes. BtSPP.conductLength is a shared counter of written fields, and SPPWrite adds extra
 * line breaks when it reaches the page length.
 */
package com.welbelor.aamvp.module.printyingmei.test;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.MoneyUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.common.StaticCommon;
import com.welbelor.imageutils.BitmapUtils;
import com.welbelor.mimeograph.BasePrint;
import com.welbelor.mimeograph.BtSPP;
import com.welbelor.mimeograph.MatrixPrintUnity;
import com.welbelor.mimeograph.PicFromPrintUtils;
import com.welbelor.mimeograph.PrintUnity;
import com.welbelor.paramsenum.EnumPrintSelect;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.StampProperty;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Static-only printer helper; every write goes into the shared list sb, so a receipt must be built
 * entirely inside one print() call.
 */
public class EscPrintHelper extends BasePrint {

    /**
     * Byte buffer for the receipt being built; print() replaces it at the start, and SPPWriteByte
     * appends to it, so any write before the first print() call would meet a null list.
     */
    private static ArrayList<Byte> sb;

    public static String ErrorMessage;

    /**
     * Command sequences copied straight into sb; HEIGHT is chosen for the centered header and
     * footer blocks, and NORMAL restores the body size unless MatrixPrintUnity.isBig() is set.
     */
    public final static byte[] RESET = {0x1b, 0x40};
    public final static byte[] CENTER_TEXT = {0x1b, 0x61, 0x01};
    public final static byte[] LEFT_TEXT = {0x1b, 0x61, 0x00};
    public final static byte[] NORMAL = {0x1d, 0x21, 0x00};
    public final static byte[] HEIGHT = {0x1d, 0x21, 0x01};
    public final static byte[] ESC_SETTING_BOLD = new byte[]{0x1B, 0x45, 0x01};
    public final static byte[] ESC_CANCEL_BOLD = new byte[]{0x1B, 0x45, 0x00};
    public final static byte[] ENTER = {0x0a};

    public static final int MAXLEGTH_110 = 65;
    public static final int MAXLEGTH_EIGHTY = 45;
    public static final int MAXLEGTH_FIFTY = 32;

    /**
     * Fills the inherited BOLD_START and BOLD_END markers from the bold on/off sequences, so bold
     * text is carried as control bytes inside ordinary strings; print() calls this before any text
     * is built.
     */
    static void initBold() {
        BOLD_START = new String(ESC_SETTING_BOLD);
        BOLD_END = new String(ESC_CANCEL_BOLD);
    }


    /**
     * Returns the Base64 (NO_WRAP) form of all bytes gathered in sb; sheetLegth is the number of
     * characters in a line, used for separator rows and column widths. Any exception is caught
     * below, so a failure partway through still returns the bytes written up to that point.
     */
    public static String print(StampProperty stampProperty, Context context, int sheetLegth){
        //初始化
        sb = new ArrayList<>();

        //初始化粗体标签
        initBold();

        try {
            // getPrintSetUp changes the passed property in place and returns the same object, so
            // the header, footer, selection, feed count and text size below come from
            // SharedPreferences wherever those keys are stored.
            StampProperty property = getPrintSetUp(stampProperty, context);
            String printSelectName = property.getPrintSelectName();
            if (TextUtils.isEmpty(printSelectName))
                printSelectName = "";
            // For bill type 44, the price and total field names are removed from this local
            // selection, so those fields are dropped from the lines and header printed here;
            // printProducts and printT9Products strip the same names again from the property's own
            // selection.
            if (property.getBillType() == 44){//零售
                printSelectName = printSelectName.replace(EnumPrintSelect.productPrice.getMethodName(), "").replace(EnumPrintSelect.producttotal.getMethodName(), "");
            }
            String boldText = property.getBoldText();
            if (TextUtils.isEmpty(boldText))
                boldText = "";
            int billType = property.getBillType();
            String dbVer = SystemCache.getCurrentUser().getDBVer();
            int dbVerType = SystemCache.getCurrentUser().getDBVerType();
            // Read once here; it decides whether the body goes back to NORMAL size after the
            // header.
            boolean isBig = MatrixPrintUnity.isBig();
            //初始化printer
            SPPWriteByte(RESET);
            SPPWriteByte(ENTER);
            // 打印页头
            SPPWriteByte(CENTER_TEXT);
            // The header, custom header and bill name print centered at HEIGHT size; printEnter's
            // one-string form prints each with no label.
            SPPWriteByte(HEIGHT);
            printEnter(printSelectName, boldText, property.getPageHeader(), EnumPrintSelect.pageHeader);
            // 打印自定义页头
            if (!TextUtils.isEmpty(property.getCustomPageHeader()))
                printEnter(printSelectName, boldText, property.getCustomPageHeader(), EnumPrintSelect.customPageHeader);

            // 打印主题
            printEnter(printSelectName, boldText, property.getBillName(), EnumPrintSelect.billName);
            // The body switches to left alignment, and NORMAL is written only when not in big
            // mode, so big mode keeps the HEIGHT size for the whole body.
            SPPWriteByte(LEFT_TEXT);
            if (!isBig) {
                SPPWriteByte(NORMAL);
            }
            // A row of '=' characters sheetLegth long separates the title block from the party
            // lines.
            alignTextline(sheetLegth);

            // Bill types 50, 58 and 44 print no client line; the same three types also skip the
            // discount, account and debt lines further down.
            if (billType != 50 && billType != 58 && billType != 44)
                printEnter(printSelectName, boldText, "客户名:", property.getClientName(), EnumPrintSelect.client);

            printEnter(printSelectName, boldText, "联系人:", property.getContactPerson(), EnumPrintSelect.contactPerson);
            printEnter(printSelectName, boldText, "联系电话:", property.getContactPhone(), EnumPrintSelect.contactPhone);
            printEnter(printSelectName, boldText, "联系地址:", property.getContactAddress(), EnumPrintSelect.contactAddress);
            printEnter(printSelectName, boldText, "经手人:", property.geteName(), EnumPrintSelect.eName);
            printEnter(printSelectName, boldText, "部门:", property.getDep_name(), EnumPrintSelect.dep_name);
            printEnter(printSelectName, boldText, "单号:", property.getBillNumber(), EnumPrintSelect.billNumber);
            printEnter(printSelectName, boldText, "日期:", PrintUnity.StringtoFour(property.getBillDate()), EnumPrintSelect.billDate);
            if(DBVersionUtils.isT3() && billType == 53){
                printEnter(printSelectName, boldText, "门店:",
                        property.getShopName(), EnumPrintSelect.shopName);
            }
            // Bill types 44 and 56, and type 53 on T6, print separate in and out warehouse lines,
            // and T6 adds in and out organization lines; every other case prints a single
            // warehouse line and, on T6, an owning organization.
            if (billType == 44 || (DBVersionUtils.isT6() && billType == 53) || (billType == 56)) {
                printEnter(printSelectName, boldText, "入库仓库:", property.getsName(), EnumPrintSelect.sName);
                printEnter(printSelectName, boldText, "出库仓库:", property.getsOutName(), EnumPrintSelect.sName);
                if(DBVersionUtils.isT6()) {
                    printEnter(printSelectName, boldText, "入库机构:", property.getCompanyIn(), EnumPrintSelect.company);
                    printEnter(printSelectName, boldText, "出库机构:", property.getCompanyOut(),
                            EnumPrintSelect.company);
                }
            } else {
                printEnter(printSelectName, boldText, "仓库:", property.getsName(), EnumPrintSelect.sName);
                if(DBVersionUtils.isT6()) {
                    printEnter(printSelectName, boldText, "所属机构:", property.getCompanyOut(),
                            EnumPrintSelect.company);
                }
            }

            alignTextline(sheetLegth);

            if (billType == 44) {//零售
                if (printSelectName.contains(EnumPrintSelect.productPrice.getMethodName()))
                    property.setPrintSelectName(printSelectName.replaceAll(EnumPrintSelect.productPrice.getMethodName(), ""));
                if (printSelectName.contains(EnumPrintSelect.producttotal.getMethodName()))
                    property.setPrintSelectName(printSelectName.replaceAll(EnumPrintSelect.producttotal.getMethodName(), ""));
            }

            // The title row must match the row builders used next: dbVerType 1 uses the color/size
            // layout of printT9Products, and other versions use quantity or unit as the second
            // title, as printProducts does, where a selected quantity cell also carries the unit
            // in parentheses.
            if (dbVerType == 1) {
                PrintTitleNum(printSelectName, sheetLegth, "品名", "色/码", "数量", "原价", "原金额", "折扣", "单价", "金额");
            } else if (dbVer.equals("t3")) {
                if (isContains(printSelectName, EnumPrintSelect.productQuantity))
                    PrintTitleT3Num(printSelectName, sheetLegth, "品名", "数量", "原价", "原金额", "折扣", "单价", "金额", "批号", "生产日", "效期");
                else
                    PrintTitleT3Num(printSelectName, sheetLegth, "品名", "单位", "原价", "原金额", "折扣", "单价", "金额", "批号", "生产日", "效期");
            } else {
                if (isContains(printSelectName, EnumPrintSelect.productQuantity))
                    PrintTitleNum(printSelectName, sheetLegth, "品名", "数量", "原价", "原金额", "折扣", "单价", "金额", "批号", "生产日", "效期");
                else
                    PrintTitleNum(printSelectName, sheetLegth, "品名", "单位", "原价", "原金额", "折扣", "单价", "金额", "批号", "生产日", "效期");
            }
            // Picks the row builder that fits the title row just printed; both read the selection
            // from property, not from the local printSelectName.
            if (dbVerType == 1) {
                printT9Products(sheetLegth, property);
            } else {
                printProducts(sheetLegth, property);
            }

            alignTextline(sheetLegth);
            // The discount amount is formatted with NumberUtils.formatMoneyString, while other
            // money lines print the strings the property already holds.
            if (billType != 50 && billType != 58 && billType != 44)
                printEnter(printSelectName, boldText, "折让金额:", NumberUtils.formatMoneyString(property.getDiscountMoney()), EnumPrintSelect.discountMoney);
            // Bill type 44 prints no total or upper-case total; the upper-case form converts the
            // total string to a double and passes it to MoneyUtils.chineseMoney.
            if (billType != 44) {
                printEnter(printSelectName, boldText, "合计金额:", property.getTotal(), EnumPrintSelect.total);
                printEnter(printSelectName, boldText, "合计金额（大写）:", MoneyUtils.chineseMoney(StringUtils.getDoubleFromString(property.getTotal())), EnumPrintSelect.total_big);
            }

            // The total quantity is summed from the product map by getProductNumber, not read from
            // a stored field.
            printEnter(printSelectName, boldText, "合计数量:", getProductNumber(property), EnumPrintSelect.productNumber);

            // The account and debt block prints only for bill types other than 50, 58 and 44.
            if (billType != 50 && billType != 58 && billType != 44) {
                printEnter(printSelectName, boldText, "结算账户:", property.getAccounts(), EnumPrintSelect.accounts);
                printEnter(printSelectName, boldText, "已结金额:", property.getSsmoney(), EnumPrintSelect.ssmoney);
                printEnter(printSelectName, boldText, "已结金额（大写）:", MoneyUtils.chineseMoney(StringUtils.getDoubleFromString(property.getSsmoney())), EnumPrintSelect.ssmoney_big);
                printEnter(printSelectName, boldText, "此前欠款:", property.getBeforeDebtMoney(), EnumPrintSelect.beforeDebtMoney);
                printEnter(printSelectName, boldText, "本单欠款:", property.getBillDebtMoney(), EnumPrintSelect.billDebtMoney);
                printEnter(printSelectName, boldText, "当前欠款:", property.getCurrentDebtMoney(), EnumPrintSelect.currentDebtMoney);
            }
            // Bill types 50 and 58 print gain and loss quantities and amounts, all four gated by
            // the accounts selection key.
            if (billType == 50 || billType == 58) {
                printEnter(printSelectName, boldText, "盘盈数量:", property.getPyQty(), EnumPrintSelect.accounts);
                printEnter(printSelectName, boldText, "盘盈金额:", property.getPyTotal(), EnumPrintSelect.accounts);
                printEnter(printSelectName, boldText, "盘亏数量:", property.getPkQty(), EnumPrintSelect.accounts);
                printEnter(printSelectName, boldText, "盘亏金额:", property.getPkTotal(), EnumPrintSelect.accounts);
            }
            printEnter(printSelectName, boldText, "备注:", property.getComment(), EnumPrintSelect.comment);

            //底部
            SPPWriteByte(CENTER_TEXT);
            SPPWriteByte(HEIGHT);
            // The footer returns to centered HEIGHT text, matching the header block.
            printEnter(printSelectName, boldText, property.getPageFooter(), EnumPrintSelect.pageFooter);

            // 打印页尾
            if (!TextUtils.isEmpty(property.getCostomPageFooter()))
                printEnter(printSelectName, boldText, property.getCostomPageFooter(), EnumPrintSelect.costomPageFooter);
            // The current time prints under the pageFooter key, so clearing that key from the
            // selection hides both the footer and this time line.
            printEnter(printSelectName, boldText, TimeUtils.getTodayTime(), EnumPrintSelect.pageFooter); //打印当前日期
            SPPWriteByte(ENTER);
            // 设置图片
            SharedPreferences sharedPreferences = context.getSharedPreferences("printSave", Context.MODE_PRIVATE);
            // Up to three image file paths come from the same preferences file as the print
            // settings; a missing key gives an empty string.
            String path1 = sharedPreferences.getString("path1","");
            String path2 = sharedPreferences.getString("path2","");
            String path3 = sharedPreferences.getString("path3","");

            // Only non-empty paths are kept, in order, so a set path3 with an empty path2 becomes
            // the second image.
            ArrayList<String> list = new ArrayList<>();
            if(!TextUtils.isEmpty(path1)){
                list.add(path1);
            }
            if(!TextUtils.isEmpty(path2)){
                list.add(path2);
            }
            if(!TextUtils.isEmpty(path3)){
                list.add(path3);
            }
            int size = list.size();

            int type = property.getType();
            // The image count picks the layout: one image alone, two side by side, and for three,
            // type 0 prints the first two together and the third on its own, while any other type
            // prints all three in one call.
            switch (size){
                case 0:
                    break;
                case 1:
                    SPPWriteByte(PrintUnity.byteCommands[15]);
                    SPPWriteByte(getImageByte(list.get(0)));
                    SPPWriteByte(PrintUnity.byteCommands[15]);
                    break;
                case 2:
                    SPPWriteByte(PrintUnity.byteCommands[15]);
                    SPPWriteByte(getImageByte(list.get(0), list.get(1)));
                    SPPWriteByte(PrintUnity.byteCommands[15]);
                    break;
                case 3:
                    // type was filled from the stored "type" preference by getPrintSetUp.
                    if(type == 0) {
                        SPPWriteByte(PrintUnity.byteCommands[15]);
                        SPPWriteByte(getImageByte(list.get(0), list.get(1)));
                        SPPWriteByte(getImageByte(list.get(2)));
                        SPPWriteByte(PrintUnity.byteCommands[15]);
                    }else {
                        SPPWriteByte(PrintUnity.byteCommands[15]);
                        SPPWriteByte(getImageByte(list.get(0), list.get(1), list.get(2)));
                        SPPWriteByte(PrintUnity.byteCommands[15]);
                    }
                    break;
                case 4:
                    SPPWriteByte(PrintUnity.byteCommands[15]);
                    SPPWriteByte(getImageByte(list.get(0), list.get(1)));
                    SPPWriteByte(PrintUnity.byteCommands[15]);
                    break;
            }
            // Two blank lines follow any images; with no images nothing is added.
            if (size > 0){
                SPPWriteByte(ENTER);
                SPPWriteByte(ENTER);
            }

            //走纸
            int enterSize = property.getEnterNumber();
            // enterNumber adds that many extra line feeds at the end; zero or a negative value
            // adds none.
            if (enterSize > 0) {
                for (int i = 0; i < enterSize; i++) {
                    SPPWriteByte(ENTER);
                }
            }

        } catch (Exception e) {
            // The error is only printed to the log; the method goes on and encodes whatever sb
            // already holds.
            e.printStackTrace();
        }


        // The boxed Byte list is copied into a primitive array, because Base64.encode needs
        // byte[].
        int size = sb.size();
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            bytes[i] = sb.get(i);
        }
        // NO_WRAP keeps the output on one line with no inserted line breaks.
        byte[] encode = Base64.encode(bytes, Base64.NO_WRAP);
        return new String(encode);
    }

    /**
     * 保存文件
     *
     * @param bfile
     */
    private static void saveFile(byte[] bfile, String FileName, String SavePath) throws FileNotFoundException, IOException {
        // 输出流
        FileOutputStream fos = new FileOutputStream(SavePath + FileName);
        // The target path is SavePath and FileName joined directly, so SavePath must end with a
        // path separator.
        fos.write(bfile);
        fos.close();
    }


    /**
     * Encodes the text as GBK, so each Chinese character becomes two bytes, and appends them to
     * sb; null text writes nothing.
     */
    private static void SPPWrite(String Data) {

        if (Data != null) {

            byte[] b = null;

            try {
                b = Data.getBytes("GBK");
                SPPWriteByte(b);
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
            }
        }

    }

    /**
     * Appends each byte to sb; null or empty arrays are skipped, which is why a failed image load
     * (null) just prints nothing.
     */
    private static void SPPWriteByte(byte[] Data) {

        if ((Data != null) && (Data.length > 0)) {

            for (byte b : Data) {
                sb.add(b);
            }
        }

    }

    /**
     * Writes one field's text when the selection allows it and advances BtSPP.conductLength, then
     * adds extra blank lines when that counter lands at the page length. The counter is shared
     * static state, so its value carries over between calls.
     */
    public static void SPPWrite(String Data, String printSelelctName, EnumPrintSelect enumSelect) {
        try {
            //判断打印格式
            boolean isShow = true;
            // A null selection or null field always prints; otherwise the text prints only when
            // the selection string contains the field's method name.
            if (printSelelctName != null && enumSelect != null) {
                if (!printSelelctName.contains(enumSelect.getMethodName()))
                    isShow = false;
            }
            if (isShow) {
                //截取长度
                boolean isSmall = StampProperty.getStampProperty().getTypeTextSize() == 1 ? false : true;
                if (enumSelect != null && isSmall) {
                    BtSPP.conductLength += EnumPrintSelect.getTextLength(enumSelect);
                } else {
                    BtSPP.conductLength += 1;
                }
                SPPWrite(Data);
            }
            //增加回车
            int sheetLegth = MatrixPrintUnity.getNumberLength();
            // The check runs even when the text was hidden, against the unchanged counter; a page
            // length of 0 turns the extra breaks off.
            if (sheetLegth != 0) {
                // Example with page length 10: a counter of 9 gives r = 9, so two " \n" lines are
                // written and the counter becomes 11; a counter of 10 gives r = 0, so one " \n" is
                // written and the counter becomes 11.
                int r = BtSPP.conductLength % sheetLegth;
                if (r == sheetLegth - 1) {
                    for (int i = 0; i < 2; i++) {
                        SPPWrite(" \n");
                        BtSPP.conductLength += 1;
                    }
                } else if (r == 0) {
                    SPPWrite(" \n");
                    BtSPP.conductLength += 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打印一行 无标题
    private static void printEnter(String printSelectName, String boldText, String str, EnumPrintSelect enumSelect) throws UnsupportedEncodingException {
        // An empty label is passed, so the line is just the value, as used for headers and
        // footers.
        printEnter(printSelectName, boldText, "", str, enumSelect);
    }

    //打印一行 带标题
    private static void printEnter(String printSelectName, String boldText, String headerStr,
                                   String printStr, EnumPrintSelect enumSelect) throws UnsupportedEncodingException {
        // The whole line, label and value, is skipped when the selection does not include this
        // field.
        if (isContains(printSelectName, enumSelect)) {

            StringBuilder sb = new StringBuilder();
            sb.append(printStr);

            if (isContains(boldText, enumSelect)) {
                appendBoldCommand(sb);
            }
            // The label is inserted after the bold step, so it sits in front of whatever that step
            // added and only the value side gets the bold marking; one ENTER then ends the line.
            sb.insert(0, headerStr);
            SPPWrite(sb.toString(), printSelectName, enumSelect);
            SPPWriteByte(ENTER);
        }
    }


    /**
     * Copies the stored print settings from the "printSave" preferences onto property and returns
     * that same object.
     */
    public static StampProperty getPrintSetUp(StampProperty property, Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("printSave", Context.MODE_PRIVATE);
        String pageHeader = sharedPreferences.getString("pageHeader", "");
        String pageFooter = sharedPreferences.getString("pageFooter", "");
        String type = sharedPreferences.getString("type", "");
        String customPageHeader = sharedPreferences.getString("customPageHeader", "");
        String costomPageFooter = sharedPreferences.getString("costomPageFooter", "");
        String printSelectName = sharedPreferences.getString("printSelectName", "");

        String pageNumber = sharedPreferences.getString("pageNumber", "");
        String enterNumber = sharedPreferences.getString("enterNumber", "");
        String typeTextSize = sharedPreferences.getString("typeTextSize", "");
        String boldText = sharedPreferences.getString("boldText", "");

        // When no selection is stored, the property's own selection is kept.
        if (TextUtils.isEmpty(printSelectName)&&!printSelectName.equals("null")){
            printSelectName = property.getPrintSelectName();
        }

        // Header and footer are replaced only by non-empty stored values, but the custom header
        // and footer below are always overwritten, even with an empty string.
        if (!TextUtils.isEmpty(pageHeader))
            property.setPageHeader(pageHeader);
        if (!TextUtils.isEmpty(pageFooter))
            property.setPageFooter(pageFooter);
        // The numeric settings are stored as strings and converted here; enterNumber uses
        // StringUtils.getIntFromString while the rest use StaticCommon.StringToInt.
        property.setType(StaticCommon.StringToInt(type));
        property.setCustomPageHeader(customPageHeader);
        property.setCostomPageFooter(costomPageFooter);

        property.setPrintSelectName(printSelectName);

        property.setPageNumber(StaticCommon.StringToInt(pageNumber));
        property.setEnterNumber(StringUtils.getIntFromString(enterNumber));
        property.setTypeTextSize(StaticCommon.StringToInt(typeTextSize));
        property.setBoldText(boldText);

        return property;
    }

    /**
     * 错误详情
     *
     * @param msg
     */
    public static void showMessage(String msg, Context activity) {
        // The context argument is not used; the message goes to ToastUtils.showToast.
        ToastUtils.showToast(msg);
    }

    /**
     * Decodes three image files, passes each through BitmapUtils.getScaleBit with 192 by 192, and
     * joins them with PicFromPrintUtils.draw2PxPoint192 into one block of printer bytes.
     */
    public static byte[] getImageByte(String path1 ,String path2, String path3){
        try {
            Bitmap bitmap1 = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream
                    (new File(path1))));
            bitmap1 = BitmapUtils.getScaleBit(bitmap1,192,192);
            Bitmap bitmap2 = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream
                    (new File(path2))));
            bitmap2= BitmapUtils.getScaleBit(bitmap2,192,192);
            Bitmap bitmap3 = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream
                    (new File(path3))));
            bitmap3 = BitmapUtils.getScaleBit(bitmap3,192,192);
            return PicFromPrintUtils.draw2PxPoint192(bitmap1,bitmap2,bitmap3);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing file gives null, which SPPWriteByte ignores, so that image row is simply
            // left out.
            return null;
        }
    }
    /**
     * Two-image form of the same steps, producing one side-by-side block.
     */
    public static byte[] getImageByte(String path1 ,String path2){
        try {
            Bitmap bitmap1 = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream
                    (new File(path1))));
            bitmap1 = BitmapUtils.getScaleBit(bitmap1,192,192);
            Bitmap bitmap2 = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream
                    (new File(path2))));
            bitmap2= BitmapUtils.getScaleBit(bitmap2,192,192);
            return PicFromPrintUtils.draw2PxPoint192(bitmap1,bitmap2);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One-image form; a missing file gives null, which adds nothing to sb.
     */
    public static byte[] getImageByte(String path){
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(new FileInputStream
                    (new File(path))));
            bitmap = BitmapUtils.getScaleBit(bitmap,192,192);
            return PicFromPrintUtils.draw2PxPoint192(bitmap);
        }  catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算长度 中文算两个
     *
     * @param msg
     * @return
     */
    private static int getBytesLength(String msg) {
        // Null counts as zero width, so an empty cell takes a full column of padding in
        // alignTextNum.
        if (msg == null) {
            return 0;
        }
        return msg.getBytes(Charset.forName("GBK")).length;
    }

    /**
     * 计算合计数量
     *
     * @param printClass
     * @return
     */
    public static String getProductNumber(StampProperty printClass) {
        // Adds up getQuantity over every product in the map and formats the sum with
        // StaticCommon.toBigNumber.
        Map<Integer, ProductsProperty> dataSet = printClass.getDataSet();
        double number = 0;
        // A null or empty map returns the formatted zero instead of failing.
        if (dataSet == null || printClass.getDataSet().size() <= 0) {
            return StaticCommon.toBigNumber(Double.valueOf(number));
        }
        for (ProductsProperty property : printClass.getDataSet().values()) {
            number = number + property.getQuantity();
        }
        return StaticCommon.toBigNumber(Double.valueOf(number));
    }


    /**
     * 画横线
     *
     * @param sheetLegth
     */
    public static void alignTextline(int sheetLegth) {
        // Writes sheetLegth '=' characters and a newline; a length of 0 gives just a newline, and
        // errors are ignored.
        try {
            StringBuffer strBuffer = new StringBuffer();
            for (int index = 0; index < sheetLegth; index++) {
                strBuffer.append("=");
            }
            strBuffer.append("\n");
            SPPWrite(strBuffer.toString());
        } catch (Exception e) {
        }
    }

    /**
     * 打印标题
     *
     * @param title 标题
     */
    public static void PrintTitleNum(String printSelectName, int sheetLegth, String... title) {
        // EnumPrintSelect.isPower receives the selection and the titles, and whatever it returns
        // is laid out as one aligned title row; errors are ignored.
        try {
            alignTextNum(sheetLegth, EnumPrintSelect.isPower(printSelectName, title));
        } catch (Exception e) {
        }
    }

    /**
     * Same as PrintTitleNum but filtered through EnumPrintSelect.isPowerT3, used when the database
     * version is "t3".
     */
    public static void PrintTitleT3Num(String printSelectName, int sheetLegth, String... title) {
        try {
            alignTextNum(sheetLegth, EnumPrintSelect.isPowerT3(printSelectName, title));
        } catch (Exception e) {
        }
    }

    /**
     * 数组里的数据按列平分一行
     *
     * @param sheetLegth 一行的字符数
     * @param datas
     */
    public static void alignTextNum(int sheetLegth, String... datas) {
        // With no columns, nothing is written, not even a newline.
        if (datas == null || datas.length == 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        try {
            //所有都平分
            int charCount = datas.length;//一行有多少列
            // Example: sheetLegth 45 with 5 columns gives (45 - 1) / 5 = 8 bytes per column; a
            // 4-byte cell such as "数量" then gets 4 spaces of padding.
            int averageCount = (sheetLegth - 1) / charCount; //平均一段多少个字符
            for (int index = 0; index < charCount; index++) {
                String msg = datas[index];
                int len = getBytesLength(msg);
                //粗体指令不占打印宽度
                if (!TextUtils.isEmpty(msg) && msg.contains(BOLD_START))
                    len -= 6;
                // A cell holding BOLD_START loses 6 from its measured length, because the on and
                // off sequences are three bytes each and take no print width.
                int akblank = averageCount - len;//计算剩余多少个空格
                // A cell that fills or overflows its column ends the line, and the next line is
                // indented to where the next column starts; example with width 8, a 10-byte second
                // cell (index 1) is followed by a newline and 16 spaces.
                if (akblank <= 0) {//超过一行换下一行
                    sb.append(msg);
                    sb.append("\n");
                    int indent = (index + 1) * averageCount;
                    for (int i = 0; i < indent; i++) {
                        sb.append(" ");
                    }
                    continue;
                }
                sb.append(msg);
                // The last cell gets no trailing padding; the row ends with the single newline
                // below.
                if (index == charCount - 1) {
                    break;
                }
                for (int j = 0; j < akblank; j++) {
                    sb.append(" ");
                }
            }
            // The whole row, including any wrapped parts, is written as one GBK string with no
            // field key, so SPPWrite always counts it as a length of 1.
            sb.append("\n");
            SPPWrite(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打印商品
    public static void printProducts(int sheetLegth, StampProperty printClass) {
        // Builds one row of cells per product, or one per batch detail, in the same column order
        // as the title row; each cell is added only if its field is in the selection, and marked
        // bold if it is in boldText.
        try {
            String key = printClass.getPrintSelectName();

            // Bill type 44 drops the price and total columns here as well, so the rows keep the
            // same column count as the title row.
            if (printClass.getBillType() == 44)
                key = key.replace(EnumPrintSelect.productPrice.getMethodName(), "").replace(EnumPrintSelect.producttotal.getMethodName(), "");
            // Any one of batch number, make date or expiry date selected turns on per-batch rows
            // for products that use them.
            boolean isTrace = isContains(key, EnumPrintSelect.batchNo) || isContains(key, EnumPrintSelect.makeDate) || isContains(key, EnumPrintSelect.validate);
            String boldText = printClass.getBoldText();

            String dbVer = SystemCache.getCurrentUser().getDBVer();
            List<String> pringDataList = new ArrayList<>();
            Map<Integer, ProductsProperty> dataSet = printClass.getDataSet();
            if (dataSet != null && dataSet.size() > 0) {
                for (ProductsProperty property : dataSet.values()) {
                    // A product with a non-zero give type prints "0" for its discounted price and
                    // discounted total.
                    boolean isGiveType = property.getGiveType() != 0;
                    if (isContains(key, EnumPrintSelect.printName)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(property.getName());
                        if (isContains(boldText, EnumPrintSelect.printName)) {
                            appendBoldCommand(sb);
                        }

                        // On a "t3" database the name cell adds code, barcode and standard/type in
                        // parentheses, with "/" put only between selected parts.
                        if (dbVer.equals("t3")) {
                            sb.append("(");
                            if (isContains(key, EnumPrintSelect.productCode)) {
                                if (isContains(boldText, EnumPrintSelect.productCode)) {
                                    sb.append(BOLD_START).append(property.getCode()).append(BOLD_END);
                                } else {
                                    sb.append(property.getCode());
                                }
                                if (isContains(key, EnumPrintSelect.productBarcode))
                                    sb.append("/");
                            }
                            if (isContains(key, EnumPrintSelect.productBarcode)) {
                                if (isContains(boldText, EnumPrintSelect.productBarcode)) {
                                    sb.append(BOLD_START).append(property.getBarcode()).append(BOLD_END);
                                } else {
                                    sb.append(property.getBarcode());
                                }
                                if (isContains(key, EnumPrintSelect.productStandard))
                                    sb.append("/");
                            }
                            if (isContains(key, EnumPrintSelect.productStandard)) {
                                if (isContains(boldText, EnumPrintSelect.productStandard)) {
                                    sb.append(BOLD_START).append(property.getStandard())
                                            .append("/").append(property.getType()).append(BOLD_END);
                                } else {
                                    sb.append(property.getStandard()).append("/")
                                            .append(property.getType());
                                }
                            }
                            sb.append(")");
                        }
                        // If none of the parts in parentheses were selected, the empty "()" is
                        // removed, leaving just the name.
                        pringDataList.add(sb.toString().replace("()", ""));
                    }
                    //多批号打印
                    if (property.getShowCostmethod() > 0 && isTrace) {
                        // One row is printed for each batch detail; this path runs only when the
                        // product's cost method value is above 0 and a trace column is selected.
                        List<ProductsEditorProperty> detailList = property.getDetail();
                        for (ProductsEditorProperty detial : detailList) {
                            // Details with zero quantity are skipped and add no row.
                            if (StaticCommon.todouble(detial.getQuantity()) == 0) {
                                continue;
                            }
                            // 数量
                            if (isContains(key, EnumPrintSelect.productQuantity)) {
                                // The quantity cell uses the detail's own quantity and, when the
                                // unit is selected, adds the unit in parentheses, so it takes the
                                // place of a separate unit cell.
                                StringBuilder sb = new StringBuilder();
                                sb.append(StaticCommon.toBigNumber(detial.getQuantity()));
                                if (isContains(boldText, EnumPrintSelect.productQuantity)) {
                                    appendBoldCommand(sb);
                                }
                                // The unit is bold-wrapped on its own, so quantity and unit can be
                                // bold separately.
                                if (isContains(key, EnumPrintSelect.productUnit)) {
                                    String str = property.getUnit();
                                    if (isContains(boldText, EnumPrintSelect.productUnit)) {
                                        str = appendBoldCommand(str);
                                    }
                                    sb.append("(" + str + ")");
                                }
                                pringDataList.add(sb.toString());
                            } else {
                                // Without a quantity column, the unit stands alone as the second
                                // cell, matching the "单位" title.
                                addList(boldText, key, pringDataList, EnumPrintSelect.productUnit, property.getUnit());
                            }
                            //单价
                            addList(boldText, key, pringDataList, EnumPrintSelect.price, StaticCommon.toBigNumber(Double.valueOf(property.getPrice())));

                            //金额
                            addList(boldText, key, pringDataList, EnumPrintSelect.totalMoney, StaticCommon.toBigNumber(Double.valueOf(StringUtils.multiply(property.getPrice(), StringUtils.getDoubleFromString(detial.getQuantity())))));

                            //折扣
                            addList(boldText, key, pringDataList, EnumPrintSelect.discountNumber, StaticCommon.toBigNumber(Double.valueOf(property.getDiscount())));

                            //折后单价
                            if (isGiveType)
                                addList(boldText, key, pringDataList, EnumPrintSelect.productPrice, "0");
                            else
                                addList(boldText, key, pringDataList, EnumPrintSelect.productPrice, StaticCommon.toBigNumber(Double.valueOf(property.getDiscountprice())));

                            //折后金额
                            if (isGiveType)
                                addList(boldText, key, pringDataList, EnumPrintSelect.producttotal, "0");
                            else
                                addList(boldText, key, pringDataList, EnumPrintSelect.producttotal, StaticCommon.toBigNumber(Double.valueOf(StringUtils.multiply(property.getDiscountprice(), StringUtils.getDoubleFromString(detial.getQuantity())))));

                            //批号
                            addList(boldText, key, pringDataList, EnumPrintSelect.batchNo, detial.getBacthno());

                            //生产日期
                            String makeDate = StringUtils.getDate(detial.getMakedate());
                            // Make and expiry dates that StringUtils.isDefaultDate rejects print
                            // as empty cells, so the column stays in place.
                            if (StringUtils.isDefaultDate(makeDate)) {
                                addList(boldText, key, pringDataList, EnumPrintSelect.makeDate, "");
                            } else {
                                addList(boldText, key, pringDataList, EnumPrintSelect.makeDate, makeDate);
                            }
                            //过期时间
                            String validate = StringUtils.getDate(detial.getValidate());
                            if (StringUtils.isDefaultDate(validate)) {
                                addList(boldText, key, pringDataList, EnumPrintSelect.validate, "");
                            } else {
                                addList(boldText, key, pringDataList, EnumPrintSelect.validate, validate);
                            }

                            // Each detail is printed as its own aligned row.
                            alignTextNum(sheetLegth, pringDataList.toArray(new String[]{}));
                            // The name cell is kept for the next detail row, so every batch row
                            // repeats the product name.
                            if (isContains(key, EnumPrintSelect.printName)) {
                                String nameCell = pringDataList.get(0);
                                pringDataList.clear();
                                pringDataList.add(nameCell);
                            } else {
                                pringDataList.clear();
                            }
                        }
                    } else {
                        // 数量
                        if (isContains(key, EnumPrintSelect.productQuantity)) {
                            // Single-row path: the quantity and totals come from the product
                            // itself, not from its details.
                            StringBuilder sb = new StringBuilder();
                            sb.append(StaticCommon.toBigNumber(Double.valueOf(property.getQuantity())));
                            if (isContains(boldText, EnumPrintSelect.productQuantity)) {
                                appendBoldCommand(sb);
                            }
                            if (isContains(key, EnumPrintSelect.productUnit)) {
                                String str = property.getUnit();
                                if (isContains(boldText, EnumPrintSelect.productUnit)) {
                                    str = appendBoldCommand(str);
                                }
                                sb.append("(" + str + ")");
                            }
                            pringDataList.add(sb.toString());
                        } else {
                            addList(boldText, key, pringDataList, EnumPrintSelect.productUnit, property.getUnit());
                        }
                        //单价
                        addList(boldText, key, pringDataList, EnumPrintSelect.price, StaticCommon.toBigNumber(Double.valueOf(property.getPrice())));

                        //金额
                        addList(boldText, key, pringDataList, EnumPrintSelect.totalMoney, StaticCommon.toBigNumber(Double.valueOf(StringUtils.multiply(property.getPrice(), property.getQuantity()))));

                        //折扣
                        addList(boldText, key, pringDataList, EnumPrintSelect.discountNumber, StaticCommon.toBigNumber(Double.valueOf(property.getDiscount())));

                        //折后单价
                        if (isGiveType)
                            addList(boldText, key, pringDataList, EnumPrintSelect.productPrice, "0");
                        else
                            addList(boldText, key, pringDataList, EnumPrintSelect.productPrice, StaticCommon.toBigNumber(Double.valueOf(property.getDiscountprice())));

                        //折后金额
                        if (isGiveType) {
                            addList(boldText, key, pringDataList, EnumPrintSelect.producttotal, "0");
                        } else {
                            // The discounted total is the product's stored total, not price times
                            // quantity as in the batch path.
                            addList(boldText, key, pringDataList, EnumPrintSelect.producttotal, StaticCommon.toBigNumber(Double.valueOf(property.getTotal())));
                        }

                        //批号
                        addList(boldText, key, pringDataList, EnumPrintSelect.batchNo, "");

                        //生产日期
                        addList(boldText, key, pringDataList, EnumPrintSelect.makeDate, "");

                        //过期时间
                        addList(boldText, key, pringDataList, EnumPrintSelect.validate, "");

                        // The empty batch and date cells added above keep this row's columns lined
                        // up with the title row when those columns are selected.
                        alignTextNum(sheetLegth, pringDataList.toArray(new String[]{}));
                    }
                    // Clears the cells before the next product; in the batch path this also drops
                    // the name cell kept after the last detail.
                    pringDataList.clear();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //打印T9商品
    public static void printT9Products(int sheetLegth, StampProperty printClass) {
        // For the color/size layout, flattens each product's non-zero details into rows, then
        // prints each row with name, color/size, quantities and prices.
        try {
            List<String> pringDataList = new ArrayList<>();
            String key = printClass.getPrintSelectName();
            // Bill type 44 removes the price and total columns from the selection, as in
            // printProducts.
            if (printClass.getBillType() == 44)
                key = key.replace(EnumPrintSelect.productPrice.getMethodName(), "").replace(EnumPrintSelect.producttotal.getMethodName(), "");
            String boldText = printClass.getBoldText();

            // An empty map prints no rows at all, leaving the title row followed by the closing
            // separator.
            if (printClass.getDataSet() == null || printClass.getDataSet().size() <= 0) {
                return;
            }
            List<ProductsEditorProperty> list = new ArrayList<>();
            for (ProductsProperty property : printClass.getDataSet().values()) {
                List<ProductsEditorProperty> detailList = property.getDetail();

                for (ProductsEditorProperty detial : detailList) {
                    // Zero-quantity details are left out before any row is built.
                    if (StaticCommon.todouble(detial.getQuantity()) == 0) {
                        continue;
                    }
                    // The give-type check uses the product's flag, while the row stores the
                    // detail's give type; a product with a non-zero flag gets "0" for all four
                    // price and amount fields.
                    boolean isGiveType = property.getGiveType() != 0;
                    ProductsEditorProperty editorProperty = new ProductsEditorProperty();
                    editorProperty.setName(property.getName());
                    editorProperty.setSerNumber(property.getCode());
                    editorProperty.setColor(detial.getColor());
                    editorProperty.setStandard(property.getStandard());
                    editorProperty.setModal(property.getType());
                    editorProperty.setSize(detial.getSize());
                    editorProperty.setGiveType(detial.getGiveType());

                    if (isGiveType) {
                        editorProperty.setCostprice("0");
                        editorProperty.setTotal("0");
                        editorProperty.setOriginalPrice("0");
                        editorProperty.setOriginalMoney("0");

                    } else {
                        editorProperty.setCostprice(StaticCommon.toBigNumber(Double.valueOf(property.getDiscountprice())));
                        // The detail quantity is parsed with Double.valueOf, so a quantity that is
                        // not numeric throws, and the outer catch ends the whole table at that
                        // point.
                        editorProperty.setTotal(StaticCommon.toBigNumber(Double.valueOf(property.getDiscountprice() * Double.valueOf(detial.getQuantity()))));
                        editorProperty.setOriginalPrice(StaticCommon.toBigNumber(Double.valueOf(property.getPrice())));
                        editorProperty.setOriginalMoney(StaticCommon.toBigNumber(Double.valueOf(property.getPrice() * Double.valueOf(detial.getQuantity()))));

                    }
                    editorProperty.setQuantity(StaticCommon.toBigNumber(detial.getQuantity()));
                    editorProperty.setDiscount(StaticCommon.toBigNumber(Double.valueOf(property.getDiscount())));
                    list.add(editorProperty);

                }

            }
            // Tracks the last printed name so that rows in a row with the same name show it only
            // once.
            String lastName = "";
            for (ProductsEditorProperty property : list) {
                String serNumber = property.getSerNumber();
                // The code is added in parentheses only when it is non-empty.
                String name = property.getName() + (TextUtils.isEmpty(serNumber) ? "" : "(" + serNumber + ")");
                // With the standard field selected, standard and model are added as
                // "standard/model", with "无" for either one that is empty.
                if (key.contains(EnumPrintSelect.productStandard.getMethodName())) {
                    String standard = property.getStandard();
                    String modal = property.getModal();
                    name = name + ((TextUtils.isEmpty(standard) ? "无" : standard) + "/" + (TextUtils.isEmpty(modal) ? "无" : modal));
                }

                //与上一行相同的商品名不重复打印
                if (lastName.equals(name)) {
                    // A single space, not an empty string, replaces a repeated name so that the
                    // cell is still measured and padded.
                    name = " ";
                } else {
                    lastName = name;
                }

                addList(boldText, key, pringDataList, EnumPrintSelect.printName, name);//商品名
                String color = property.getColor();
                String size = property.getSize();
                // Color and size are always joined as "color/size", with "无" for either one that
                // is empty.
                String colorSize = (TextUtils.isEmpty(color) ? "无" : color) + "/" + (TextUtils.isEmpty(size) ? "无" : size);
                addList(boldText, key, pringDataList, EnumPrintSelect.productColor, colorSize);//色/码
                addList(boldText, key, pringDataList, EnumPrintSelect.productQuantity, StaticCommon.toBigNumber(property.getQuantity()));//数量
                //原价
                addList(boldText, key, pringDataList, EnumPrintSelect.price, StaticCommon.toBigNumber(property.getOriginalPrice()));
                //原金额
                addList(boldText, key, pringDataList, EnumPrintSelect.totalMoney, StaticCommon.toBigNumber(property.getOriginalMoney()));
                //折扣
                addList(boldText, key, pringDataList, EnumPrintSelect.discountNumber, StaticCommon.toBigNumber(property.getDiscount()));
                //单价
                addList(boldText, key, pringDataList, EnumPrintSelect.productPrice, property.getCostprice());
                //金额
                addList(boldText, key, pringDataList, EnumPrintSelect.producttotal, StaticCommon.toBigNumber(property.getTotal()));

                // Each flattened row becomes one aligned line.
                alignTextNum(sheetLegth, pringDataList.toArray(new String[]{}));
                pringDataList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加打印内容到集合
    static void addList(String boldText, String key, List<String> pringDataList, EnumPrintSelect enumPri, String str) {
        // Same as the six-argument form with an empty head string.
        addList(boldText, key, pringDataList, enumPri, "", str);
    }

    static void addList(String boldText, String key, List<String> pringDataList, EnumPrintSelect enumPri, String head, String str) {
        // Only fields that isContains accepts for the selection key add a cell, so the number of
        // cells in a row follows the selection; the head is put in front of the value after any
        // bold wrapping.
        if (isContains(key, enumPri)) {
            if (isContains(boldText, enumPri)) {
                str = appendBoldCommand(str);
            }
            pringDataList.add(head +str);
        }
    }

    /**
     * Wraps the text in the bold on and off markers; a null str becomes the text "null" between
     * them.
     */
    static String appendBoldCommand(String str){
        return BOLD_START + str + BOLD_END;
    }
}
