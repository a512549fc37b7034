/*
 * SAX handler that collects two result lists from one document: "Pager" sections under "Pagers"
 * become lists of CenterPager items, and "item" elements under "GraphicsHome" become HomeGraphics.
 * type records which of the two sections is open, and Version comes from that section's Version
 * attribute; only version 1 content is collected. startDocument creates the lists, so the getters
 * return null before a parse.
 */
package com.welbelor.widgetpaint.viewflippergridicon;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.property.HomeGraphics;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ParseCenterPagerXML extends DefaultHandler {

	private List<List<CenterPager>> listCenterPagerp = null;
	private List<CenterPager> listCenterPager = null;
	private List<HomeGraphics> listHomeGraphics = null;
	private CenterPager mCenterPager;
	private HomeGraphics mHomeGraphics;
	private String tagName = null;
	private StringBuilder mText = new StringBuilder();
	/**
	 * These defaults make content before any section element be handled as the Pagers section,
	 * version 1.
	 */
	private int Version = 1;
	private int type = 0;

	public ParseCenterPagerXML() {
	}

	public List<List<CenterPager>> getCenterPagerList() {
		return listCenterPagerp;
	}

	public List<HomeGraphics> getHomeGraphicsList() {
		return listHomeGraphics;
	}

	@Override
	public void startDocument() throws SAXException {
		listCenterPagerp = new ArrayList<List<CenterPager>>();
		listHomeGraphics = new ArrayList<HomeGraphics>();
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {

		// Section switches come first so the section element itself is judged by its own Version
		// attribute.
		if (localName.equals("Pagers")) {
			type = 0;
			Version = StringUtils.getIntFromString(attributes
					.getValue("Version"));
		}

		if (Version == 1 && type == 0) {

			if (localName.equals("Pager")) {
				listCenterPager = new ArrayList<CenterPager>();
			} else if (localName.equals("item")) {
				mCenterPager = new CenterPager();
			}
			tagName = localName;
			// Each element start clears the text buffer, so characters collects only the current
			// element's text.
			mText.setLength(0);
		}

		if (localName.equals("GraphicsHome")) {
			type = 1;
			Version = StringUtils.getIntFromString(attributes
					.getValue("Version"));
		}

		if (Version == 1 && type == 1) {

			if (localName.equals("item")) {
				mHomeGraphics = new HomeGraphics();
			}

			tagName = localName;
			mText.setLength(0);
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		// Closing a section restores Version to 1 before the checks below, so the next section
		// starts from the default; type keeps its value until another section opens.
		if (localName.equals("Pagers")) {
			Version = 1;
		}

		if (Version == 1 && type == 0) {

			if (localName.equals("Pager")) {
				listCenterPagerp.add(listCenterPager);
			} else if (localName.equals("item")) {
				// An item must sit inside a Pager, as listCenterPager stays null until the first
				// Pager opens.
				listCenterPager.add(mCenterPager);
			}
			// Clearing tagName makes characters ignore whitespace after a closing tag.
			tagName = null;
		}

		if (localName.equals("GraphicsHome")) {
			Version = 1;
		}
		if (Version == 1 && type == 1) {
			if (localName.equals("item")) {
				listHomeGraphics.add(mHomeGraphics);
			}
			tagName = null;
		}

	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		// Text is ignored unless the current section is version 1.
		boolean flag = true;
		if (Version == 1 && type == 0) {
			flag = false;
		}
		if (Version == 1 && type == 1) {
			flag = false;
		}
		if (flag) {
			return;
		}

		if (Version == 1 && type == 0) {
			if (tagName != null && tagName != "item" && tagName != "Pager"
					&& tagName != "Pagers") {
				// Each call gets one chunk of text; chunks of the same tag are joined so the
				// field holds the whole value.
				mText.append(ch, start, length);
				// The setter is called again with the growing buffer on each chunk, so "Sa" then
				// "les" sets "Sa" and then "Sales".
				String value = mText.toString();
				// Only these leaf tags set a field; text under any other tag is buffered but
				// stored nowhere.
				if (tagName.equals("icon")) {
					mCenterPager.setIconurl(value);
				} else if (tagName.equals("text")) {
					mCenterPager.setText(value);
				} else if (tagName.equals("type")) {
					mCenterPager.setType(value);
				} else if (tagName.equals("billtype")) {
					mCenterPager.setBilltype(value);
				} else if (tagName.equals("byzd")) {
					mCenterPager.setByzd(value);
				} else if (tagName.equals("bgcolor")) {
					mCenterPager.setBgcolor(value);
				}
			}
		} else if (Version == 1 && type == 1) {
			if (tagName != null && tagName != "item" && tagName != "GraphicsHome") {
				// Same chunk joining as for pages; the field holds all text seen so far for the
				// tag.
				mText.append(ch, start, length);
				String value = mText.toString();
				if (tagName.equals("title")) {
					mHomeGraphics.setTitle(value);
				} else if (tagName.equals("type")) {
					mHomeGraphics.setType(value);
				} else if (tagName.equals("funciton")) {
					mHomeGraphics.setFunciton(value);
				} else if (tagName.equals("byzd")) {
					mHomeGraphics.setByzd(value);
				}
			}
		}
	}
}
