/*
 * Collects the table entries for one product type while a SAX parser walks the sync configuration
 * XML. Each ProductType element sets the current type from its name attribute, and each later
 * Table element whose current type matches the wanted one, ignoring case, becomes an AppTranTable.
 * startDocument starts a new list, so the result is read with getTableList after the parse ends.
 */
package com.welbelor.syncdata;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 配置文件解析
 * 
 */
public class AppConfigTableXmlHandler extends DefaultHandler{
	private static final String PRODUCT_TYPE = "ProductType";
	private static final String TABLE_NODE = "Table";
	
	private List<AppTranTable> tableList;
	private String typeName = "";
	private Context context;
	private String productType;
	
	public AppConfigTableXmlHandler(Context context,String productType) {
		this.context = context;
		this.productType = productType;
	}
	
	@Override
	public void startDocument() throws SAXException {
		super.startDocument();
		tableList = new ArrayList<AppTranTable>();
	}
	
	/**
	 * Returns null until a parse has reached startDocument.
	 */
	public List<AppTranTable> getTableList() {
		return tableList;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		if(localName.equals(PRODUCT_TYPE))
		{
			// The type stays in force until the next ProductType element, so every Table that
			// follows is counted under it.
			typeName = attributes.getValue("name");
		}
		
		if (typeName.toLowerCase().equals(productType
				.toLowerCase())) {
			if(localName.equals(TABLE_NODE))
			{
				AppTranTable table = new AppTranTable();
				
				// A Table without a flag attribute makes parseInt throw NumberFormatException,
				// which ends the parse.
				table.setFlag(Integer.parseInt(attributes.getValue("flag")));
				table.setAppTable(attributes.getValue("AppTableName"));
				table.setTableName(attributes.getValue("str"));
				table.setServerTable(attributes.getValue("serverTableName"));
				tableList.add(table);
			}
			
		}
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
	}
	
}
