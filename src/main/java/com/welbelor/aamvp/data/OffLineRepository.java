/*
 * Loads a page of offline bill headers. getOffList builds an anonymous Off_SearchInfo whose
 * iniSqlCondition picks a layer and a page from the request code, then returns the list that
 * doModel produces. The four int constants are the request codes the switch handles. getInstance
 * builds a new object on each call rather than sharing one.
 */
package com.welbelor.aamvp.data;

import com.dradaza.search.Off_SearchCommon;
import com.dradaza.search.Off_SearchEnum;
import com.dradaza.search.Off_SqlCondition;
import com.dradaza.search.info.Off_GetBasicSql;
import com.dradaza.search.info.Off_SearchInfo;
import com.welbelor.property.CommonBillHeaderProperty;

import java.util.List;

public class OffLineRepository {
    public final static int SearchtoFresh = -1;
    public final static int PulltoFresh = 1;
    public final static int PulltoLoad = 2;
    public final static int HeadertoLoad =3;

    public static OffLineRepository getInstance() {
        return new OffLineRepository();
    }

    public List<CommonBillHeaderProperty> getOffList(int requestCode, final Off_SearchEnum offSearchEnum, final int PageIndex,final int billType, String search_text){
        Off_SearchInfo<CommonBillHeaderProperty> offQuery = new Off_SearchInfo<CommonBillHeaderProperty>(offSearchEnum) {
            @Override
            public Off_SqlCondition iniSqlCondition() {
                int pageIndex = PageIndex;
                // Both refresh codes and HeadertoLoad reset the page to 0, while PulltoLoad keeps
                // the caller's page. For example, PulltoLoad with 3 stays on page 3 of the child
                // layer, and HeadertoLoad with 3 becomes page 0 of the parent layer. Any other
                // code sets no layer here and keeps PageIndex.
                switch (requestCode){
                    case SearchtoFresh:
                    case PulltoFresh:
                        setLayer(Off_SearchCommon.InfoLayer.child);
                        pageIndex = 0;
                        break;
                    case PulltoLoad:
                        setLayer(Off_SearchCommon.InfoLayer.child);
                        break;
                    case HeadertoLoad:
                        setLayer(Off_SearchCommon.InfoLayer.parent);
                        pageIndex = 0;
                        break;
                }
                setPageindex(pageIndex);
                // The condition carries the search text, the bill type and the layer chosen above,
                // which is read back through getLayer.
                return Off_GetBasicSql.getInstance(offSearchEnum,search_text,"").setBilltype(billType).setInfoLayer(getLayer());
            }
        };
        return offQuery.doModel();
    }
}
