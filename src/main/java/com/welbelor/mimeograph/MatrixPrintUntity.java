/*
 * Builds a dot-matrix bill printout and sends it over a Bluetooth serial link. printA4 opens the
 * printer through BtSPP, writes control byte sequences, then writes each section in order:
 * centered title lines, paired header fields, a column title row, one row per product, totals,
 * remarks and footer. It then pads to the page length and closes the printer. Layout helpers
 * measure text in GB2312 bytes against a width from getTextLength, and most rows go through
 * alignTextNum, which spaces values on a fixed grid and wraps long ones with splitText. Several
 * helpers read the StampProperty singleton instead of a parameter, and printTextOne, alignTextTwo,
 * alignTextThree and splitText add to the shared counter BtSPP.conductLength, which printA4 uses
 * for padding and then zeroes.
 */
package com.welbelor.mimeograph;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.common.localcache.SystemCache;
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
 * 点阵打印
 * 
 */
public class MatrixPrintUntity {

	/**
	 * getTextLength returns this width for type 1 and MAXLEGTH_FIFTY for type 0; widths here count
	 * GB2312 bytes, so a Chinese character takes two.
	 */
	public static final int LENGTH=45 ; //票据最大可打印长度(默认)
	
	public static final int MAXLEGTH_EIGHTY=45 ; //80mm票据最大可打印长度
	/**
	 * getNumberLength maps page number 1 to this line count, 2 to TWOCONDUCTLENGTH and 3 to
	 * THREECONDUCTLENGTH; printA4 uses the result to pad the page with blank lines.
	 */
	public static final int ONECONDUCTLENGTH =66  ; //前孔纸长度(行数)
	
	public static final int  MAXLEGTH_FIFTY=32; //50mm票据最大可打印长度
	public static final int  TWOCONDUCTLENGTH=33; //中孔纸长度(行数)

	public static final int  THREECONDUCTLENGTH=22; //后孔纸长度(行数)

    public static final int  A4MAXLENGTH=90; //a4 长 英文
    public static final int  A5MAXLENGTH=104; //a5 长 英文
    
	public static final int DATABAURATE= 9600 ; 		//数据波特率   
	public static final int DATABIT = 8  ; 				//字符位数
	public static final int  STOPBIT = 1 ; 			//停止位
	public static final char CHECK = 'N';  				//校验方式   'n'为没有校验 'o'为奇校验 'e'为偶校验
	
	/** 换行符号 */
	public static final byte LF = 0x0A;
	/** 回车 */
	public static final byte CR=0x0D; 
	/** 制空，换页 */
	public static final byte CLR=0x0C; 
	/** 水平制表 */
	public static final byte HT =0x09;
	/** 单元分隔符 */
	public static final byte US =0x1F;
	/** 数据连接换码 */
	public static final byte DLE =0x10;
	/** 传送结束 */
	public static final byte EOT = 0x04;
	/** 取消 */
	public static final byte CAN=0x18;
	/** GS 指令前缀 */
	public static final byte GS=0x1d;
	
	// 默认块内容的最大字符长度,单位:字节
	public static final int SPACE = 8;
	// 每份商品打印的项数最大值
	public static final int PRODUCTHEAD = 15;

	// 正文开始
	public static final byte STX = 0x02;
	// ESC 指令前缀
	public static final byte ESC = 0x1B;
	// FS 指令前缀
	public static final byte FS = 0x1C;
	
	//设置页头（初始化数据） 
	public static final byte[] STARTPRINT = new byte[] {0x1C,0x26};
	
	//初始化打印机(ESC @n)
	public static final byte[] ESC_INIT = new byte[]{0x1B,0x40};  
	
	//设置字体大小(FS ! n)
	public static final byte[] FS_FONT_DOUBLE = new byte[]{0x1C,0x21,(byte) 12,0x1B,0x21,0x30}; 
	
	//设置文字同倍宽，同倍高对齐(FS ! n)
	public static final byte[] FS_FONT_ALIGN_DOUBLE = new byte[]{0x1C,0x21,0x04,0x1B,0x21,0x04};
	
