/*
 * Holds a product name and five unit-price values as plain strings, with one getter and setter per
 * field and no checks or conversion.
 */
package com.welbelor.adapterproperty;

public class ProductUnitPriceList
{
    String name;
    /**
     * Prices stay as text exactly as set, so any arithmetic must parse them first. Unset fields
     * read as null.
     */
    String u_price;
    String u_price1;
    String u_price2;
    String u_price3;
    String u_price4;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getU_price()
    {
        return u_price;
    }

    public void setU_price(String u_price)
    {
        this.u_price = u_price;
    }

    public String getU_price1()
    {
        return u_price1;
    }

    public void setU_price1(String u_price1)
    {
        this.u_price1 = u_price1;
    }

    public String getU_price2()
    {
        return u_price2;
    }

    public void setU_price2(String u_price2)
    {
        this.u_price2 = u_price2;
    }

    public String getU_price3()
    {
        return u_price3;
    }

    public void setU_price3(String u_price3)
    {
        this.u_price3 = u_price3;
    }

    public String getU_price4()
    {
        return u_price4;
    }

    public void setU_price4(String u_price4)
    {
        this.u_price4 = u_price4;
    }
}
