/*
 * Runs SAX parses of configuration input for the handlers in this package. One instance is created
 * on the first call and then shared, holding the application context. getXmlReaderFromXml sends
 * the parse events to the handler it is given and returns that same handler. Parse, setup and I/O
 * errors are printed and swallowed, so the caller gets the handler with whatever it had gathered.
 */
package com.welbelor.syncdata;

import android.content.Context;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * 自定义xml解析器
 * 
 */
public class AppTranConfigXmlReader {
	private static AppTranConfigXmlReader xmlReader = null;
	private Context context;
	
	private AppTranConfigXmlReader(Context context){
		this.context = context.getApplicationContext();
	}
	
	public static AppTranConfigXmlReader getInstance(Context context){
		if(xmlReader == null)
		{
			xmlReader = new AppTranConfigXmlReader(context.getApplicationContext());
		}
		
		return xmlReader;
	}
	
	public ContentHandler getXmlReaderFromXml(InputSource input, ContentHandler handler) {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// The handler reads localName, which a parser gives only with namespaces on.
		factory.setNamespaceAware(true);
		XMLReader reader;
		try {
			reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(handler);
			reader.parse(input);
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// The handler passed in is returned as it is, and callers cast it back to their own type.
		return handler;
	}
}
