/*
 * Prints a bill on a dot-matrix printer over a Bluetooth serial link. It builds GBK-encoded text
 * lines padded with spaces and mixes in raw printer command bytes. printA4 runs the whole job: it
 * connects, writes the titles, a header block with two fields per line, column titles, product
 * rows, totals and footer, then feeds blank lines to reach the page length and closes the link.
 * Every layout method reads the shared StampProperty singleton for paper type and font size,
 * measures text in GBK bytes and wraps long text through splitText. initBold must run before any
 * layout, because the BOLD_START and BOLD_END markers it sets are searched for inside the strings
 * being laid out.
 */
package com.welbelor.mimeograph;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.MoneyUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.TimeUtils;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumPrintSelect;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.StampProperty;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：针式打印类
 */
public class MatrixPrintUnity extends BasePrint{

	// 针式打印机每行可打印字符数
	public static final int LENGTH = 45;
	// 每张纸可打印行数
	public static final int ONECONDUCTLENGTH = 64;
	// 三等分可打印行数
	public static final int THREECONDUCTLENGTH = 21;
	// 两等分可打印行数
	public static final int TWOCONDUCTLENGTH = 32;
	// 80cm打印机每行可打印字符数
	public static final int MAXLEGTH_EIGHTY = 45;
	// 50cm打印机每行可打印字符数
	public static final int MAXLEGTH_FIFTY = 32;
	// 商品信息DEMO头部
	public static final int PRODUCTHEAD = 15;
	// 空格宽度
	public static final int SPACE = 8;
	// Default Settings
	public static final int DATABIT = 8;
	public static final int STOPBIT = 1;
	public static final int DATABAURATE = 9600;
	public static final char CHECK = 'N';
	//A4最大可显示字符数
	public static final int A4MAXLENGTH = 90;
	//A5最大可显示字符数
	public static final int A5MAXLENGTH = 104;
	// ASCII
	public static final byte CR  = (byte) 0x0D;
	public static final byte HT  = (byte) 0x09;
	public static final byte STX = (byte) 0x02;
	public static final byte LF  = (byte) 0x0A;
	public static final byte DLE = (byte) 0x10;
	public static final byte EOT = (byte) 0x04;
	public static final byte CAN = (byte) 0x18;
	public static final byte CLR = (byte) 0x0C;
	public static final byte FS = (byte) 0x1C;
	public static final byte GS = (byte) 0x1D;
	public static final byte ESC = (byte) 0x1B;
	public static final byte US = (byte) 0x1F;

	public static final byte[] STARTPRINT = new byte[] { FS, (byte)'&' };

    public static final byte[] ESC_INIT = new byte[] { ESC, (byte) 64 };

    // 设置打印格式
    // 字体倍高倍宽
    public final static byte[] FS_FONT_DOUBLE = new byte[]{ FS, 0x21, 0x0C, ESC, 0x21, 0x30 };
    // 字体倍高
    public final static byte[] FS_FONT_ALIGN_DOUBLE = new byte[]{ FS, 0x21, 0x04, ESC, 0x21, 0x04 };
    // 字体倍宽
    public final static byte[] FS_FONT_VERTICAL_DOUBLE = new byte[]{ FS, 0x21, 0x08, ESC, 0x21, 0x08, GS, 0x01 };
    //字体正常
    public final static byte[] FS_FONT_ALIGN = new byte[]{ FS, 0x21, 0x04, ESC, 0x21, 0x08 };

    // 居中打印
    public final static byte[] ESC_ALIGN_CENTER = new byte[]{ ESC, 0x61, 1 };
    // 左对齐打印
    public final static byte[] ESC_ALIGN_LEFT = new byte[]{ ESC, 0x61, 0 };
    // 右对齐打印
    public final static byte[] ESC_ALIGN_RIGHT = new byte[]{ ESC, 0x61, 2 };

    // 添加下划线
    public final static byte[] FS_LINE = new byte[]{ FS, 0x2D, 1, ESC, 0x2D, 1, ESC, 0x28, 0x2D, 0x03, 0x00, 0x01, 0x01, 0x01 };
    // 取消下划线
    public final static byte[] FS_NO_LINE = new byte[]{ FS, 0x2D, 0, ESC, 0x2D, 0, ESC, 0x28, 0x2D, 0x03, 0x00, 0x01, 0x01, 0x00 };
    //加粗
    public static final byte[] ESC_SETTING_BOLD = new byte[] { FS, 0x6b, 1, ESC, (byte)'E', 1 };
    //取消加粗
    public static final byte[] ESC_CANCEL_BOLD = new byte[] { FS, 0x6b, 0, ESC, (byte)'E', 0 };

    /**
     * Turns the two bold command arrays into the BOLD_START and BOLD_END marker strings. Each
     * array holds six bytes, all below 0x80, so each marker encodes back to GBK as six bytes. That
     * is where the 12 subtracted in alignTextTwo comes from.
     */
    static void initBold() {
		BOLD_START = new String(ESC_SETTING_BOLD);
		BOLD_END = new String(ESC_CANCEL_BOLD);
	}

