/*
 * Loads the home-screen menu configuration. It picks one of two asset XML files, depending on
 * whether the current user's DB version matches ProductType.YYT when both are compared in lower
 * case. It streams that file through a namespace-aware SAX reader into a CenterXmlToCenterFun
 * handler and returns the handler's list of CenterFun groups. A parser-configuration, SAX or I/O
 * failure is printed and gives a null result, so callers must handle null.
 */
package com.common.xml;

import android.content.Context;

import com.common.localcache.SystemCache;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.CenterFun;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class CenterXmlReader {
    Context context;
    /**
     * Each call builds a new reader around the application context.
     */
    public static CenterXmlReader getIntance(Context context)
    {
    	return new CenterXmlReader(context.getApplicationContext());
    }
    
    public CenterXmlReader(Context context){
        this.context = context;
    }

    public List<CenterFun> getCenterData(){  
       try {  
            SAXParserFactory sax = SAXParserFactory.newInstance();  
            // The handler reads localName, which a parser gives only with namespaces on.
            sax.setNamespaceAware(true);
            XMLReader xmlreader = sax.newSAXParser().getXMLReader();  
            // A new handler is made for each parse, and its constructor reads the current user, so
            // SystemCache must already hold that user.
            CenterXmlToCenterFun handler = CenterXmlToCenterFun.getIntance(context);
            xmlreader.setContentHandler(handler);  
            if(SystemCache.getCurrentUser().getDBVer().toLowerCase().equals(ProductType.YYT.getName().toLowerCase()))
            {
            	 xmlreader.parse(new InputSource(context.getResources().getAssets().open("mainconfigYYT.xml")));// 解析assets文件内容 
            }
            else
            {
            	 xmlreader.parse(new InputSource(context.getResources().getAssets().open("mainconfig.xml")));  
            }
            return handler.getList();  
       } catch (ParserConfigurationException e) {  
           e.printStackTrace();  
       } catch (SAXException e) {  
           e.printStackTrace();  
       } catch (IOException e) {  
           e.printStackTrace();  
       }  
       return null;  
   }  
  
}
