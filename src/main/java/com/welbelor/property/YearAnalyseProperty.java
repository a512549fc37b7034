/*
 * Holds a Year value and four numbered series of text values, Quantity1 to Quantity12, TaxPrice1
 * to TaxPrice12, TotalMoney1 to TotalMoney12 and MlTotal1 to MlTotal13, each with a plain getter
 * and setter. Nothing is parsed, validated or computed here: every field is a String that callers
 * fill and read back unchanged, so turning the values into numbers happens wherever they are used.
 * There is no required call order beyond setting a value before reading it.
 */
package com.welbelor.property;

/**
 * No constructor is declared, so new objects come from the implicit no-argument one with nothing
 * set, and every getter returns null until its setter runs.
 */
public class YearAnalyseProperty {


    /**
     * Year is free text like the other fields, so comparing or ordering it as a String only works
     * while all writers use the same digit count; as text, "999" sorts after "2024".
     */
    public String getYear() {
        return Year;
    }

    /**
     * Stores the argument as given, null included, with no trimming, so " 2024" and "2024" are
     * held as different values.
     */
    public void setYear(String year) {
        Year = year;
    }

    /**
     * The Quantity series has no array or indexed accessor behind it, so code that walks slots 1
     * to 12 has to call getQuantity1 through getQuantity12 by name, and adding a slot means adding
     * a field, a getter and a setter together.
     */
    public String getQuantity1() {
        return Quantity1;
    }

    /**
     * Like the other setters here, it replaces the reference with no copy or check:
     * setQuantity1("12.5") makes getQuantity1() return "12.5", and setQuantity1("abc") is accepted
     * just the same.
     */
    public void setQuantity1(String quantity1) {
        Quantity1 = quantity1;
    }

    public String getQuantity2() {
        return Quantity2;
    }

    public void setQuantity2(String quantity2) {
        Quantity2 = quantity2;
    }

    public String getQuantity3() {
        return Quantity3;
    }

    public void setQuantity3(String quantity3) {
        Quantity3 = quantity3;
    }

    public String getQuantity4() {
        return Quantity4;
    }

    public void setQuantity4(String quantity4) {
        Quantity4 = quantity4;
    }

    public String getQuantity5() {
        return Quantity5;
    }

    public void setQuantity5(String quantity5) {
        Quantity5 = quantity5;
    }

    public String getQuantity6() {
        return Quantity6;
    }

    public void setQuantity6(String quantity6) {
        Quantity6 = quantity6;
    }

    public String getQuantity7() {
        return Quantity7;
    }

    public void setQuantity7(String quantity7) {
        Quantity7 = quantity7;
    }

    public String getQuantity8() {
        return Quantity8;
    }

    public void setQuantity8(String quantity8) {
        Quantity8 = quantity8;
    }

    public String getQuantity9() {
        return Quantity9;
    }

    public void setQuantity9(String quantity9) {
        Quantity9 = quantity9;
    }

    public String getQuantity10() {
        return Quantity10;
    }

    public void setQuantity10(String quantity10) {
        Quantity10 = quantity10;
    }

    public String getQuantity11() {
        return Quantity11;
    }

    public void setQuantity11(String quantity11) {
        Quantity11 = quantity11;
    }

    public String getQuantity12() {
        return Quantity12;
    }

    public void setQuantity12(String quantity12) {
        Quantity12 = quantity12;
    }

    /**
     * TaxPrice slots are independent of the Quantity and TotalMoney slots with the same number;
     * nothing in this class keeps them consistent, so any relation between QuantityN, TaxPriceN
     * and TotalMoneyN is up to the code that sets them.
     */
    public String getTaxPrice1() {
        return TaxPrice1;
    }

    public void setTaxPrice1(String taxPrice1) {
        TaxPrice1 = taxPrice1;
    }

    public String getTaxPrice2() {
        return TaxPrice2;
    }

    public void setTaxPrice2(String taxPrice2) {
        TaxPrice2 = taxPrice2;
    }

    public String getTaxPrice3() {
        return TaxPrice3;
    }

