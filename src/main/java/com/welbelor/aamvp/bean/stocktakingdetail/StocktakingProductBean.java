/*
 * Holds one product line of a stocktaking plan: counted and stored quantities, up to four units
 * each with name, barcode, rate and id, and catalogue, batch, color and size attributes. Gson
 * fills the exposed private fields. The class is Parcelable so it can be passed in an Intent or
 * Bundle. writeToParcel and the Parcel constructor move the same exposed fields in one fixed
 * order, and CREATOR rebuilds instances from that stream. isShowDoneQuantity and qty1 to qty4 are
 * neither exposed nor parcelled.
 */
package com.welbelor.aamvp.bean.stocktakingdetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class StocktakingProductBean implements Parcelable {

    @Expose
    private int p_id;
    /**
     * quantity and storage_qty are doubles, so fractional amounts survive both Gson and the
     * Parcel.
     */
    @Expose
    private double quantity;
    @Expose
    private double storage_qty;
    /**
     * String fields start as empty strings, and Gson keeps that default when a key is absent. An
     * explicit JSON null still replaces it with null.
     */
    @Expose
    private String serial_number = "";
    @Expose
    private String name = "";
    @Expose
    private String unit = "";
    @Expose
    private String unit_barcode = "";
    /**
     * The first unit has no rate field; units 2 to 4 each add name, barcode, rate and id in the
     * same pattern.
     */
    @Expose
    private int unit_id;
    @Expose
    private String unit2 = "";
    @Expose
    private String unit2_barcode = "";
    /**
     * Rates default to 0, so a unit whose rate was never sent reads as 0.
     */
    @Expose
    private double unit2_rate = 0;
    @Expose
    private int unit_id2;
    @Expose
    private String unit3 = "";
    @Expose
    private String unit3_barcode = "";
    @Expose
    private double unit3_rate = 0;
    @Expose
    private int unit_id3;
    @Expose
    private String unit4 = "";
    @Expose
    private String unit4_barcode = "";
    @Expose
    private double unit4_rate = 0;
    @Expose
    private int unit_id4;
    @Expose
    private String standard = "";
    @Expose
    private String Factory = "";
    @Expose
    private String permitcode = "";
    @Expose
    private String makearea = "";
    @Expose
    private String barcode = "";
    @Expose
    private int is_show_batch;
    @Expose
    private String modal = "";
    @Expose
    private String brand = "";
    @Expose
    private String season = "";
    @Expose
    private String shellfabric = "";
    @Expose
    private int color_id;
    @Expose
    private String color_name = "";
    @Expose
    private int size_id;
    @Expose
    private String size_name = "";
    @Expose
    private int original_id;
    @Expose
    private int size_color_method;

    /**
     * 是否显示对应数量
     * */
    public boolean isShowDoneQuantity;
    // 折算率分别转换后的数量
    public double qty1;
    /**
     * These four values are not written to the Parcel, so an instance rebuilt through CREATOR has
     * them back at 0, and isShowDoneQuantity back at false.
     */
    public double qty2;
    public double qty3;
    public double qty4;

    public double getUnit2_rate() {
        return unit2_rate;
    }

    public void setUnit2_rate(double unit2_rate) {
        this.unit2_rate = unit2_rate;
    }

    public double getUnit3_rate() {
        return unit3_rate;
    }

    public void setUnit3_rate(double unit3_rate) {
        this.unit3_rate = unit3_rate;
    }

    public double getUnit4_rate() {
        return unit4_rate;
    }

    public void setUnit4_rate(double unit4_rate) {
        this.unit4_rate = unit4_rate;
    }

    /**
     * With a no-arg constructor Gson builds through it, so the field initialisers above run and
     * the string fields start as empty strings rather than null.
     */
    public StocktakingProductBean() {
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getStorage_qty() {
        return storage_qty;
    }

    public void setStorage_qty(double storage_qty) {
        this.storage_qty = storage_qty;
    }

    public String getSerial_number() {
        return serial_number;
    }

    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit2() {
        return unit2;
    }

    public void setUnit2(String unit2) {
        this.unit2 = unit2;
    }

    public int getUnit_id2() {
        return unit_id2;
    }

    public void setUnit_id2(int unit_id2) {
        this.unit_id2 = unit_id2;
    }

    public String getUnit3() {
        return unit3;
    }

    public void setUnit3(String unit3) {
        this.unit3 = unit3;
    }

    public int getUnit_id3() {
        return unit_id3;
    }

    public void setUnit_id3(int unit_id3) {
        this.unit_id3 = unit_id3;
    }

    public String getUnit4() {
        return unit4;
    }

    public void setUnit4(String unit4) {
        this.unit4 = unit4;
    }

    public int getUnit_id4() {
        return unit_id4;
    }

    public void setUnit_id4(int unit_id4) {
        this.unit_id4 = unit_id4;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    /**
     * The backing field is capitalised, so its default Gson key is Factory, while the accessor
     * names follow lower case.
     */
    public String getFactory() {
        return Factory;
    }

    public void setFactory(String factory) {
        Factory = factory;
    }

    public String getPermitcode() {
        return permitcode;
    }

    public void setPermitcode(String permitcode) {
        this.permitcode = permitcode;
    }

    public String getMakearea() {
        return makearea;
    }

    public void setMakearea(String makearea) {
        this.makearea = makearea;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getIs_show_batch() {
        return is_show_batch;
    }

    public void setIs_show_batch(int is_show_batch) {
        this.is_show_batch = is_show_batch;
    }

    public String getModal() {
        return modal;
    }

    public void setModal(String modal) {
        this.modal = modal;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getShellfabric() {
        return shellfabric;
    }

    public void setShellfabric(String shellfabric) {
        this.shellfabric = shellfabric;
    }

    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public int getSize_id() {
        return size_id;
    }

    public void setSize_id(int size_id) {
        this.size_id = size_id;
    }

    public String getSize_name() {
        return size_name;
    }

    public void setSize_name(String size_name) {
        this.size_name = size_name;
    }

    public int getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(int original_id) {
        this.original_id = original_id;
    }

    public int getSize_color_method() {
        return size_color_method;
    }

    public void setSize_color_method(int size_color_method) {
        this.size_color_method = size_color_method;
    }

    public String getUnit_barcode() {
        return unit_barcode;
    }

    public void setUnit_barcode(String unit_barcode) {
        this.unit_barcode = unit_barcode;
    }

    public String getUnit2_barcode() {
        return unit2_barcode;
    }

    public void setUnit2_barcode(String unit2_barcode) {
        this.unit2_barcode = unit2_barcode;
    }

    public String getUnit3_barcode() {
        return unit3_barcode;
    }

    public void setUnit3_barcode(String unit3_barcode) {
        this.unit3_barcode = unit3_barcode;
    }

    public String getUnit4_barcode() {
        return unit4_barcode;
    }

    public void setUnit4_barcode(String unit4_barcode) {
        this.unit4_barcode = unit4_barcode;
    }

    /**
     * Used only by CREATOR. Reads must match writeToParcel exactly in order and type, because a
     * Parcel has no field names; one missing or swapped read shifts every later field.
     */
    protected StocktakingProductBean(Parcel in) {
        p_id = in.readInt();
        quantity = in.readDouble();
        storage_qty = in.readDouble();
        // readString returns null where null was written, so the empty-string default does not
        // come back for a field that was null when written.
        serial_number = in.readString();
        name = in.readString();
        unit = in.readString();
        unit_barcode = in.readString();
        unit_id = in.readInt();
        unit2 = in.readString();
        unit2_barcode = in.readString();
        // Each rate is read as a double to match writeDouble, so its eight bytes line up before
        // the following int id.
        unit2_rate = in.readDouble();
        unit_id2 = in.readInt();
        unit3 = in.readString();
        unit3_barcode = in.readString();
        unit3_rate = in.readDouble();
        unit_id3 = in.readInt();
        unit4 = in.readString();
        unit4_barcode = in.readString();
        unit4_rate = in.readDouble();
        unit_id4 = in.readInt();
        standard = in.readString();
        Factory = in.readString();
        permitcode = in.readString();
        makearea = in.readString();
        barcode = in.readString();
        is_show_batch = in.readInt();
        modal = in.readString();
        brand = in.readString();
        season = in.readString();
        shellfabric = in.readString();
        color_id = in.readInt();
        color_name = in.readString();
        size_id = in.readInt();
        size_name = in.readString();
        original_id = in.readInt();
        // This last read pairs with the last write; a field added to the class must go at the same
        // position in both methods.
        size_color_method = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used; every field is written the same way whatever the caller passes.
        dest.writeInt(p_id);
        dest.writeDouble(quantity);
        dest.writeDouble(storage_qty);
        dest.writeString(serial_number);
        dest.writeString(name);
        dest.writeString(unit);
        dest.writeString(unit_barcode);
        dest.writeInt(unit_id);
        dest.writeString(unit2);
        dest.writeString(unit2_barcode);
        dest.writeDouble(unit2_rate);
        dest.writeInt(unit_id2);
        dest.writeString(unit3);
        dest.writeString(unit3_barcode);
        dest.writeDouble(unit3_rate);
        dest.writeInt(unit_id3);
        dest.writeString(unit4);
        dest.writeString(unit4_barcode);
        dest.writeDouble(unit4_rate);
        dest.writeInt(unit_id4);
        dest.writeString(standard);
        dest.writeString(Factory);
        dest.writeString(permitcode);
        dest.writeString(makearea);
        dest.writeString(barcode);
        dest.writeInt(is_show_batch);
        dest.writeString(modal);
        dest.writeString(brand);
        dest.writeString(season);
        dest.writeString(shellfabric);
        dest.writeInt(color_id);
        dest.writeString(color_name);
        dest.writeInt(size_id);
        dest.writeString(size_name);
        dest.writeInt(original_id);
        // Ends the stream that the Parcel constructor consumes in the same sequence.
        dest.writeInt(size_color_method);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static CREATOR by name to unparcel the type, and it also builds
     * typed arrays for parcelled lists.
     */
    public static final Creator<StocktakingProductBean> CREATOR = new Creator<StocktakingProductBean>() {
        @Override
        public StocktakingProductBean createFromParcel(Parcel in) {
            return new StocktakingProductBean(in);
        }

        @Override
        public StocktakingProductBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new StocktakingProductBean[size];
        }
    };
}
