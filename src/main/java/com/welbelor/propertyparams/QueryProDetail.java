/*
 * Holds the ids for a product-detail query and serializes them as single-quoted 'key':'value'
 * pairs.
 */
package com.welbelor.propertyparams;

public class QueryProDetail {
    /**
     * The fields are package-private, so classes in this package can read or set them without the
     * accessors.
     */
    int UserID = 0;
    int p_id = 0;
    int s_id=0;
    int y_id=0;

    String Params = "";

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }
    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public int getY_id() {
        return y_id;
    }

    public void setY_id(int y_id) {
        this.y_id = y_id;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    @Override
    public String toString() {
        // Unlike QueryOrderList, y_id comes from this object's own field, set through setY_id, and
        // not from the cached current user.
        return ("{" +
                "'UserID':" + "'" + getUserID() + "'" +
                ",'p_id':" + "'" + getP_id() + "'" +
                ",'s_id':" + "'" + getS_id() + "'" +
                ",'y_id':" + "'" + getY_id() + "'" +
                ",'Params':" + "'" + getParams() + "'" +
                '}').replace(":" + '\"' + "null" + '\"', ":''");
    }
}
