/*
 * Declares, for each of five database versions, one method returning raw SQL and one returning a
 * greenDAO string where-condition; the implementations here fill in one family and return null
 * from the other.
 */
package com.dradaza.search.other;

import de.greenrobot.dao.query.WhereCondition;

/**
 * SQL and where conditions for each database version.
 */
public interface SqlPropertyVer {

    String T9FZ();
    String T9TY();
    String T6();
    String T3();
    String JC();
    
    WhereCondition.StringCondition SCT9FZ();
    WhereCondition.StringCondition SCT9TY();
    WhereCondition.StringCondition SCT6();
    WhereCondition.StringCondition SCT3();
    WhereCondition.StringCondition SCJC();
}