	//设置字体纵高倍宽度(FS ! n)
	public static final byte[] FS_FONT_VERTICAL_DOUBLE = new byte[] {0x1C,0x21,0x08,0x1B,0x21,0x08,GS,1};
	
	
	//设置文字水平对齐(FS ! n)
	public static final byte[] FS_FONT_ALIGN = new byte[]{0x1C,0x21,0x04,0x1B,0x21,0x08};
	
	//设置打印居中(ESC a)
	public static final byte[] ESC_ALIGN_CENTER = new byte[]{0x1B,0x61,0x01};  
	//设置打印居左(ESC a)
    public static final byte[] ESC_ALIGN_LEFT= new byte[]{0x1B,0x61,0x00};  
	//设置打印居右(ESC a)
    public static final byte[] ESC_ALIGN_RIGHT= new byte[]{0x1B,0x61,0x02};  
    
	

	// 点阵打印程序
	public static void printA4(String address, StatusBox alert,
			Context activity, StampProperty property) {

		// The whole sequence runs inside one try, so the finally block closes the printer and the
		// status box whether printing finishes, throws, or returns early after a failed
		// connection.
		try {
			// 第一步
			if (alert != null) {
				alert.Show("连接蓝牙设备中...");
			}
			// 首先打开打印机
			if (BtSPP.OpenPrinter(address) == false) {

				// 提示连接失败
				Toast.makeText(activity, "连接失败,请休息一下在试试", Toast.LENGTH_LONG)
						.show();

				// Returning here still runs the finally block, so SPPClose and alert.Close are
				// called even though nothing was written.
				return;
			}
			// Replaces the caller's property with the one returned by PrintUntity.getPrintSetUp;
			// later reads in this method use that object, while alignTextHead, alignTextTail and
			// the stock-count tail helpers read StampProperty.getStampProperty() instead.
			property = PrintUntity.getPrintSetUp(property, activity);
			// 第二步
			if (alert != null) {
				alert.Show("正在打印...");
			}
			
			// The init, page header and double font sequences are written before any text, which
			// is why alignText centers titles against half the page width.
			Log.e("mst","开始打印");
			//初始化
			BtSPP.SPPWrite(ESC_INIT);
			//设置页头
			BtSPP.SPPWrite(STARTPRINT);
			//设置字体大小双倍
			BtSPP.SPPWrite(FS_FONT_DOUBLE);
			
			
			// 写入头
				alignText(getTextLength(),property.getPageHeader(),
						property.getPrintSelectName(),EnumPrintSelect.pageHeader);

			if (!TextUtils.isEmpty(property.getCustomPageHeader())) {
				// 写入自定义页眉
				alignText(getTextLength(),property.getCustomPageHeader(),
						property.getPrintSelectName(),EnumPrintSelect.customPageHeader);
			}
			// 写入单据类型
			alignText(getTextLength(),property.getBillName(),
					property.getPrintSelectName(),EnumPrintSelect.billName);

			// 重置字体大小
			BtSPP.SPPWrite(FS_FONT_ALIGN);
			
			// 写入顶端 字体块
			alignTextHead();

			// 写入分割线
			alignTextline(getTextLength());
            
			// Switches to the font used for the column title row; FS_FONT_ALIGN is written again
			// right after the titles.
			BtSPP.SPPWrite(FS_FONT_VERTICAL_DOUBLE);
            // For bill type 44 the price and total method names are removed from the selection
            // string, so the title row and every product row drop those columns. This mutates the
            // property and must happen before PrintTitleNum and the product printers read it;
            // replaceAll treats each method name as a regular expression.
            if (property.getBillType() == 44) {
            	
            	if(property.getPrintSelectName().contains(EnumPrintSelect.productPrice.getMethodName())){
            		property.setPrintSelectName(property.getPrintSelectName()
            				.replaceAll(EnumPrintSelect.productPrice.getMethodName(), ""));
            	}
            	
				if (property.getPrintSelectName().contains(
						EnumPrintSelect.producttotal.getMethodName())) {
					property.setPrintSelectName(property.getPrintSelectName()
							.replaceAll(
									EnumPrintSelect.producttotal.getMethodName(),
									""));
				}
			}
			

			//  写入明细抬头块
			// 数据库版本类型为1时按T9格式打印
			if (SystemCache.getCurrentUser().getDBVerType() == 1) {
				// These labels follow the order in which printT9Products adds its columns, so
				// header and values line up column for column; keep both in step when adding a
				// field.
				PrintTitleNum(property.getPrintSelectName(),getTextLength(),"品名","颜色尺码", "单价","数量","金额");
			} else if (SystemCache.getCurrentUser().getDBVer().equals("t3")) {
				// Labels match the order printProducts uses for t3: name, code, barcode,
				// standard/type, price, quantity, unit, total.
				PrintTitleNum(property.getPrintSelectName(), getTextLength(),"品名","编码","条码", "规格/型号",
						"单价", "数量","单位" ,"金额");
			} else {
				// Without t3, printProducts adds name, price, quantity, unit and total, the order
				// given here.
				PrintTitleNum(property.getPrintSelectName(), getTextLength(),"品名","单价","数量","单位", "金额");
			}
			 
			BtSPP.SPPWrite(FS_FONT_ALIGN);
			// 写入项目块
			if (SystemCache.getCurrentUser().getDBVerType() == 1) {
				// 打印T9进货与销售
				printT9Products(getTextLength(), property);
			} else {
				printProducts(getTextLength(),property);
			}

			// 写入明细尾块
			alignTextline(getTextLength());
			// 打印尾部
			alignTextTail();

			// 写入结算账户
			if (property.getBillType() != 50 && property.getBillType() != 58 && property.getBillType() != 44) {
				// Bill types 50, 58 and 44 skip the account line; 50 and 58 print the surplus and
				// loss blocks below instead.
				String account = String.format("结算账户:" + property.getAccounts() + "\n");
				
				BtSPP.SPPWrite(account.getBytes("GBK"),
						property.getPrintSelectName(),EnumPrintSelect.accounts);
			}
			
			if (property.getBillType() == 50 || property.getBillType() == 58) {
				// 组装盘盈
				alignPYTail();
				// 组装盘亏
				alignPKTail();

			}
			
			// 写入备注
			String comment = "备注:" + property.getComment() + "\n";

			BtSPP.SPPWrite(comment.getBytes("GBK"),
					property.getPrintSelectName(),EnumPrintSelect.comment);
			//字体大小
			BtSPP.SPPWrite(FS_FONT_DOUBLE);
			
			// 写入页脚
			alignText(getTextLength(),property.getPageFooter(),
					property.getPrintSelectName(),EnumPrintSelect.pageFooter);

			if (!TextUtils.isEmpty(property.getCostomPageFooter())) {
				// 写入页脚
				alignText(getTextLength(),property.getCostomPageFooter(),
						property.getPrintSelectName(),EnumPrintSelect.costomPageFooter);
			}

			// getNumberLength returns 0 when the page number is not 1, 2 or 3, which skips padding
			// entirely.
			if (getNumberLength() > 0) {

				// Combines the running line count with the page length through
				// StaticCommon.isprimeNumber; the difference from the page length is the number of
				// fill lines.
				int dain = StaticCommon.isprimeNumber(
						BtSPP.conductLength, getNumberLength());

				int num = getNumberLength() - dain;

				// 打印空行补齐纸长度
				BtSPP.SPPWrite(FS_FONT_ALIGN);
				// The loop runs num + 1 times because of <=; with num 10 it writes 11 lines of
				// spaces.
				for (int j = 0; j <= num; j++) {
					BtSPP.SPPWrite(String.format("     \n").getBytes("GBK"));
				}
			}

			// Resets the shared line counter so the next bill starts counting from zero. It is also
			// reset in the catch block if an earlier step threw an exception.
			BtSPP.conductLength = 0;

		} catch (Exception e) {
			// Exceptions are logged and the counter is zeroed so the next print does not inherit
			// this bill's line count.
			Log.e("mst", "打印失败", e);
			BtSPP.conductLength = 0;
		} finally {
			try {
				// 关闭打印机
				BtSPP.SPPClose();
				if (alert != null){
					alert.Close();
				}	
			} catch (Exception e) {
			}
		}

	}

	


