/*
 * Fills an unpacked spreadsheet template under ZIPUtil.ExcelUNZIP with one bill's data, then zips
 * it again. It rewrites xl/sharedStrings.xml, reading placeholder cells and swapping in header
 * values and the first record's fields, and appends new shared strings for each further record. It
 * also rewrites xl/worksheets/sheet1.xml, cloning the body rows once per extra record and pointing
 * the cloned cells at those appended strings. The body rows are located from the first two
 * comments in xl/comments1.xml. createPrintExcel runs the steps in the one order that keeps string
 * indexes aligned, and the static billBody list carries field order between steps.
 */
package com.welbelor.printshare;

import android.text.TextUtils;
import android.util.Log;

import com.common.localcache.SystemCache;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.EnumProduct;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.StampProperty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * Every instance shares the static parser, namespace and billBody list, so getInstance creating a
 * new object does not isolate one export from another.
 */
public class SASEXCELText {

	/**
	 * Shared by all methods to parse the template's XML parts; it is created once in the static
	 * block.
	 */
	static SAXBuilder saxBuilder = null;
	static final Namespace ns = Namespace.getNamespace("http://schemas.openxmlformats.org/spreadsheetml/2006/main");
	static final String[] grapheme = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	static {
		// The parser is non-validating and leaves entity references unexpanded.
		saxBuilder = new SAXBuilder(false);
		saxBuilder.setExpandEntities(false);
	}
	/**
	 * Returns a fresh object on each call, but state still lives in the static fields.
	 */
	public static SASEXCELText getInstance() {
		return new SASEXCELText();
	}