    public void setTaxPrice3(String taxPrice3) {
        TaxPrice3 = taxPrice3;
    }

    public String getTaxPrice4() {
        return TaxPrice4;
    }

    public void setTaxPrice4(String taxPrice4) {
        TaxPrice4 = taxPrice4;
    }

    public String getTaxPrice5() {
        return TaxPrice5;
    }

    public void setTaxPrice5(String taxPrice5) {
        TaxPrice5 = taxPrice5;
    }

    public String getTaxPrice6() {
        return TaxPrice6;
    }

    public void setTaxPrice6(String taxPrice6) {
        TaxPrice6 = taxPrice6;
    }

    public String getTaxPrice7() {
        return TaxPrice7;
    }

    public void setTaxPrice7(String taxPrice7) {
        TaxPrice7 = taxPrice7;
    }

    public String getTaxPrice8() {
        return TaxPrice8;
    }

    public void setTaxPrice8(String taxPrice8) {
        TaxPrice8 = taxPrice8;
    }

    public String getTaxPrice9() {
        return TaxPrice9;
    }

    public void setTaxPrice9(String taxPrice9) {
        TaxPrice9 = taxPrice9;
    }

    public String getTaxPrice10() {
        return TaxPrice10;
    }

    public void setTaxPrice10(String taxPrice10) {
        TaxPrice10 = taxPrice10;
    }

    public String getTaxPrice11() {
        return TaxPrice11;
    }

    public void setTaxPrice11(String taxPrice11) {
        TaxPrice11 = taxPrice11;
    }

    public String getTaxPrice12() {
        return TaxPrice12;
    }

    public void setTaxPrice12(String taxPrice12) {
        TaxPrice12 = taxPrice12;
    }

    /**
     * TotalMoney values are stored, not derived, so getTotalMoney1() returns only what
     * setTotalMoney1 last stored, or null if it was never called.
     */
    public String getTotalMoney1() {
        return TotalMoney1;
    }

    public void setTotalMoney1(String totalMoney1) {
        TotalMoney1 = totalMoney1;
    }

    public String getTotalMoney2() {
        return TotalMoney2;
    }

    public void setTotalMoney2(String totalMoney2) {
        TotalMoney2 = totalMoney2;
    }

    public String getTotalMoney3() {
        return TotalMoney3;
    }

    public void setTotalMoney3(String totalMoney3) {
        TotalMoney3 = totalMoney3;
    }

    public String getTotalMoney4() {
        return TotalMoney4;
    }

    public void setTotalMoney4(String totalMoney4) {
        TotalMoney4 = totalMoney4;
    }

    public String getTotalMoney5() {
        return TotalMoney5;
    }

    public void setTotalMoney5(String totalMoney5) {
        TotalMoney5 = totalMoney5;
    }

    public String getTotalMoney6() {
        return TotalMoney6;
    }

    public void setTotalMoney6(String totalMoney6) {
        TotalMoney6 = totalMoney6;
    }

    public String getTotalMoney7() {
        return TotalMoney7;
    }

    public void setTotalMoney7(String totalMoney7) {
        TotalMoney7 = totalMoney7;
    }

    public String getTotalMoney8() {
        return TotalMoney8;
    }

    public void setTotalMoney8(String totalMoney8) {
        TotalMoney8 = totalMoney8;
    }

    public String getTotalMoney9() {
        return TotalMoney9;
    }

    public void setTotalMoney9(String totalMoney9) {
        TotalMoney9 = totalMoney9;
    }

    public String getTotalMoney10() {
        return TotalMoney10;
    }

    public void setTotalMoney10(String totalMoney10) {
        TotalMoney10 = totalMoney10;
    }

    public String getTotalMoney11() {
        return TotalMoney11;
    }

    public void setTotalMoney11(String totalMoney11) {
        TotalMoney11 = totalMoney11;
    }

    public String getTotalMoney12() {
        return TotalMoney12;
    }

    public void setTotalMoney12(String totalMoney12) {
        TotalMoney12 = totalMoney12;
    }