	/**
	 * Measures a string in GB2312 bytes, which every width calculation here treats as printed
	 * columns: an ASCII character is one byte and a Chinese character two, so "单号:12" measures 7.
	 */
	@SuppressLint("NewApi") 
	private static int getBytesLength(String msg) { 
		return msg.getBytes(Charset.forName("GB2312")).length; 
		
	} 

	/**
	 * 打印标题
	 */
	public static void PrintTitleNum(String str ,int sheetLength, String... obj) {
	    // Passes the selection string and the labels to EnumPrintSelect.isPower and lays out the
	    // returned values as one grid row through alignTextNum; any exception is swallowed and the
	    // row is skipped.
	    try {
	    	
	    	alignTextNum(sheetLength,EnumPrintSelect.pageHeader, EnumPrintSelect.isPower(str, obj));
		} catch (Exception e) {
		}
	}
	

	/**
	 * 居中打印标题
	 * */
	public static void alignText(int sheetLength, String obj,String printSelect,EnumPrintSelect en) {
		try {

			// The length test holds for any string, including empty, so an empty title still
			// prints as a spaced blank line; a null title throws and is caught below.
			if (obj.length() >= 0) {
				StringBuffer sb = new StringBuffer();
				int objlength = getBytesLength(obj);
				// Titles print in double width, so only half the page width is available; for a
				// 45-byte page and a 6-byte title, (22 - 6) / 2 = 8 leading spaces. When the title
				// fills that half, a single space is used instead.
				int text = (sheetLength / 2 - objlength) / 2;
				if (text > 0) {
					for (int i = 0; i < text; i++) {
						sb.append(" ");
					}
				} else {
					sb.append(" ");
				}

				sb.append(obj);

				sb.append("\n");  

				BtSPP.SPPWrite(sb.toString().getBytes("GBK"),printSelect,en);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打印头部(单据腹部)
	 * */
	public static void alignTextHead() {
		try {

			// Reads the StampProperty singleton, not the property printA4 works on.
			StampProperty property = StampProperty.getStampProperty();

			// Collects fields in a fixed order; bill types 50, 58 and 44 never get the client name
			// line, and type 44 gets both warehouse lines regardless of the selection.
			List<String> list = new ArrayList<String>();

			if (property.getBillType() != 50
					&& property.getBillType() != 58
					&& property.getBillType() != 44
					&& property.getPrintSelectName().contains(
							EnumPrintSelect.client.getMethodName())) {
				list.add("客户名:" + property.getClientName());
			}

			if (property.getPrintSelectName().contains(
					EnumPrintSelect.client.getMethodName())) {
				list.add("经手人:" + property.geteName());
			}

			if (property.getPrintSelectName().contains(
					EnumPrintSelect.billNumber.getMethodName())) {
				list.add("单号:" + property.getBillNumber());
			}

			if (property.getPrintSelectName().contains(
					EnumPrintSelect.billDate.getMethodName())) {

				list.add("日期:"
						+ PrintUntity.StringtoFour(property.getBillDate()));

			}

			if (property.getBillType() == 44) {

				list.add("入库仓库:" + property.getsName());
				list.add("出库仓库:" + property.getsOutName());
			} else {
				if (property.getPrintSelectName().contains(
						EnumPrintSelect.sName.getMethodName())) {
					list.add("仓库:" + property.getsName());
				}
			}

			if (list.size() > 0) {

				// Fields print two per line, left and right; with five fields, two paired lines
				// are written and the fifth goes on a line of its own through printTextOne.
				int dain = list.size() / 2;
				// 取模
				int motedain = list.size() % 2;
				int k = 0;
				for (int i = 0; i < dain; i++) {
					String objLeft = list.get(k);
					String objRight = list.get(k + 1);
					alignTextTwo(objLeft, objRight);
					k = k + 2;
				}

				// 多余
				if (motedain > 0) {

					printTextOne(list.get(list.size() - 1));
				}
			}

		} catch (Exception e) {

		}

	}

	/**
	 * 打印尾部
	 * */
	public static void alignTextTail() {
		try {
			StampProperty property = StampProperty.getStampProperty();
			List<String> list = new ArrayList<String>();

			// Builds up to three slots that alignTextNum lays out on the same grid as the product
			// rows.
			if (property.getPrintSelectName().contains(
					EnumPrintSelect.productNumber.getMethodName())) {
				list.add("合计数量:" + PrintUntity.getProductNumber(property));
			}

			if (property.getBillType() != 44) {
				if (property.getPrintSelectName().contains(EnumPrintSelect.total.getMethodName())) {
					list.add("合计金额:" + property.getTotal());
				}
			} else {
				// For type 44 an empty string holds this slot so the later values keep their
				// position.
				list.add("");
			}

			if (property.getBillType() != 50 && property.getBillType() != 58
					 && property.getBillType() != 44) {
				if (property.getPrintSelectName().contains(
						EnumPrintSelect.ssmoney.getMethodName())) {
					list.add("实收金额:" + property.getSsmoney());
				}
			} else {
				list.add("");
			}

			// Passes billNumber as the enum; alignTextNum forwards it to BtSPP.SPPWrite with a
			// null selection string.
			alignTextNum(getTextLength(),EnumPrintSelect.billNumber,list.toArray(new String[list.size()]));
		} catch (Exception e) {
		}

	}

	/**
	 * 组装盘亏数量
	 */
	private static void alignPKTail() {

		try {
			StampProperty property = StampProperty.getStampProperty();
			List<String> list = new ArrayList<String>();
			// Same layout as alignPYTail, which printA4 calls just before this.
			list.add("盘亏数量:" + property.getPkQty());
			list.add("盘亏金额:" + property.getPkTotal());
			list.add("");

			alignTextNum(getTextLength(),EnumPrintSelect.billNumber,list.toArray(new String[list.size()]));
		} catch (Exception e) {

		}
	}

	/**
	 * 组装盘盈数量
	 */
	private static void alignPYTail() {
		try {
			StampProperty property = StampProperty.getStampProperty();
			List<String> list = new ArrayList<String>();
			// The trailing empty string makes three columns, so on a 45-byte page each gap is (45
			// - 15) / 2 = 15 bytes.
			list.add("盘盈数量:" + property.getPyQty());
			list.add("盘盈金额:" + property.getPyTotal());
			list.add("");

			alignTextNum(getTextLength(),EnumPrintSelect.billNumber,list.toArray(new String[list.size()]));

		} catch (Exception e) {
		}
	}

	/**
	 * 打印一行
	 * */
	public static void printTextOne(String line) {

		try {

			// Counts the line before writing so printA4's padding includes it; the counter is
			// raised even if encoding then fails.
			BtSPP.conductLength++;
			BtSPP.SPPWrite((line + "\n").getBytes("gbk"));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 在一行中左右打印两项
	 * */
	public static void alignTextTwo(String objLeft, String objRight) {

		try {
			StringBuffer sb = new StringBuffer();
			sb.append(objLeft);

			// The gap equals page width minus both byte lengths, so the right item ends at the
			// right edge: on a 45-byte page, items of 10 and 15 bytes get 20 spaces. If they do
			// not fit, a 2-space gap is used and the line exceeds the width.
			int leftTextLength = getBytesLength(objLeft);
			int objLeftRight = getBytesLength(objRight);
			int marginBetweenMiddleAndRight = getTextLength() - leftTextLength
					- objLeftRight;

			if (marginBetweenMiddleAndRight <= 0) {
				marginBetweenMiddleAndRight = 2;
			}

			for (int i = 0; i < marginBetweenMiddleAndRight; i++) {
				sb.append(" ");
			}

			sb.append(objRight);
			sb.append("\n");
			// Raises the shared line counter once for this line.
			BtSPP.conductLength++;
			BtSPP.SPPWrite(sb.toString().getBytes("gbk"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 在一行中左右打印两项(同 alignTextTwo)
	 * */
	public static void alignTextThree(String objLeft, String objRight) {

		// Body matches alignTextTwo, including the counter increment and the 2-space minimum gap.
		try {
			StringBuffer sb = new StringBuffer();
			sb.append(objLeft);

			int leftTextLength = getBytesLength(objLeft);
			int objLeftRight = getBytesLength(objRight);
			int marginBetweenMiddleAndRight = getTextLength() - leftTextLength
					- objLeftRight;

			if (marginBetweenMiddleAndRight <= 0) {
				marginBetweenMiddleAndRight = 2;
			}

			for (int i = 0; i < marginBetweenMiddleAndRight; i++) {
				sb.append(" ");
			}

			sb.append(objRight);
			sb.append("\n");
			BtSPP.conductLength++;
			BtSPP.SPPWrite(sb.toString().getBytes("gbk"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 打印分割线(双线)
	 */
	public static void alignTextline(int sheetLegth) {
		try {
			StringBuffer sb = new StringBuffer();
			// Writes one '=' per width byte; when getTextLength gives 0 the line is only a
			// newline. The selection string and enum are passed as null.
			for (int i = 0; i < sheetLegth; i++) {
				sb.append("=");
			}

			sb.append("\n");
			BtSPP.SPPWrite(sb.toString().getBytes(), null, null);

		} catch (Exception e) {
		}
	}

	/**
	 * 打印分割线(单线)
	 */
	public static void alignTextlineSingle(int sheetLegth) {
		try {
			StringBuffer sb = new StringBuffer();
			// Same as alignTextline but drawn with '-' characters.
			for (int i = 0; i < sheetLegth; i++) {
				sb.append("-");
			}

			sb.append("\n");
			BtSPP.SPPWrite(sb.toString().getBytes(), null, null);

		} catch (Exception e) {
		}
	}

	/**
	 * 按列组装并打印一行
	 */
	public static void alignTextNum(int sheetLength,EnumPrintSelect e, String... obj) {

		// Nothing is printed for a null or empty column list.
		if (obj == null || obj.length == 0) {

			return;

		}

		StringBuffer sb = new StringBuffer();

		try {

			int Length = obj.length - 1;
            // Divides the usable width (page width minus 15) evenly between the gaps after every
            // column except the last. For example, a 45-character page with 5 columns gives
            // (45-15)/4 = 7 bytes per column. A single-column call divides by one instead.
            int textlong = (sheetLength - 15) / Math.max(Length, 1);

			
			// Each column but the last is padded to textlong bytes so the next column starts on
			// the grid; the last gets no padding and the newline follows it.
			for (int i = 0; i < obj.length; i++) {

				int objTextLength = getBytesLength(obj[i]);

				// 每列剩余的空白长度
				int blankLength = textlong - objTextLength;

				// An overflowing value is wrapped by splitText and padded from its last piece.
				// With textlong 7, "商品名称很长" (12 bytes) becomes "商品名称很\n长"; the last piece "\n长"
				// measures 3 bytes, and the <= loop appends 7 - 3 + 1 = 5 spaces. Later columns
				// continue on the wrapped line. If no break was inserted, Math.max keeps the whole
				// text.
				if (blankLength <= 0) {

					// 如果列值过大，动态切割并换行显示
					String text = splitText(obj[i]);
					sb.append(text);
					
					// 截取最后一个换行后的字段
					String lastlone = text.substring(Math.max(text.lastIndexOf("\n"), 0),
							text.length());

					// 最后一截后面补齐的空格数
					int lastblankLength = textlong - getBytesLength(lastlone);
					
					if (i == obj.length - 1) {

						break;
					}
					for (int j = 0; j <= lastblankLength; j++) {
                        sb.append(" ");
					}									
				}else {

					sb.append(obj[i]);
					// 如果到了最后一位则 表明组装换行
					if (i == obj.length - 1) {

						break;
					}

					// A value shorter than the column gets textlong minus its length in spaces;
					// for textlong 7, "12.50" gets 2.
					for (int j = 0; j < blankLength; j++) {
						sb.append(" ");
					}
					
				 
				}
			}
			
			// One newline ends the row; alignTextNum does not change BtSPP.conductLength itself,
			// only splitText does for wrapped values.
			sb.append("\n");
       		// Unlike alignText, the selection string is null here and only the enum is passed.
       		BtSPP.SPPWrite(sb.toString().getBytes("gbk"),null,e);	
                
		} catch (Exception ee) {
			
		}

	}
	
	/**
	 * 每5个字符切割换行
	 */
	public static String splitText(String obj) {

		// Null input yields an empty string; any non-null string, even empty, is processed.
		if (obj != null && obj.length() >= 0) {

			StringBuffer sb = new StringBuffer(obj);
			try {

				// 切割换行
				for (int j = 5; j < sb.length(); j = j + 5) {
					
					// Each inserted break counts as one more printed line. Because j advances by 5
					// over a buffer that has grown by one newline, the first piece holds 5
					// characters and later pieces 4: "ABCDEFGHIJKL" becomes "ABCDE\nFGHI\nJKL".
					BtSPP.conductLength++;
					sb.insert(j, "\n");
					String st = sb.substring(
							sb.lastIndexOf("\n") + 1, sb.length());
					sb.delete(sb.lastIndexOf("\n") + 1, sb.length());
					sb.append(st);
				}

			} catch (Exception e) {

				// On failure the unsplit original is returned, and counter increments already made
				// stay.
				return obj;
			}

			obj = sb.toString();

		} else {
			obj = "";
		}

		return obj;
	}

	/**
	 * 获取纸底纹长度
	 *
	 */
	public static int getNumberLength() {

		// Starts at 0, so an unknown page number means printA4 adds no padding.
		int i = 0;
		// 1 前孔 2中孔 3后孔
		int pageNumber = StampProperty.getStampProperty().getPageNumber();
		
		switch (pageNumber) {
		case 1:
			i=ONECONDUCTLENGTH;
			break;
		case 2:
			i=TWOCONDUCTLENGTH;
			break;
		case 3:
			i=THREECONDUCTLENGTH;
			break;
		default:
			break;
		}

		return i;
	}

	/**
	 * 获取纸横行长度
	 *
	 */
	public static int getTextLength() {
		// Type 0 gives 32, type 1 gives 45, and types 2 and 3 both give A5MAXLENGTH (104). Any
		// other type returns 0, which makes alignTextNum's column width negative, so every value
		// goes through splitText.
		int type = StampProperty.getStampProperty().getType();
		
		int i = 0;
		switch (type) {
		case 0:
			i = MAXLEGTH_FIFTY;
			break;
		case 1:
			i = LENGTH;
			break;
		case 2:
			i = A5MAXLENGTH;
			break;
		case 3:
			i = A5MAXLENGTH;
			break;
		default:
			break;
		}

		return i;
	}

	
	/**
	 * 打印项目信息
	 * */
	public static void printProducts(int sheetLegth,StampProperty property) {   
		 
		try {

			List<String> strlist = new ArrayList<String>();

			// Products come from the data set map's values in its iteration order; a null or empty
			// set prints no rows.
			if (property.getDataSet() != null && property.getDataSet().size() > 0) {
				// 复选项商品布局
				for (ProductsProperty er : property.getDataSet()
						.values()) {

					// Each column is added only when its method name appears in the selection
					// string, in the same order as printA4's title labels, so selection and header
					// must agree for the grid to line up.
					if (property.getPrintSelectName().contains(
							EnumPrintSelect.printName.getMethodName())) {
						strlist.add(er.getName());
					}

					

					if (SystemCache.getCurrentUser().getDBVer().equals("t3")) {

						if (property.getPrintSelectName().contains(
								EnumPrintSelect.productCode.getMethodName())) {
							strlist.add(er.getCode());
						}
						if (property.getPrintSelectName().contains(
								EnumPrintSelect.productBarcode.getMethodName())) {
							strlist.add(er.getBarcode());
						}
						if (property.getPrintSelectName().contains(
								EnumPrintSelect.productStandard
										.getMethodName())) {
							strlist.add(er.getStandard() + "/" + er.getType());
						}
					}

					if (property.getPrintSelectName().contains(
							EnumPrintSelect.productPrice.getMethodName())) {
						
						// Items with give type 6 or 7 print "0" for price and total; quantity
						// still prints.
						if(er.getGiveType()==6||er.getGiveType()==7){
							
							strlist.add("0");
						}else{
							
							strlist.add(StaticCommon.toBigNumber(er.getPrice()));
						}
						
					}

					if (property.getPrintSelectName().contains(
							EnumPrintSelect.productQuantity.getMethodName())) {
						strlist.add(StaticCommon.toBigNumber(er.getQuantity()));
					}

					if (property.getPrintSelectName().contains(
							EnumPrintSelect.productUnit.getMethodName())) {
						strlist.add(er.getUnit());
					}

					if (property.getPrintSelectName().contains(
							EnumPrintSelect.producttotal.getMethodName())) {
						
						if(er.getGiveType()==6||er.getGiveType()==7){
							
							strlist.add("0");
						}else{
							
							strlist.add(StaticCommon.toBigNumber(er.getTotal()));
						}
						
					}
					
					// Prints one grid row per product, then clears the list so it can be reused
					// for the next product.
					alignTextNum(sheetLegth,EnumPrintSelect.printName,strlist.toArray(new String[strlist.size()]));
					strlist.clear();	
				} // end for
			}
		} catch (Exception ex) {
			
		}

	}
	
	/**
	 * 打印T9项目信息
	 * */
	public static void printT9Products(int sheetLegth,StampProperty property) {

		try {

			List<String> strlist = new ArrayList<String>();

			if (property.getDataSet() != null && property.getDataSet().size() > 0) {
				// 复选项商品布局
                List<ProductsEditorProperty> list = new ArrayList<ProductsEditorProperty>();
                
                for (ProductsProperty er : property.getDataSet()
						.values()) {
	        	
	        	 // Flattens every detail entry with a nonzero quantity into a new row that carries
	        	 // the parent's name and code; zero-quantity entries are dropped.
	        	 for(ProductsEditorProperty child :er.getDetail()){
	        		 
	        		 if(StaticCommon.todouble(child.getQuantity())!=0){
	        			 
	        			 ProductsEditorProperty editor = new ProductsEditorProperty();
		        		 editor.setName(er.getName());
		        		 editor.setSerNumber(er.getCode());
		        		 editor.setColor(child.getColor());
		        		 editor.setSize(child.getSize());
		        		 editor.setGiveType(child.getGiveType());
		        		 // The sale price is stored in the cost price field, which the price
		        		 // column reads below.
		        		 editor.setCostprice(StaticCommon.toBigNumber(child.getSaleprice()));
		        		 editor.setQuantity(StaticCommon.toBigNumber(child.getQuantity())); 
		        		 // The line total is sale price times quantity, so a sale price of 12.5
		        		 // and a quantity of 2 give 25 before toBigNumber formats it.
		        		 editor.setTotal(StaticCommon.toBigNumber(Double.valueOf(child.getSaleprice())*Double.valueOf(child.getQuantity())));
		        		 list.add(editor);	 
	        		 }   
	        	 }
	        	 
				}
	        	 
				
				
				// Prints one row per flattened entry with up to five columns (name, color/size,
				// price, quantity, total), matching the T9 title labels.
				for (ProductsEditorProperty er : list) {
					
					
					if (property.getPrintSelectName().contains(
							EnumPrintSelect.printName.getMethodName())) {
						strlist.add(er.getName());
					}
					
					if (property.getPrintSelectName().contains(
							EnumPrintSelect.productColor.getMethodName())) {
						strlist.add(er.getColor()+"/"+er.getSize());
					}	
					
					if (property.getPrintSelectName().contains(
							EnumPrintSelect.productPrice.getMethodName())) {
						
						if(er.getGiveType()==6||er.getGiveType()==7){
							
							strlist.add("0");
						}else{
							
							strlist.add(StaticCommon.toBigNumber(er.getCostprice()));
						}
						
					}

					if (property.getPrintSelectName().contains(
							EnumPrintSelect.productQuantity.getMethodName())) {
						strlist.add(StaticCommon.toBigNumber(er.getQuantity()));
					}

			

					if (property.getPrintSelectName().contains(
							EnumPrintSelect.producttotal.getMethodName())) {
						
						if(er.getGiveType()==6||er.getGiveType()==7){
							
							strlist.add("0");
						}else{
							
							strlist.add(StaticCommon.toBigNumber(er.getTotal()));
						}
						
					}
					
					alignTextNum(sheetLegth,EnumPrintSelect.printName,strlist.toArray(new String[strlist.size()]));
					strlist.clear();

					
				} // end for
			}
			strlist.clear();
		} catch (Exception ex) {

		}

	}
	
}