	/**
	 * 跨距A4打印
	 */
	public static void printA4(String address, StatusBox box,
			Context context, StampProperty stampProperty) {
		// Must come first, since every later layout step compares text against BOLD_START, and
		// that stays unset until this call.
		initBold();
		try {
			if(box != null){
				box.show("连接蓝牙设备中...");
			}
			// The return below still passes through the finally block, so the port and the status
			// box are closed even when the connection fails.
			if(!BtSPP.OpenPrinter(address)){
				if(box != null){
					box.showToast("连接失败,请休息一下在试试");
				}
				return ;
			}
			PrintUnity.getPrintSetUp(stampProperty,context);
			if(box != null){
				box.show("正在打印...");
			}
			//获取每行可打印字号
			int leght = getTextLength();
			//获取当前打印纸张跨距
			if(isBig()){
				BtSPP.conductLength = 1;
			}else{
				BtSPP.conductLength = 2;
			}
			// A null bold list would break the isContains checks below, so it becomes an empty
			// string.
			String strBold = stampProperty.getBoldText();
			if(TextUtils.isEmpty(strBold)){
				strBold ="";
			}
			String selectName = stampProperty.getPrintSelectName();
			// 单据类型44不打印单价和金额
			if (stampProperty.getBillType() == 44){
				// Removes the price and total field names from the local selection string only.
				// The header labels and the accounts and comment lines below are then filtered
				// with this reduced string.
				selectName = selectName.replace(EnumPrintSelect.productPrice.getMethodName(),"");
				selectName = selectName.replace(EnumPrintSelect.producttotal.getMethodName(),"");
			}
			int billType = stampProperty.getBillType();

			Log.e("mst","开始打印");
			// The init command and STARTPRINT go out before any font, alignment or text bytes, so
			// the later format commands apply on a freshly initialised printer.
			BtSPP.SPPWrite(ESC_INIT);
			BtSPP.SPPWrite(STARTPRINT);
			// 设置打印格式
			BtSPP.SPPWrite(FS_FONT_DOUBLE);
			// 打印标题
			alignText(stampProperty.getPageHeader(),selectName,isContains(strBold,EnumPrintSelect.pageHeader),EnumPrintSelect.pageHeader);
			if (!TextUtils.isEmpty(stampProperty.getCustomPageHeader()))
				alignText(stampProperty.getCustomPageHeader(),selectName,isContains(strBold,EnumPrintSelect.customPageHeader), EnumPrintSelect.customPageHeader);
			alignText(stampProperty.getBillName(),selectName,isContains(strBold,EnumPrintSelect.billName),EnumPrintSelect.billName);
			// Small type prints the header block in normal font and the column titles in double
			// width. Large type uses double width for both.
			if(!isBig()){
				BtSPP.SPPWrite(FS_FONT_ALIGN);
			}else{
				BtSPP.SPPWrite(FS_FONT_VERTICAL_DOUBLE);
			}
			alignTextHead();
			if(!isBig()){
				BtSPP.SPPWrite(FS_FONT_VERTICAL_DOUBLE);
			}
			if (billType == 44){
				if (isContains(selectName,EnumPrintSelect.productPrice))
				stampProperty.setPrintSelectName(selectName.replaceAll(EnumPrintSelect.productPrice.getMethodName(), ""));
				if (isContains(selectName,EnumPrintSelect.producttotal))
				stampProperty.setPrintSelectName(selectName.replaceAll(EnumPrintSelect.producttotal.getMethodName(), ""));
			}
			// 判断99还是T9
			if (SystemCache.getCurrentUser().getDBVerType() == 1) {
				// The column labels must follow the same order as the fields added per row in
				// printT9Products or printProducts. alignTextNum gives every column an equal slice
				// of the width, so labels and values line up only position by position.
				PrintTitleNum(selectName,leght,"品名","色/码","单价","数量","金额");
			}else if (SystemCache.getCurrentUser().getDBVer().equals("t3")){
				PrintTitleNum(selectName,leght,"品名","编码","条码","规格/型号","数量","单位","单价","折扣","金额","批号","生产日","效期");
			}else{
				// 打印表头
				PrintTitleNum(selectName,leght,"品名","单价","数量","单位", "折扣","金额","批号","生产日","效期");
			}
			// 设置字体正常
			if(!isBig()){
				BtSPP.SPPWrite(FS_FONT_ALIGN);
			}else{
				BtSPP.SPPWrite(FS_FONT_VERTICAL_DOUBLE);
			}
			// The same version test as above picks the row builder, so the header labels and the
			// rows always come from matching branches.
			if (SystemCache.getCurrentUser().getDBVerType() == 1) {
				printT9Products(leght, stampProperty);
			} else {
				// 打印商品列表
				printProducts(leght, stampProperty);
			}
			// 打印表尾
			alignTextTail();
			//结算账户
			if (billType != 50 && billType != 58 && billType != 44) {
				if (isContains(strBold, EnumPrintSelect.accounts)) {
					// The three-argument SPPWrite receives the selection string and the field
					// along with the GBK bytes of the line.
					BtSPP.SPPWrite(("结算账户:" + appendBoldCommand(stampProperty.getAccounts()) + "\n").getBytes("GBK"),
							selectName, EnumPrintSelect.accounts);
				} else {
					BtSPP.SPPWrite(("结算账户:" + stampProperty.getAccounts() + "\n").getBytes("GBK"),
							selectName, EnumPrintSelect.accounts);
				}
			}
			//盘盈盘亏
			if (billType == 50 || billType == 58) {
				alignPYTail();
				alignPKTail();
			}
			//备注
			if (isContains(strBold, EnumPrintSelect.comment)) {
				BtSPP.SPPWrite(("备注:" + appendBoldCommand(stampProperty.getComment()) + "\n").getBytes("GBK"),
						selectName, EnumPrintSelect.comment);
			} else {
				BtSPP.SPPWrite(("备注:" + stampProperty.getComment() + "\n").getBytes("GBK"),
						selectName, EnumPrintSelect.comment);
			}
			BtSPP.SPPWrite(FS_FONT_DOUBLE);
			alignText(stampProperty.getPageFooter(),selectName,isContains(strBold,EnumPrintSelect.pageFooter),EnumPrintSelect.pageFooter);
			if (!TextUtils.isEmpty(stampProperty.getCostomPageFooter()))
				alignText(stampProperty.getCostomPageFooter(),selectName,isContains(strBold,EnumPrintSelect.costomPageFooter), EnumPrintSelect.costomPageFooter);
			// Today's time is printed as another centred footer line, using the page footer's bold
			// and selection settings.
			alignText(TimeUtils.getTodayTime(),selectName,isContains(strBold,EnumPrintSelect.pageFooter),EnumPrintSelect.pageFooter);
			// getNumberLength returns 0 for an unsupported page division, and then no padding is
			// written. Otherwise the loop bound is inclusive, so n blank lines plus one go out; n
			// = 10 gives 11 feeds.
			if(getNumberLength() >0){
				int num = StaticCommon.isprimeNumber(BtSPP.conductLength,getNumberLength());
				int n = getNumberLength()- num ;
				BtSPP.SPPWrite(FS_FONT_ALIGN);
				for (int i = 0; i <= n; i++) {
					BtSPP.SPPWrite(" \n".getBytes("GBK"));
				}
			}
			BtSPP.conductLength = 0;
		} catch (Exception e) {
			if(box != null){
				box.showToast(BtSPP.ErrorMessage);
			}
		} finally {
			try {
				// Runs on every path, so the serial link is released after success, failure or the
				// early return.
				BtSPP.SPPClose();
				if(box != null){
					box.Close();
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Prints the stock-loss quantity, the loss amount and an empty third cell as one table row.
	 * The empty cell splits the line into thirds, 15 columns each on a 45-wide line, so it lines
	 * up with the gain row from alignPYTail. Any exception is ignored and the row is skipped.
	 */
	private static void alignPKTail(){
		try {
			StampProperty stampProperty = StampProperty.getStampProperty();
			List<String> lossLines = new ArrayList<String>();
			lossLines.add("盘亏数量:" + NumberUtils.getQuantityString(stampProperty.getPkQty()));
			lossLines.add("盘亏金额:" + NumberUtils.getMoneyString(stampProperty.getPkTotal()));
			lossLines.add("");
			alignTextNum(getTextLength(),EnumPrintSelect.billNumber,lossLines.toArray(new String[lossLines.size()]));
		}catch (Exception e){

		}
	}
	/**
	 * Mirror of alignPKTail for the stock-gain figures. It is printed just before it and uses the
	 * same three-column split.
	 */
	private static  void alignPYTail(){
		try {
			StampProperty stampProperty = StampProperty.getStampProperty();
			List<String> gainLines = new ArrayList<String>();
			gainLines.add("盘盈数量:" + NumberUtils.getQuantityString(stampProperty.getPyQty()));
			gainLines.add("盘盈金额:" + NumberUtils.getMoneyString(stampProperty.getPyTotal()));
			gainLines.add("");
			alignTextNum(getTextLength(),EnumPrintSelect.billNumber,gainLines.toArray(new String[gainLines.size()]));
		}catch (Exception e){

		}
	}

	/**
	 * Every width calculation in this class goes through here: a Chinese character counts as two
	 * GBK bytes and an ASCII character as one. For example, "单号:" measures 5. A null string
	 * measures 0.
	 */
	private static int getBytesLength(String text) {
		if (text == null) {
			return 0;
		}
		return text.getBytes(Charset.forName("GBK")).length;
	}

	/**
	 * 打印标题
	 */
	public static void alignText(String strValue, String selectName,
								 boolean isBold, EnumPrintSelect enumPrintSelect) {
		try {
			// Half the line width, because titles are printed after FS_FONT_DOUBLE. For example,
			// type 1 gives 45/2 = 22, and a 6-byte title "销售单" leaves 16, so 8 spaces go in front.
			int nStringLength = getPageTextLength()/2;
			StringBuffer sb = new StringBuffer();
			int calcLength = nStringLength - getBytesLength(strValue);
			int halfLength =  calcLength / 2;
			
			// A title as wide as the half line or wider still gets one leading space and is not
			// truncated.
			if (halfLength > 0) {
				for (int i = 0; i < halfLength; i++) {
					sb.append(" ");
				}
			} else {
				sb.append(" ");
			}
			if (isBold) {
				sb.append(BOLD_START).append(strValue).append(
						BOLD_END);
			} else {
				sb.append(strValue);
			}
			sb.append("\n");
			// The selection string and field are passed to SPPWrite along with the line.
			BtSPP.SPPWrite(sb.toString().getBytes("GBK"),selectName,enumPrintSelect);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 打印表头信息
	 * 
	 */
	public static void alignTextHead() {
		try {
			StampProperty mStampProperty = StampProperty.getStampProperty();
			String strBold = mStampProperty.getBoldText();
			String billStyle = mStampProperty.getPrintSelectName();
			// Collects formatted "label:value" entries. They are printed two per line, and an odd
			// leftover goes on a line of its own.
			List<String> mList =new ArrayList<String>();

			int billType = mStampProperty.getBillType();
			// Bill types 50, 58 and 44 carry no customer name in the header.
			if (billType != 50&&billType != 58
					&&billType != 44){
				addList(strBold,billStyle,mList,EnumPrintSelect.client,"客户名:",mStampProperty.getClientName());
			}

			addList(strBold,billStyle,mList,EnumPrintSelect.contactPerson,"联系人:",mStampProperty.getContactPerson());
			addList(strBold,billStyle,mList,EnumPrintSelect.contactPhone,"联系电话:",mStampProperty.getContactPhone());
			addList(strBold,billStyle,mList,EnumPrintSelect.contactAddress,"联系地址:",mStampProperty.getContactAddress());
			addList(strBold,billStyle,mList,EnumPrintSelect.eName,"经手人:",mStampProperty.geteName());
			addList(strBold,billStyle,mList,EnumPrintSelect.dep_name,"部门:",mStampProperty.getDep_name());
			addList(strBold,billStyle,mList,EnumPrintSelect.billNumber,"单号:",mStampProperty.getBillNumber());
			addList(strBold,billStyle,mList,EnumPrintSelect.billDate,"日期:",PrintUnity.StringtoFour(mStampProperty.getBillDate()));

			// Bill type 44 shows incoming and outgoing warehouse and branch pairs. Every other
			// type shows one warehouse and one owning branch.
			if (mStampProperty.getBillType() == 44){
				addList(strBold,billStyle,mList,EnumPrintSelect.sName,"入库仓库:",mStampProperty.getsName());
				addList(strBold,billStyle,mList,EnumPrintSelect.sName,"出库仓库:",mStampProperty.getsOutName());
				addList(strBold,billStyle,mList,EnumPrintSelect.company,"入库机构:",mStampProperty.getCompanyIn());
				addList(strBold,billStyle,mList,EnumPrintSelect.company,"出库机构:",mStampProperty.getCompanyOut());
			}else{
				addList(strBold,billStyle,mList,EnumPrintSelect.sName,"仓库:",mStampProperty.getsName());
				addList(strBold,billStyle,mList,EnumPrintSelect.company,"所属机构:",mStampProperty.getCompanyOut());
			}

			if(mList.size() > 0){
				// Pairs entries in order. Seven entries give three paired lines, entries 0-1, 2-3
				// and 4-5, and then entry 6 alone.
				int size = mList.size()/ 2;
				int singular = mList.size() % 2;
				int counter = 0;
				for (int i = 0; i < size; i++) {
					alignTextTwo(mList.get(counter),mList.get(counter+1));
					counter = counter+2;
				}
				if(singular >0){
					printTextOne(mList.get(mList.size()-1));
				}
			}
		} catch (Exception e) {
		}
	}
	
	
	/**
	 * 打印表尾信息
	 * 
	 */
	private static void alignTextTail() {
		StampProperty stampProperty = StampProperty.getStampProperty();

		if(stampProperty == null){
			return;
		}
		int billType = stampProperty.getBillType();
		// The payment and debt lines appear only for bill types other than 50, 58 and 44.
		boolean isTail; //判断是否显示支付的几项数据
		if (billType == 50||billType ==58
				|| billType == 44) {
			isTail = false;
		}else{
			isTail = true;
		}
		String billStyle = stampProperty.getPrintSelectName();
		String strBold = stampProperty.getBoldText();
		List<String> mList =new ArrayList<String>();

		addList(strBold,billStyle,mList,EnumPrintSelect.productNumber,"合计数量:",PrintUnity.getProductNumber(stampProperty));
		// Bill type 44 prints only the total quantity, without money totals.
		if (stampProperty.getBillType() != 44 ) {
			addList(strBold,billStyle,mList,EnumPrintSelect.total,"合计金额:",NumberUtils.formatMoneyString(stampProperty.getTotal()));
			addList(strBold,billStyle,mList,EnumPrintSelect.total_big,"合计金额（大写）:",MoneyUtils.chineseMoney(NumberUtils.getMoneyString(stampProperty.getTotal())));
		}
		if(isTail){
			addList(strBold,billStyle,mList,EnumPrintSelect.ssmoney,"实收金额:",NumberUtils.formatMoneyString(stampProperty.getSsmoney()));
			addList(strBold,billStyle,mList,EnumPrintSelect.ssmoney_big,"实收金额（大写）:",MoneyUtils.chineseMoney(NumberUtils.getMoneyString(stampProperty.getSsmoney())));
			addList(strBold,billStyle,mList,EnumPrintSelect.beforeDebtMoney,"此前欠款:",NumberUtils.formatMoneyString(stampProperty.getBeforeDebtMoney()));
			addList(strBold,billStyle,mList,EnumPrintSelect.discountMoney,"折让金额:",NumberUtils.formatMoneyString(stampProperty.getDiscountMoney()));
			addList(strBold,billStyle,mList,EnumPrintSelect.billDebtMoney,"本单欠款:",NumberUtils.formatMoneyString(stampProperty.getBillDebtMoney()));
			addList(strBold,billStyle,mList,EnumPrintSelect.currentDebtMoney,"当前欠款:",NumberUtils.formatMoneyString(stampProperty.getCurrentDebtMoney()));
		}
		
		// Pairs entries through alignTextTwoLeft, which splits the line into two fixed halves
		// instead of pushing the right text to the edge.
		if(mList.size() > 0){
			int num = mList.size()/ 2;
			int singular = mList.size() % 2;
			int counter = 0;
			for (int i = 0; i < num; i++) {
				alignTextTwoLeft(mList.get(counter),mList.get(counter+1));
				counter = counter+2;
			}
			if(singular >0){
				String val = mList.get(mList.size()-1);
				// A lone leftover entry keeps its bold: the markers are stripped and the value is
				// rebuilt with appendBoldCommand before printing.
				boolean isBold = !TextUtils.isEmpty(val) && val.contains(BOLD_START);
				if(isBold){
					val = appendBoldCommand(val.replaceFirst(BOLD_START,"").replaceFirst(BOLD_END,""));
					printTextOne(val);
				}else{
					printTextOne(val);
				}
			}
		}
	}
	
	/**
	 * 打印一行文本
	 */
	public static void printTextOne(String val) {
		try {
			// The line is sent with no selection string and no field.
			BtSPP.SPPWrite((val + "\n").getBytes("gbk"), null, null);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 一行打印两个内容
	 */
	public static void alignTextTwo(String txtL, String txtR) {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(txtL);
			// The bold markers take up bytes but no print width, so 12, the six bytes of each
			// marker, is taken off a bold text's measured length.
			int leftLen = getBytesLength(txtL);
			if (txtL.contains(BOLD_START)){
				leftLen = leftLen-12;
			}
			int rightLen = getBytesLength(txtR);
			if (txtR.contains(BOLD_START)){
				rightLen = rightLen-12;
			}
			// The gap pushes txtR to the right edge. For example, width 45 with a 10-byte left
			// text and a 12-byte right text gives 23 spaces.
			int size = getTextLength() - leftLen - rightLen;
			// When the two texts fill or exceed the line, two spaces still separate them. The line
			// then runs past the width and the printer wraps it.
			if (size <= 0) {
				size = 2;
			}
			for (int i = 0; i < size; i++) {
				sb.append(" ");
			}
			sb.append(txtR).append("\n");
			BtSPP.SPPWrite(sb.toString().getBytes("gbk"), null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	// 左对齐
	public static void alignTextTwoLeft(String txtL, String txtR) {
		try {
			StringBuilder sb = new StringBuilder();
			// Each side gets half the line, for example 22 columns on a 45-wide line.
			int lisLength = getTextLength() / 2;
			int splitCount =1;
			// Bold markers are stripped before measuring and splitting, so they cannot land in the
			// middle of a piece or count toward the width.
			boolean isLBold = !TextUtils.isEmpty(txtL) && txtL.contains(BOLD_START);
			if(isLBold){
				txtL = txtL.replaceFirst(BOLD_START,"").replaceFirst(BOLD_END,"");
			}
			boolean isRBold = !TextUtils.isEmpty(txtR) && txtR.contains(BOLD_START);
			if(isRBold){
				txtR = txtR.replaceFirst(BOLD_START,"").replaceFirst(BOLD_END,"");
			}
			int leftLen = getBytesLength(txtL);
			int rightLen = getBytesLength(txtR);
			// Pieces are limited to one byte less than the half width, so at least one space
			// always separates the left column from the right.
			String[] startLeft = splitText(txtL,leftLen,lisLength - splitCount);
			String[] endRight = splitText(txtR,rightLen,lisLength - splitCount);
			// 多行循环输出
			int maxRloop = startLeft.length > endRight.length ? startLeft.length : endRight.length;
			for (int i = 0; i <maxRloop; i++) {
				// 必须清空数据  否则影响重用
				sb.setLength(0);
				String startStr = "";
				String endStr = "";
				if (startLeft.length > i) {
					startStr = startLeft[i];
				}
				if (endRight.length > i) {
					endStr = endRight[i];
				}
				
				sb.append(startStr);
				if(isLBold){
					appendBoldCommand(sb);
				}
				// Padding is measured on the bare piece, before bold bytes are added, so the
				// command bytes do not shift the right column.
				int subLength = getBytesLength(startStr);
				for (int j = 0; j < lisLength - subLength; j++) {
					sb.append(" ");
				}
				if(isRBold){
					endStr = appendBoldCommand(endStr);
				}
				sb.append(endStr);
				sb.append("\n");
				BtSPP.SPPWrite(sb.toString().getBytes("GBK"),null,null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 一行打印三个内容
	 */
	public static void alignTextThree(String txtL, String txtR) {
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(txtL);
			int lineLength = getTextLength();
			int leftLen = getBytesLength(txtL);
			int rightLen = getBytesLength(txtR);
			int size = lineLength - leftLen - rightLen;
			if(size <=0 ){
				size =2;
			}
			for (int i = 0; i < size; i++) {
				sb.append(" ");
			}
			sb.append(txtR);
			sb.append("\n");
			BtSPP.SPPWrite(sb.toString().getBytes("gbk"), null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 画一条指定长度线
	 */
	public static void alignTextline(int sheetLegth) {
		try {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < sheetLegth; i++) {
				sb.append("=");
			}
			sb.append("\n");
			BtSPP.SPPWrite(sb.toString().getBytes(), null, null);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Same as alignTextline with '-' characters.
	 */
	public static void alignTextlineSingle(int sheetLegth) {
		try {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < sheetLegth; i++) {
				sb.append("-");
			}
			sb.append("\n");
			BtSPP.SPPWrite(sb.toString().getBytes(), null, null);
		} catch (Exception e) {
		}
	}
	
	/**
	 * Runs the labels through EnumPrintSelect.isPower with selectName and prints the result as one
	 * row of equal-width columns, using the same layout as the product rows.
	 */
	public static void PrintTitleNum(String selectName,int size,String... numstr){
		try {
			alignTextNum(size, EnumPrintSelect.pageHeader, EnumPrintSelect.isPower(selectName,numstr));
		} catch (Exception e) {
		}
	}

	/**
	 * 打印商品列表
	 */
	public static void printProducts(int sheetLegth, StampProperty stampProperty) {
		try {
			String selectName = stampProperty.getPrintSelectName();
			// 单据类型44不打印单价和金额
			if (stampProperty.getBillType() == 44){
				selectName = selectName.replace(EnumPrintSelect.productPrice.getMethodName(),"");
				selectName = selectName.replace(EnumPrintSelect.producttotal.getMethodName(),"");
			}
			// When any batch, production-date or expiry column is selected, products that track
			// them print one row per detail entry, and every other product gets blank cells in
			// those columns so the column count stays the same.
			boolean showCostMethod = false;
			if (isContains(selectName,EnumPrintSelect.batchNo) ||
					isContains(selectName,EnumPrintSelect.makeDate) ||
					isContains(selectName,EnumPrintSelect.validate)) {
				showCostMethod = true;
			}
			String strBold = stampProperty.getBoldText();
			List<String> mList =new ArrayList<String>();
			if(stampProperty.getDataSet() != null && stampProperty.getDataSet().size() >0){
				// Products are printed in the iteration order of the data set's values collection.
				for (ProductsProperty mProperty : stampProperty.getDataSet().values()) {

					// Detail rows use the detail quantity and compute the amount as product price
					// times that quantity. Product rows use the product's own quantity and total.
					if (mProperty.getShowCostmethod() > 0 && showCostMethod) {
						List<ProductsEditorProperty> mergerDetail = mProperty.getDetail();
						for (ProductsEditorProperty detailItem : mergerDetail) {
							// Detail entries with a quantity of zero are not printed.
							if (StaticCommon.todouble(detailItem.getQuantity()) == 0)
								continue;
							// 品名
							addList(strBold,selectName,mList,EnumPrintSelect.printName,mProperty.getName());

							if (SystemCache.getCurrentUser().getDBVer().equals("t3")){
								// 编码
								addList(strBold,selectName,mList,EnumPrintSelect.productCode,mProperty.getCode());
								// 条码
								addList(strBold,selectName,mList,EnumPrintSelect.productBarcode,mProperty.getBarcode());
								// 规格/型号
								addList(strBold,selectName,mList,EnumPrintSelect.productStandard,mProperty.getStandard()+"/"+mProperty.getType());
							}
							// 设置数量小数位
							addList(strBold,selectName,mList,EnumPrintSelect.productQuantity,NumberUtils.getQuantityString(detailItem.getQuantity()));
							// 单位
							addList(strBold,selectName,mList,EnumPrintSelect.productUnit,mProperty.getUnit());
							// Any non-zero give type prints a price of "0". Only give types 6 and
							// 7 also zero the amount.
							int giveType = mProperty.getGiveType();
							if (giveType != 0) { // 非普通行
								addList(strBold,selectName,mList,EnumPrintSelect.productPrice,"0");
							} else {
								addList(strBold,selectName,mList,EnumPrintSelect.productPrice,NumberUtils.getPriceString(mProperty.getPrice()));
							}
							addList(strBold,selectName,mList,EnumPrintSelect.discountNumber,StringUtils.getDouble2String(mProperty.getDiscount()));
							if (giveType == 6 ||
									giveType == 7) {
								addList(strBold,selectName,mList,EnumPrintSelect.producttotal,"0");
							} else {
								addList(strBold,selectName,mList,EnumPrintSelect.producttotal,NumberUtils.getMoneyString(StringUtils.multiply(mProperty.getPrice(),
										StringUtils.getDoubleFromString(detailItem.getQuantity()))));
							}
							//批号
							addList(strBold,selectName,mList,EnumPrintSelect.batchNo,detailItem.getBacthno());
							//生产日期
							String dateMake = StringUtils.getDate(detailItem.getMakedate());
							// Dates that StringUtils.isDefaultDate treats as default print as
							// empty cells instead of the default value.
							if (StringUtils.isDefaultDate(dateMake)) {
								addList(strBold,selectName,mList,EnumPrintSelect.makeDate,"");
							} else {
								addList(strBold,selectName,mList,EnumPrintSelect.makeDate,dateMake);
							}
							//效期
							String dateValidate = StringUtils.getDate(detailItem.getValidate());
							if (StringUtils.isDefaultDate(dateValidate)) {
								addList(strBold,selectName,mList,EnumPrintSelect.validate,"");
							} else {
								addList(strBold,selectName,mList,EnumPrintSelect.validate,dateValidate);
							}
							// Each detail entry is printed as its own table row, and the list is
							// cleared so the next detail starts with an empty row.
							alignTextNum(sheetLegth,EnumPrintSelect.printName,mList.toArray(new String[mList.size()]));
							mList.clear();
						}
					}else {
						addList(strBold,selectName,mList,EnumPrintSelect.printName,mProperty.getName());
						if (SystemCache.getCurrentUser().getDBVer().equals("t3")){
							// 编码
							addList(strBold, selectName,mList, EnumPrintSelect.productCode, mProperty.getCode());
							// 条码
							addList(strBold,selectName,mList,EnumPrintSelect.productBarcode,mProperty.getBarcode());
							// 规格/型号
							addList(strBold,selectName,mList,EnumPrintSelect.productStandard,mProperty.getStandard()+"/"+mProperty.getType());
						}
						// 设置数量小数位
						addList(strBold,selectName,mList,EnumPrintSelect.productQuantity,NumberUtils.getQuantityString(mProperty.getQuantity()));
						// 单位
						addList(strBold, selectName, mList, EnumPrintSelect.productUnit, mProperty.getUnit());
						int giveType = mProperty.getGiveType();
						if (giveType != 0) { // 非普通行
							addList(strBold,selectName,mList,EnumPrintSelect.productPrice,"0");
						} else {
							addList(strBold,selectName,mList,EnumPrintSelect.productPrice,NumberUtils.getPriceString(mProperty.getPrice()));
						}
						addList(strBold,selectName,mList,EnumPrintSelect.discountNumber,StringUtils.getDouble2String(mProperty.getDiscount()));
						if (giveType == 6 ||
								giveType == 7) {
							addList(strBold,selectName,mList,EnumPrintSelect.producttotal,"0");
						} else {
							addList(strBold,selectName,mList,EnumPrintSelect.producttotal,NumberUtils.getMoneyString(mProperty.getTotal()));
						}
						if (showCostMethod) {
							//批号
							addList(strBold,selectName,mList,EnumPrintSelect.batchNo,"");
							//生产日期
							addList(strBold,selectName,mList,EnumPrintSelect.makeDate,"");
							//效期
							addList(strBold,selectName,mList,EnumPrintSelect.validate,"");
						}
						alignTextNum(sheetLegth,EnumPrintSelect.printName,mList.toArray(new String[mList.size()]));
					}
					// Resets the cell list after either branch, so cells from one product never
					// spill into the next row.
					mList.clear();

				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Builds the product rows for the branch where getDBVerType() is 1. The first pass flattens
	 * all detail entries into rows, and the second pass formats and prints them.
	 */
	public static  void printT9Products(int sheetLegth, StampProperty stampProperty){
		try {
			String billStyle = stampProperty.getPrintSelectName();
			// 单据类型44不打印单价和金额
			if (stampProperty.getBillType() == 44){
				billStyle = billStyle.replace(EnumPrintSelect.productPrice.getMethodName(),"");
				billStyle = billStyle.replace(EnumPrintSelect.producttotal.getMethodName(),"");
			}
			String strBold = stampProperty.getBoldText();
			List<String> mList =new ArrayList<String>();
			if(stampProperty.getDataSet() != null && stampProperty.getDataSet().size() >0){
				ProductsEditorProperty item = null;
				String price;
				List<ProductsEditorProperty> sizeProper = new ArrayList<ProductsEditorProperty>();
				for (ProductsProperty property : stampProperty.getDataSet().values()) {
					List<ProductsEditorProperty> proper = property.getDetail();
					for (ProductsEditorProperty detailItem : proper) {
						// Detail entries with zero quantity are left out before flattening.
						if (StaticCommon.todouble(detailItem.getQuantity()) == 0)
							continue;
						item = new ProductsEditorProperty();
						item.setName(property.getName());
						item.setSerNumber(property.getCode());
						item.setColor(detailItem.getColor());
						item.setSize(detailItem.getSize());
						item.setGiveType(detailItem.getGiveType());
						item.setCostprice(NumberUtils.formatPriceString(detailItem.getSaleprice()));
						item.setQuantity(NumberUtils.getQuantityString(detailItem.getQuantity()));
						// The amount is sale price times quantity, both parsed with
						// Double.valueOf. A non-numeric value throws, and the outer catch then
						// drops the whole product list.
						item.setTotal(NumberUtils.getMoneyString(Double.valueOf(detailItem.getSaleprice())*Double.valueOf(detailItem.getQuantity())));
						sizeProper.add(item);
					}
				}
				
				for (ProductsEditorProperty properItem : sizeProper) {
					boolean isFree = false;
					mList.clear();
					int giveType = properItem.getGiveType();

					// Give types 6 and 7 mark a row as free, so both its price and its amount
					// print as "0".
					if (giveType == 6 ){
						isFree = true;
					}

					if(giveType == 7){
						isFree = true;
					}
					
					// 品名
					addList(strBold,billStyle,mList,EnumPrintSelect.printName,properItem.getName());
					// Colour and size share one cell as "colour/size", matching the "色/码" column
					// title.
					addList(strBold,billStyle,mList, EnumPrintSelect.productColor,properItem.getColor() + "/" + properItem.getSize());
					// 数量
					addList(strBold,billStyle,mList,EnumPrintSelect.productQuantity,NumberUtils.formatMoneyString(properItem.getQuantity()));
					// 单价	
					price = isFree ? "0" : NumberUtils.formatPriceString(properItem.getCostprice());
					addList(strBold,billStyle,mList,EnumPrintSelect.productPrice,price);
					// 金额
					price = isFree ? "0" : NumberUtils.formatMoneyString(properItem.getTotal());
					addList(strBold,billStyle,mList,EnumPrintSelect.producttotal,price);
					alignTextNum(sheetLegth,EnumPrintSelect.printName, mList.toArray(new String[0]));
				}
			}
			mList.clear();
		} catch (Exception e) {
		}
	}

	/**
	 *
	 * @param sheetLegth  最大显示
	 * @param printSelectEnum  用于取值用于处理模板数据与具体默认标题的对应
	 * @param numstr 打印内容
	 */
	public static void alignTextNum(int sheetLegth,EnumPrintSelect printSelectEnum,String... numstr){
		if(numstr == null || numstr.length == 0){
			return;
		}
		StringBuilder showText = new StringBuilder();
		try {
			ArrayList<String[]> arrayString = new ArrayList<String[]>();
			// Integer division gives every column the same width and leaves the remainder blank.
			// For example, 45 columns over 7 cells gives 6 each, so 42 are used and 3 stay blank.
			int num = sheetLegth/numstr.length;
			int maxLine = 0;
			for (int i = 0; i <numstr.length ; i++) {
				String result = numstr[i];
				boolean isBold = !TextUtils.isEmpty(result) && result.contains(BOLD_START);
				// Markers are removed before measuring, so the split uses the visible text only.
				// Bold is added again per piece below.
				result = result.replaceFirst(BOLD_START, "").replaceFirst(BOLD_END, "");
				// Pieces are at most one byte less than the column width, so adjacent columns are
				// always separated by at least one space.
				String[] strText = splitText(result,getBytesLength(result),num-1);
				for (int j = 0; j < strText.length; j++) {
					String strValue = strText[j];
					int strLen = getBytesLength(strValue);
					int space = num - strLen;
					showText.setLength(0);
					showText.append(strValue);
					if(isBold){
						// The bold bytes are added before the padding, and the padding count comes
						// from the bare piece, so they take no column space in the layout.
						appendBoldCommand(showText);
					}
					for (int k = 0; k < space; k++) {
						showText.append(" ");
					}
					strText[j] = showText.toString();
				}
				// maxLine becomes the tallest column's piece count. An empty cell yields no
				// pieces, and a row where every cell is empty prints nothing.
				if(maxLine <= strText.length){
					maxLine = strText.length;
				}
				arrayString.add(strText);
			}
			showText.setLength(0);
			for (int k = 0; k < num; k++) {
				showText.append(" ");
			}
			String appendSpace = showText.toString();
			for (int i = 0; i < maxLine; i++) {
				showText.setLength(0);
				for (String[] strLine: arrayString) {
					if (strLine.length > i) {
						showText.append(strLine[i]);
					}else{
						// A column that has run out of pieces is filled with a blank of the full
						// column width, so the columns to its right keep their positions.
						showText.append(appendSpace);
					}
				}
				showText.append("\n");
				int lineNum = i;
				// Only the last line of the row is wrapped in FS_LINE and FS_NO_LINE, so each
				// table row ends with its underline.
				boolean end = lineNum == maxLine - 1;
				if(end){
					BtSPP.SPPWrite(FS_LINE);
				}
				BtSPP.SPPWrite(showText.toString().getBytes("GBK"),null,printSelectEnum);
				if(end){
					BtSPP.SPPWrite(FS_NO_LINE);
				}
			}
		}catch (Exception e){
		}
	}

	/**
	 * 切割文本
	 *
	 * @param content 文本
	 * @param bytesLength 文本GBK字节长度
	 * @param space 每段最大字节数
	 * @return 切割后的各段文本
	 * @throws UnsupportedEncodingException
	 */
	public static String[] splitText(String content, int bytesLength,
									 int space) throws UnsupportedEncodingException {
		// A null content gives null, not an empty array.
		if (null == content) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		StringBuilder piece = new StringBuilder();
		int size = 0;
		// At least ceil(bytesLength / space) pieces are made, and more while text remains. For example,
		// a 7-byte "品名ABC" with space 4 gives 2 pieces, "品名" and "ABC".
		int num = bytesLength / space;
		int extra = bytesLength % space;
		if (extra > 0) {
			num++;
		}
		List<String> sList = new ArrayList<String>();
		char[] chars = content.toCharArray();
		int candidateBytes = 0;
		// Each pass rescans the remaining text from its start, accumulating GBK bytes. A character
		// that brings the total exactly to space is kept, and one that exceeds space ends the
		// pass. The loop continues beyond num while the last pass consumed characters and text
		// remains. Empty content gives num 0 and an empty array.
		for (int i = 0; i < num || (size > 0 && content.length() > 0); i++) {
			size = 0;
			for (char val : chars) {
				sb.append(val);
				candidateBytes = sb.toString().getBytes("GBK").length;
				if (candidateBytes < space) {
					piece.append(val);
					size++;
				} else {
					if(candidateBytes == space){
					   piece.append(val);
					   size++;
					}
					break;
				}
			}
			sList.add(piece.toString());
			// Drops the characters consumed by this pass. size counts chars, not bytes, which
			// keeps substring correct for two-byte characters.
			content = content.substring(size);
			chars = content.toCharArray();
			piece.setLength(0);
			sb.setLength(0);
		}
		return sList.toArray(new String[sList.size()]);
	}

	/**
	 * 跨距
	 */
	public static int getNumberLength() {
		// Lines per page section: one, two or three sections give 64, 32 or 21 lines, and large
		// type gives 36, 18 or 11. Any other page setting returns 0, and printA4 then writes no
		// padding.
		int num = 0;
		StampProperty stampProperty = StampProperty.getStampProperty();
		int distance = stampProperty.getPageNumber();
		switch (distance) {
		case 1:
			num = ONECONDUCTLENGTH;
			if(isBig()){
				num = 36;
			}
			break;
		case 2:
			num = TWOCONDUCTLENGTH;
			if(isBig()){
				num = 18;
			}
			break;
		case 3:
			num =  THREECONDUCTLENGTH;
			if(isBig()){
				num = 11;
			}
			break;
		}
		return num;
	}
	
	/**
	 * 纸张字号 0 小 1 大
	 */
	public static boolean isBig(){
		// Only a text size of 1 counts as large type. Every other value uses the small-type
		// layout.
		return StampProperty.getStampProperty().getTypeTextSize() == 1;
	}


	/**
	 * 每张纸张每行可打印字号数
	 */
	public static int getTextLength() {
		// Shared entry point for line width, used by the table and two-column layouts.
		return getPageTextLength();
	}

	/**
	 * 获取每行可显示字号数
	 */
	private static int getPageTextLength() {
		// Paper type 0 gives 32 columns, 1 gives 45, 2 gives 90, 3 gives 104 and 4 gives 65. Any
		// other type leaves the width at 0.
		int length = 0;
		StampProperty stampProperty = StampProperty.getStampProperty();
		int isbig = stampProperty.getType();
		switch (isbig){
			case 0:
				length = MAXLEGTH_FIFTY;
				break;
			case 1:
				length = MAXLEGTH_EIGHTY;
				break;
			case 2:
				length = A4MAXLENGTH;
				break;
			case 3:
				length = A5MAXLENGTH;
				break;
			case 4:
				length = 65;
				break;
		}
		return length;
	}
}