    /**
     * Instance fields may be declared after the methods that use them; these have no access
     * modifier, so code elsewhere in com.welbelor.property can assign them directly and bypass the
     * setters, which would skip any logic later added to a setter.
     */
    String Year;
    String Quantity1;
    String Quantity2;
    String Quantity3;
    String Quantity4;
    String Quantity5;
    String Quantity6;
    String Quantity7;
    String Quantity8;
    String Quantity9;
    String Quantity10;
    String Quantity11;
    String Quantity12;
    String TaxPrice1;
    String TaxPrice2;
    String TaxPrice3;
    String TaxPrice4;
    String TaxPrice5;
    String TaxPrice6;
    String TaxPrice7;
    String TaxPrice8;
    String TaxPrice9;
    String TaxPrice10;
    String TaxPrice11;
    String TaxPrice12;
    /**
     * The MlTotal series has thirteen slots, one more than each of the other three series, so a
     * loop bounded at 12 that is shared with the other series would never reach MlTotal13.
     */
    String MlTotal1;
    String MlTotal2;
    String MlTotal3;
    String MlTotal4;
    String MlTotal5;
    String MlTotal6;
    String MlTotal7;
    String MlTotal8;
    String MlTotal9;
    String MlTotal10;
    String MlTotal11;
    String MlTotal12;
    String MlTotal13;
    String TotalMoney1;
    String TotalMoney2;
    String TotalMoney3;
    String TotalMoney4;
    String TotalMoney5;
    String TotalMoney6;
    String TotalMoney7;
    String TotalMoney8;
    String TotalMoney9;
    String TotalMoney10;
    String TotalMoney11;
    String TotalMoney12;

    /**
     * The MlTotal accessors sit below the field block, apart from the others, but work the same
     * way: a direct return of the field and a direct assignment to it.
     */
    public String getMlTotal1() {
        return MlTotal1;
    }

    public void setMlTotal1(String mlTotal1) {
        MlTotal1 = mlTotal1;
    }

    public String getMlTotal2() {
        return MlTotal2;
    }

    public void setMlTotal2(String mlTotal2) {
        MlTotal2 = mlTotal2;
    }

    public String getMlTotal3() {
        return MlTotal3;
    }

    public void setMlTotal3(String mlTotal3) {
        MlTotal3 = mlTotal3;
    }

    public String getMlTotal4() {
        return MlTotal4;
    }

    public void setMlTotal4(String mlTotal4) {
        MlTotal4 = mlTotal4;
    }

    public String getMlTotal5() {
        return MlTotal5;
    }

    public void setMlTotal5(String mlTotal5) {
        MlTotal5 = mlTotal5;
    }

    public String getMlTotal6() {
        return MlTotal6;
    }

    public void setMlTotal6(String mlTotal6) {
        MlTotal6 = mlTotal6;
    }

    public String getMlTotal7() {
        return MlTotal7;
    }

    public void setMlTotal7(String mlTotal7) {
        MlTotal7 = mlTotal7;
    }

    public String getMlTotal8() {
        return MlTotal8;
    }

    public void setMlTotal8(String mlTotal8) {
        MlTotal8 = mlTotal8;
    }

    public String getMlTotal9() {
        return MlTotal9;
    }

    public void setMlTotal9(String mlTotal9) {
        MlTotal9 = mlTotal9;
    }

    public String getMlTotal10() {
        return MlTotal10;
    }

    public void setMlTotal10(String mlTotal10) {
        MlTotal10 = mlTotal10;
    }

    public String getMlTotal11() {
        return MlTotal11;
    }

    public void setMlTotal11(String mlTotal11) {
        MlTotal11 = mlTotal11;
    }

    public String getMlTotal12() {
        return MlTotal12;
    }

    public void setMlTotal12(String mlTotal12) {
        MlTotal12 = mlTotal12;
    }

    public String getMlTotal13() {
        return MlTotal13;
    }

    public void setMlTotal13(String mlTotal13) {
        MlTotal13 = mlTotal13;
    }
}
