/*
 * Carries one category node read from JSON, and the children list that holds its sub-categories
 * once other code links the nodes into a tree.
 */
package com.welbelor.aamvp.bean.qry;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.common.base.BaseBean;
import java.util.ArrayList;

/**
 * 基础资料的分类：classid 每 6 位一级，child 为 0 的是顶级分类；children 由查询后按 classid 建成的树填入
 */
public class QryClassBean extends BaseBean {

    @Expose
    public int id;
    @Expose
    public String classid;
    @Expose
    public String name;
    @Expose
    public String code;
    @Expose
    public int child;
    public ArrayList<QryClassBean> children = new ArrayList<>();

    public int getId() {
        return id;
    }

    public String getClassid() {
        return classid;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public int getChild() {
        return child;
    }
}
