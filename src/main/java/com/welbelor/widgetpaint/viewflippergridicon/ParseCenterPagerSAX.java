/*
 * Turns an XML stream into adapter-ready maps through the ParseCenterPagerXML SAX handler.
 * GetParseCenterXML returns one list of maps per page, keeping only items whose text names a known
 * EnumCenter entry the user has permission for, and GetParseHomeGraphicsXML returns one map per
 * home graphic with its title, type and function. Both resolve external entities to empty input,
 * and on a parse, configuration or read error they print it and return null. The current user is
 * read from the cache once at construction and used by the page filter, and the two list fields
 * are replaced by every call.
 */
package com.welbelor.widgetpaint.viewflippergridicon;

import android.app.Activity;

import com.common.localcache.SystemCache;
import com.welbelor.aamvp.common.utils.PermissionUtils;
import com.welbelor.paramsenum.EnumCenter;
import com.welbelor.property.HomeGraphics;
import com.welbelor.property.LoginUser;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class ParseCenterPagerSAX {

    /**
     * Results of the last call; each call builds new lists, so a list already returned is not
     * changed by a later call.
     */
    List<List<Map<String, Object>>> ListMapAdaptercontent = null;
    List<Map<String, Object>> ListMapAdapter = null;
    LoginUser loginuser = null;
    Activity activity = null;

    public ParseCenterPagerSAX(Activity activity) {
        this.activity = activity;
        // Read once, so a user logged in later is not seen by this instance; it must not be null
        // once an item passes the permission check.
        loginuser = SystemCache.getCurrentUser();
    }

    /**
     * Only the checked parser, configuration and IO exceptions yield null; runtime exceptions from
     * the mapping reach the caller.
     */
    public List<List<Map<String, Object>>> GetParseCenterXML(InputStream instream) {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // The handler reads localName, which a parser gives only with namespaces on.
        factory.setNamespaceAware(true);
        try {
            SAXParser parser = factory.newSAXParser();
            XMLReader xmlreader = parser.getXMLReader();
            // 不解析外部实体
            xmlreader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            // A new handler per call, whose lists are created by startDocument during the parse.
            ParseCenterPagerXML ParseCenterpagerxml = new ParseCenterPagerXML();
            xmlreader.setContentHandler(ParseCenterpagerxml);
            xmlreader.parse(new InputSource(instream));
            List<List<CenterPager>> ListCenterPager = ParseCenterpagerxml
                    .getCenterPagerList();
            // Outer list order follows the Pager elements and inner order the item elements.
            return CenterMapFactory(ListCenterPager);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<Map<String, Object>> GetParseHomeGraphicsXML(
            InputStream instream) {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        // The handler reads localName, which a parser gives only with namespaces on.
        factory.setNamespaceAware(true);
        try {
            SAXParser parser = factory.newSAXParser();
            XMLReader xmlreader = parser.getXMLReader();
            // 不解析外部实体
            xmlreader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            ParseCenterPagerXML ParseCenterpagerxml = new ParseCenterPagerXML();
            xmlreader.setContentHandler(ParseCenterpagerxml);
            xmlreader.parse(new InputSource(instream));
            List<HomeGraphics> ListHomeGraphics = ParseCenterpagerxml
                    .getHomeGraphicsList();
            return HomeMapFactory(ListHomeGraphics);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private List<List<Map<String, Object>>> CenterMapFactory(
            List<List<CenterPager>> ListcenterPager) {
        ListMapAdaptercontent = new ArrayList<List<Map<String, Object>>>();
        // A page is added even when all its items are filtered out, so page indexes match the
        // Pager elements.
        for (int i = 0; i < ListcenterPager.size(); i++) {
            ListMapAdapter = new ArrayList<Map<String, Object>>();
            for (int j = 0; j < ListcenterPager.get(i).size(); j++) {
                String text = ListcenterPager.get(i).get(j).getText();
                // Unknown texts give null and are skipped, as are known ones whose permission the
                // user lacks.
                EnumCenter centeritem = EnumCenter.GetEnumCenter(text);
                if (null != centeritem) {
                    if (!PermissionUtils.checkHasPermission(centeritem
                            .getPermission())){
                        continue;
                    }
                }else {
                    continue;
                }
                // Outside the "t3" database version the examine entry is dropped too; the compare
                // ignores case and surrounding spaces on both sides.
                if (!loginuser.getDBVer().equals("t3")) {
                    if (text.toLowerCase().trim()
                            .equals(EnumCenter.examine.GetName().toLowerCase().trim()))
                    {
                        continue;
                    }
                }

                // Each kept item yields a map with only a "text" entry.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("text", text);
                ListMapAdapter.add(map);
            }
            ListMapAdaptercontent.add(ListMapAdapter);
        }
        return ListMapAdaptercontent;
    }

    private List<Map<String, Object>> HomeMapFactory(
            List<HomeGraphics> ListhomeGraphics) {
        ListMapAdapter = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < ListhomeGraphics.size(); i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", ListhomeGraphics.get(i).getTitle());
            map.put("type", ListhomeGraphics.get(i).getType());
            // The value from getFunciton is stored under the key "function".
            map.put("function", ListhomeGraphics.get(i).getFunciton());
            ListMapAdapter.add(map);
        }
        return ListMapAdapter;
    }
}