	/**
	 * 替换共享字符串中的单据头部占位符
	 */
	public void setBillHeadSharedString(StampProperty stampProperty) {
		try {

			// The placeholders sit in the shared-string table, not in the sheet, because sheet
			// cells of type "s" only hold an index into it.
			File dirFile = new File(ZIPUtil.ExcelUNZIP + "xl/sharedStrings.xml");
			Document doc = saxBuilder.build(dirFile);
			Element root = doc.getRootElement();
			// Each si element is one shared string, either a single t or a list of r runs that
			// each have a t.
			List<Element> list = root.getChildren("si", ns);
			for (Element e : list) {
				// t 标签不存在则肯定嵌套了 r标签
				if (TextUtils.isEmpty(e.getChildText("t", ns))) {
					List<Element> rL = e.getChildren("r", ns);
					// An si with neither text nor runs is left untouched.
					if (rL.size() > 0) {
						String val = "";
						for (int i = 0; i < rL.size(); i++) {
							val += rL.get(i).getChildText("t", ns);
						}
						if (!TextUtils.isEmpty(val)) {
							// Run texts are joined so that a placeholder split across runs is
							// still matched. The result goes into the first run only; the other
							// runs are emptied.
							setRunsText(rL, replaceBill(stampProperty, val));
						}
					}
				} else {
					// Plain strings are replaced in place, so the string's index stays the same
					// and sheet cells still point at it.
					e.getChild("t", ns).setText(replaceBill(stampProperty, e.getChildText("t", ns)));
				}
			}
			Format format = Format.getPrettyFormat();
			XMLOutputter out = new XMLOutputter(format);
			// The whole table is written back pretty-printed, replacing the file that
			// setBillBodySheet and the body-fill methods later read.
			out.output(doc, new FileOutputStream(ZIPUtil.ExcelUNZIP + "xl/sharedStrings.xml"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holds the mapped body-field values in si order, built by getBillBodyOrder. It is used as the
	 * template for every appended record, so its order must match getBodyFieldIndexes.
	 */
	static LinkedList<String> billBody = null;

	/**
	 * 按模板中出现的顺序记录清单字段
	 */
	public void getBillBodyOrder() {
		try {
			File dirFile = new File(ZIPUtil.ExcelUNZIP + "xl/sharedStrings.xml");

			saxBuilder.build(dirFile);
			// Only this second parse result is used.
			Document doc = saxBuilder.build(dirFile);

			Element root = doc.getRootElement();
			List<Element> list = root.getChildren("si", ns);
			// The list is reused across exports and cleared, so fields from a previous template
			// never carry over.
			if (billBody != null) {
				billBody.clear();
			} else {
				billBody = new LinkedList<String>();
			}
			for (Element e : list) {
				// t 标签不存在则肯定嵌套了 r标签
				String val = "";
				if (TextUtils.isEmpty(e.getChildText("t", ns))) {
					List<Element> rL = e.getChildren("r", ns);
					if (rL.size() > 0) {
						for (int i = 0; i < rL.size(); i++) {
							val += rL.get(i).getChildText("t", ns);
						}
						// The joined run text is added only when EnumProduct.getEnumforEntity maps
						// it to a non-empty value. Each si contributes at most one entry.
						val = EnumProduct.getEnumforEntity(val);
						if (!TextUtils.isEmpty(val)) {
							billBody.add(val);
						}
					}
				} else {
					val = EnumProduct.getEnumforEntity(e.getChildText("t", ns));
					if (!TextUtils.isEmpty(val)) {
						billBody.add(val);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按模板中字段的顺序写入清单数据
	 */
	public void setsharedStringsBillHeader(StampProperty stampProperty) {
		try {

			File dirFile = new File(ZIPUtil.ExcelUNZIP + "xl/sharedStrings.xml");

			Document doc = saxBuilder.build(dirFile);

			Element root = doc.getRootElement();
			List<Element> list = root.getChildren("si", ns);

			// Records are fetched as get(0), get(1) … get(size-1), so the map's keys are expected
			// to run from 0 without gaps.
			Map<Integer, ProductsProperty> maps = stampProperty.getDataSet();
			// With a null or empty data set nothing is replaced and the file is not rewritten.
			if (maps != null && maps.size() > 0) {
				// 第一条数据直接替换模板中的占位符
				ProductsProperty product = maps.get(0);
				// Counts the appended si elements; the template strings changed in place are not
				// counted.
				int index = 0;
				for (Element e : list) {
					// t 标签不存在则肯定嵌套了 r标签
					String val = "";
					if (TextUtils.isEmpty(e.getChildText("t", ns))) {
						List<Element> rL = e.getChildren("r", ns);
						if (rL.size() > 0) {
							for (int i = 0; i < rL.size(); i++) {
								val += rL.get(i).getChildText("t", ns);
							}
							val = EnumProduct.getEnumforEntity(val);

							if (!TextUtils.isEmpty(val)) {
								setRunsText(rL, replaceProduct(product, val));
							}
						}
					} else {
						val = EnumProduct.getEnumforEntity(e.getChildText("t", ns));
						if (!TextUtils.isEmpty(val)) {
							e.getChild("t", ns).setText(replaceProduct(product, val));
						}
					}
				}
				// Example: with 3 records and 4 fields in billBody, records 1 and 2 each append 4
				// strings. That gives 8 new si elements in blocks of 4, matching the formula in
				// setBillBodySheet.
				if (maps.size() > 1) {
					// 这里从第二条数据开始追加
					for (int i = 1; i < maps.size(); i++) {
						product = maps.get(i);
						for (int j = 0; j < billBody.size(); j++) {
							// Each appended si is a plain t element built from the mapped field
							// value, not a copy of the template's runs.
							root.addContent(new Element("si", ns).addContent(new Element("t", ns).setText(replaceProduct(product, billBody.get(j)))));
							index++;
						}
					}
				}
				// The root's count attribute is raised by the number of appended strings. It is
				// expected to be present and numeric, or the exception ends the method silently.
				int count = Integer.parseInt(root.getAttributeValue("count"));
				root.getAttribute("count").setValue(String.valueOf(count + index));
				Format format = Format.getPrettyFormat();
				XMLOutputter out = new XMLOutputter(format);
				out.output(doc, new FileOutputStream(ZIPUtil.ExcelUNZIP + "xl/sharedStrings.xml"));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 按模板中字段的顺序写入清单明细数据（颜色/尺码）
	 */
	public void setsharedStringsBillHeaderT9T6(StampProperty stampProperty) {
		try {

			File dirFile = new File(ZIPUtil.ExcelUNZIP + "xl/sharedStrings.xml");
			Document doc = saxBuilder.build(dirFile);
			Element root = doc.getRootElement();
			List<Element> list = root.getChildren("si", ns);
			// Lines with zero quantity are skipped, so the number of records here can differ from
			// getDataSet().size(); setBillBodySheet clones rows by the same count.
			stampProperty.getDataSet();
			// Flattens every record's detail lines into one list, one entry per colour/size line,
			// and each entry becomes one body block.
			List<ProductsEditorProperty> detailS = new ArrayList<ProductsEditorProperty>();
			for (ProductsProperty property : stampProperty.getDataSet().values()) {
				for (ProductsEditorProperty detail : property.getDetail()) {
					// Zero-quantity lines are dropped here and in the count in setBillBodySheet,
					// so both use the same number of blocks.
					if (StaticCommon.todouble(detail.getQuantity()) == 0)
						continue;
					ProductsEditorProperty c = new ProductsEditorProperty();
					c.setName(property.getName());
					c.setSerNumber(property.getCode());
					c.setColor(detail.getColor());
					c.setSize(detail.getSize());
					c.setCostprice(StaticCommon.toBigNumber(detail.getSaleprice()));
					c.setQuantity(StaticCommon.toBigNumber(detail.getQuantity()));
					// The amount is price times quantity; for example, a sale price of 12.5 and a
					// quantity of 4 gives 50.0 before formatting.
					c.setTotal(StaticCommon.toBigNumber(Double.valueOf(Double.valueOf(detail.getSaleprice()) * Double.valueOf(detail.getQuantity()))));
					detailS.add(c);
				}
			}
			// If every line has zero quantity, no placeholder is replaced and the file is not
			// rewritten.
			if (detailS.size() > 0) {
				// 第一条数据直接替换模板中的占位符
				ProductsEditorProperty product = detailS.get(0);
				int index = 0;
				for (Element e : list) {
					// t 标签不存在则肯定嵌套了 r标签
					String val = "";
					if (TextUtils.isEmpty(e.getChildText("t", ns))) {
						List<Element> rL = e.getChildren("r", ns);
						if (rL.size() > 0) {
							for (int i = 0; i < rL.size(); i++) {
								val += rL.get(i).getChildText("t", ns);
							}
							val = EnumProduct.getEnumforEntity(val);
							if (!TextUtils.isEmpty(val)) {
								setRunsText(rL, replaceProductT9(product, val));
							}
						}
					} else {
						val = EnumProduct.getEnumforEntity(e.getChildText("t", ns));
						if (!TextUtils.isEmpty(val)) {
							e.getChild("t", ns).setText(replaceProductT9(product, val));
						}
					}
				}
				// Appending follows the same block layout as setsharedStringsBillHeader, but it
				// walks detailS instead of the record map.
				if (detailS.size() > 1) {
					// 这里从第二条数据开始追加
					for (int i = 1; i < detailS.size(); i++) {
						product = detailS.get(i);
						for (int j = 0; j < billBody.size(); j++) {
							root.addContent(new Element("si", ns).addContent(new Element("t", ns).setText(replaceProductT9(product, billBody.get(j)))));
							index++;
						}
					}
				}
				// Same count bookkeeping as the non-detail variant: only appended si elements are
				// added.
				int count = Integer.parseInt(root.getAttributeValue("count"));
				root.getAttribute("count").setValue(String.valueOf(count + index));
				Format format = Format.getPrettyFormat();
				XMLOutputter out = new XMLOutputter(format);
				out.output(doc, new FileOutputStream(ZIPUtil.ExcelUNZIP + "xl/sharedStrings.xml"));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 清单部分按照 模板部分sheet中表格的格式，仿制相应格式
	 */
	public void setBillBodySheet(StampProperty stampProperty) {

		try {
			File sheetFile = new File(ZIPUtil.ExcelUNZIP + "xl/worksheets/sheet1.xml");
			File sharedStringsFile = new File(ZIPUtil.ExcelUNZIP + "xl/sharedStrings.xml");
			Document sheetDoc = saxBuilder.build(sheetFile);
			Document sharedStringsDoc = saxBuilder.build(sharedStringsFile);
			Element sheet = sheetDoc.getRootElement();
			Element sharedString = sharedStringsDoc.getRootElement();
			// 设置表格起止位置
			int begin = getProductStart();
			// The second comment marks the first row after the body, so the body spans begin..end
			// inclusive. For example, comments at A5 and A7 give rows 5 and 6.
			int end = getProductEnd() - 1;
			// 新增字符串索引的起始值
			int firstNewStringIndex = sharedString.getChildren("si", ns).size();
			// This must run before the body-fill methods overwrite the placeholders, while the
			// field strings can still be recognised by getEnumforEntity.
			List<Integer> fieldIdx = getBodyFieldIndexes(sharedString);
			Element sh = sheet.getChild("sheetData", ns);
			// Both this list and the loops below still see the original rows; the clones are
			// inserted later.
			List<Element> rows = sh.getChildren("row", ns);
			List<Element> listRow = new LinkedList<Element>();
			// 需要复制的份数
			int count = stampProperty.getDataSet().size() - 1;
			// For this user type the copies follow the non-zero detail lines, not the records. For
			// example, 5 such lines give count 4.
			if (SystemCache.getCurrentUser().getDBVerType() == 1) {
				count = -1;
				for (ProductsProperty property : stampProperty.getDataSet().values()) {
					for (ProductsEditorProperty detail : property.getDetail()) {
						if (StaticCommon.todouble(detail.getQuantity()) != 0) {
							count++;
						}
					}
				}
			}
			// Collects the template body rows in sheet order; a row joins at most once because its
			// r matches a single i.
			for (Element e : rows) {
				for (int i = begin; i <= end; i++) {
					// 获取当前模板表格详细数据的 n * 行的标签至一个固定大小的list里面
					if (Integer.parseInt(e.getAttributeValue("r")) == i) {
						listRow.add(e);
					}
				}
			}

			for (Element e : rows) {
				// Rows below the body move down by rows-per-block times copies. For example, with
				// 2 body rows and count 3, row 7 becomes row 13.
				if (count > 0 && Integer.parseInt(e.getAttributeValue("r")) > end) {
					e.setAttribute("r", (Integer.parseInt(e.getAttributeValue("r")) + listRow.size() * count) + "");
					List<Element> cells = e.getChildren("c", ns);
					if (cells != null && cells.size() > 0) {
						for (int i = 0; i < cells.size(); i++) {
							Element ce = cells.get(i);
							int row = Integer.parseInt(ce.getAttributeValue("r").substring(1));
							// Cell references keep their column letter and only the row moves, so
							// this assumes single-letter columns.
							ce.setAttribute("r", ce.getAttributeValue("r").substring(0, 1) + (row + listRow.size() * count));
						}
					}
				}
			}
			Namespace ns = SASEXCELText.ns;
			// The mergeCells element is optional; without it no merges are shifted or cloned.
			Element mergeCells = sheet.getChild("mergeCells", ns);
			// 获取当前模板单元合并的数据
			List<Element> cellList = mergeCells != null ? mergeCells.getChildren("mergeCell", ns) : new LinkedList<Element>();
			// 获取当前模板单元行合并的数据
			List<Element> cellListTemp = new LinkedList<Element>();
			String[] refParts;
			for (Element e : cellList) {
				refParts = e.getAttributeValue("ref").split(":");
				String startColumn = refParts[0].substring(0, 1);
				String endColumn = refParts[1].substring(0, 1);
				int row1 = Integer.parseInt(refParts[0].substring(1));
				int row2 = Integer.parseInt(refParts[1].substring(1));
				// Merges below the body move by the same offset as the rows.
				if (row1 > end) {
					e.setAttribute("ref", startColumn + (row1 + listRow.size() * count) + ":" + endColumn + (row2 + listRow.size() * count));
				}
				// Merges that start inside the body are the ones cloned for each copy.
				if ((row1 >= begin) && (row1 <= end)) {
					cellListTemp.add(e);
				}
			}

			int mergeCopies = 0;
			int cellCount = 0;
			int ls = 0;
			// Starts at the last template body row so the first clone lands right after it.
			Element anchor = listRow.isEmpty() ? null : listRow.get(listRow.size() - 1);
			if (count > 0) {
				for (int jj = 0; jj < count; jj++) {
					for (Element e : listRow) {
						cellCount++;
						Element rowCopy = (Element) e.clone();
						// cellCount runs over all copies, so the new row numbers are consecutive.
						// For example, with end 6 and 2 rows per block, the copies take rows 7, 8,
						// 9 and so on.
						int newRow = end + cellCount;
						rowCopy.setAttribute("r", String.valueOf(newRow));
						Log.e("row", String.valueOf(newRow));
						List<Element> copyCells = rowCopy.getChildren("c", ns);
						for (int i = 0; i < copyCells.size(); i++) {
							Element cell = copyCells.get(i);
							cell.setAttribute("r", cell.getAttributeValue("r").substring(0, 1) + newRow);
							// 如果c标签下面存在v标签则设置 str 下的 索引值
							Element vE = cell.getChild("v", ns);
							// Only shared-string cells are remapped; numbers, formulas and inline
							// strings keep the template's values.
							if (vE != null && "s".equals(cell.getAttributeValue("t"))) {
								// Appended shared strings start at the original number of si
								// elements, one block of fields per extra record, so a field cell
								// of copy jj points at its field in block jj.
								int pos = fieldIdx.indexOf(Integer.valueOf(vE.getTextTrim()));
								if (pos >= 0) {
									vE.setText("" + (firstNewStringIndex + jj * fieldIdx.size() + pos));
									ls++;
								}
							}
						}
						// Each clone goes right after the previous body row in sheetData.
						sh.addContent(sh.indexOf(anchor) + 1, rowCopy);
						anchor = rowCopy;
					}

					for (Element e : cellListTemp) {
						mergeCopies++;
						Element mergeCopy = (Element) e.clone();
						String[] cloneRefParts = mergeCopy.getAttributeValue("ref").split(":");
						String startColumn = cloneRefParts[0].substring(0, 1);
						String endColumn = cloneRefParts[1].substring(0, 1);
						int row1 = Integer.parseInt(cloneRefParts[0].substring(1));
						int row2 = Integer.parseInt(cloneRefParts[1].substring(1));
						// Copy jj sits (jj+1) blocks below the template. For example, with 2 rows
						// per block, a merge on A5:C5 becomes A7:C7 for copy 0.
						mergeCopy.setAttribute("ref", startColumn + (row1 + listRow.size() * (jj + 1)) + ":" + endColumn + (row2 + listRow.size() * (jj + 1)));
						sheet.getChild("mergeCells", ns).addContent(mergeCopy);
					}

				}
				// 设置行合并元素的每一行
				if (mergeCells != null) {
					// The count is raised by the number of cloned merges.
					sheet.getChild("mergeCells", ns).setAttribute("count", "" + (Integer.parseInt(sheet.getChild("mergeCells", ns).getAttributeValue("count")) + mergeCopies));
				}
				// 设置当前sheet表格的所占用的范围
				Element dimension = sheet.getChild("dimension", ns);
				String[] strs = dimension.getAttributeValue("ref").split(":");
				String lastColum = strs[1].substring(0, 1);
				// The used range grows by the number of inserted rows; its first corner and last
				// column stay the same.
				int lastRow = Integer.parseInt(strs[1].substring(1)) + cellCount;
				dimension.setAttribute("ref", strs[0] + ":" + lastColum + lastRow);
				Format format = Format.getPrettyFormat();
				XMLOutputter out = new XMLOutputter(format);
				// The sheet is written only when at least one copy was made, so a single record
				// leaves sheet1.xml unchanged.
				out.output(sheetDoc, new FileOutputStream(ZIPUtil.ExcelUNZIP + "xl/worksheets/sheet1.xml"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The text goes into the first run; the other runs are emptied. */
	private static void setRunsText(List<Element> rL, String text) {
		// The first run is expected to have a t child; later runs without one are skipped.
		rL.get(0).getChild("t", ns).setText(text);
		for (int i = 1; i < rL.size(); i++) {
			Element t = rL.get(i).getChild("t", ns);
			if (t != null) {
				t.setText("");
			}
		}
	}

	/**
	 * Returns the positions of the si elements whose text maps to a body field, in table order.
	 * setBillBodySheet uses them to turn an old string index into a slot in an appended block.
	 */
	private List<Integer> getBodyFieldIndexes(Element root) {
		List<Integer> idx = new ArrayList<Integer>();
		List<Element> list = root.getChildren("si", ns);
		// The index k is the shared-string number that sheet cells store in their v element.
		for (int k = 0; k < list.size(); k++) {
			String val = list.get(k).getChildText("t", ns);
			if (TextUtils.isEmpty(val)) {
				List<Element> rL = list.get(k).getChildren("r", ns);
				if (rL.size() == 0) {
					continue;
				}
				val = "";
				for (Element r : rL) {
					val += r.getChildText("t", ns);
				}
			}
			// The same test as getBillBodyOrder, so the number and order of indexes match billBody
			// when both read the same strings.
			if (!TextUtils.isEmpty(EnumProduct.getEnumforEntity(val))) {
				idx.add(k);
			}
		}
		return idx;
	}

	public List<Element> getShardStringSheet() {
		Document doc;
		// 读取模板中的批注
		File commentsFile = new File(ZIPUtil.ExcelUNZIP + "xl/comments1.xml");
		try {
			doc = saxBuilder.build(commentsFile);
			// Each comment's ref attribute is a cell reference; only the first two comments are
			// used by the row lookups.
			return doc.getRootElement().getChild("commentList", ns).getChildren("comment", ns);
		} catch (JDOMException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null here makes getProductStart and getProductEnd fall back to 0.
		return null;
	}

	/**
	 * 获取模板表格部分的起始行（第一个批注所在的行）
	 * 
	 * @return - 模板中begin所在的位置
	 */
	public int getProductStart() {
		List<Element> commentList = getShardStringSheet();
		int begin = 0;
		// 获取模板表格中开始行
		try {
			// Everything after the first character is taken as the row, so "B12" gives 12; a
			// missing or malformed comment leaves 0.
			begin = Integer.parseInt(commentList.get(0).getAttributeValue("ref").substring(1));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return begin;
	}

	/**
	 * 
	 * 获取模板中部分表格部分的结束位置
	 * 
	 */
	public int getProductEnd() {
		List<Element> commentList = getShardStringSheet();
		int end = 0;
		// 获取模板表格中结束行
		try {
			// The second comment gives the end marker row; setBillBodySheet subtracts one from it.
			end = Integer.parseInt(commentList.get(1).getAttributeValue("ref").substring(1));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return end;
	}

	/**
	 * 根据模板中阈值{@**@} 填写相应的打印实际数据
	 * 
	 * @param e
	 * @return
	 */
	public String replaceBill(StampProperty property, String e) {
		// Empty text or a missing bill gives an empty string, so the cell is blanked, not left as
		// a placeholder.
		if (TextUtils.isEmpty(e)) {
			return "";
		}
		if (property == null) {
			return "";
		}
		// Placeholders not listed here stay in the text unchanged.
		return e.replace("{@制单人@}", property.geteName()).replace("{@往来单位@}", property.getClientName()).replace("{@单据编号@}", property.getBillNumber()).replace("{@日期@}", property.getBillDate())
				.replace("{单据名称}", property.getBillName())
				.replace("{@合计金额@}", property.getTotal()).replace("{@合计数量@}", property.getProductNumber()).replace("{@结算账户@}", property.getAccounts()).replace("{@实收金额@}", property.getSsmoney())
				.replace("{@备注@}", property.getComment());
	}

	/**
	 * 模板表单中字段的
	 * 
	 * @return
	 */
	public String replaceProduct(ProductsProperty product, String val) {
		if (TextUtils.isEmpty(val)) {
			return "";
		}
		if (product == null) {
			return "";
		}

		// The name and code are joined with a slash, for example "Shirt/A01".
		return val.replace("{#商品名称/编号#}", product.getName() + "/" + product.getCode()).replace("{#数量#}", product.getQuantity() + "").replace("{#单位#}", product.getUnit())
				.replace("{#单价#}", product.getPrice() + "").replace("{#金额#}", product.getTotal() + "");

	}

	/**
	 * 模板表单中字段的
	 * 
	 * @return
	 */
	public String replaceProductT9(ProductsEditorProperty ProductsEditor, String val) {
		if (TextUtils.isEmpty(val)) {
			return "";
		}
		if (ProductsEditor == null) {
			return "";
		}
		// Colour and size are joined with a slash; quantity, price and amount are the strings that
		// were formatted when the detail list was built.
		return val.replace("{#商品名称/编号#}", ProductsEditor.getName() + "/" + ProductsEditor.getSerNumber()).replace("{#颜色/尺码#}", ProductsEditor.getColor() + "/" + ProductsEditor.getSize())
				.replace("{#数量#}", ProductsEditor.getQuantity()).replace("{#单价#}", ProductsEditor.getCostprice())
				.replace("{#金额#}", ProductsEditor.getTotal());

	}

	/**
	 * The steps swallow their own exceptions, so a failing step does not stop the later ones or
	 * the zip.
	 */
	public String createPrintExcel(StampProperty stampProperty) {
		String filePath = "";
		try {
			// 获取清单XML 存在顺序
			getBillBodyOrder();
			// 替换 单号等信息
			setBillHeadSharedString(stampProperty);
			// 插入或复制模板详单
			setBillBodySheet(stampProperty);
			// 插入清单头部,页尾信息
			if (SystemCache.getCurrentUser().getDBVerType() == 1) {
				// The body fill must follow setBillBodySheet, which reads field indexes and the
				// original string count before the strings are replaced or appended.
				setsharedStringsBillHeaderT9T6(stampProperty);
			} else {
				setsharedStringsBillHeader(stampProperty);
			}
			// 将解压目录重新压缩
			File file = ZIPUtil.zip(ZIPUtil.ExcelUNZIP);
			Log.e("text", file.getAbsolutePath());
			// 拷贝压缩后的文件
			filePath = ZIPUtil.copyFile(file);

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Empty when zipping or copying threw; otherwise the value returned by ZIPUtil.copyFile.
		return filePath;
	}
}
