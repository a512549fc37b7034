/*
 * Builds one flat record for submitting a counted stocktaking line. Bill-level fields (pdidx,
 * billstatus, s_id) come from a StocktakingBean and item fields from a StocktakingProductBean. A
 * StocktakingBatchBean can optionally be layered on top. Each field carries @Expose, so Gson
 * includes it when it is set to serialise only exposed fields. SubmitProductRequestBean collects
 * these records into the submitted payload.
 */
package com.welbelor.aamvp.bean.stocktakingdetail;

import com.google.gson.annotations.Expose;
import com.welbelor.aamvp.bean.stocktaking.StocktakingBean;
import com.welbelor.aamvp.common.base.BaseBean;

public class SubmitProductAndBatchBean extends BaseBean {

    @Expose
    private int p_id;
    @Expose
    private int pdidx;
    @Expose
    private int billstatus;
    @Expose
    private int s_id;
    @Expose
    private int loc_id;
    @Expose
    private String batch;
    @Expose
    private String makedate;
    @Expose
    private String validdate;
    @Expose
    private int original_id;
    @Expose
    private double quantity;
    @Expose
    private int color_id;
    @Expose
    private int size_id;
    @Expose
    private int storehouse_id;

    /**
     * Product-only form: location, batch, dates and storehouse stay at their defaults (0 or null).
     */
    public SubmitProductAndBatchBean(StocktakingBean parentProduct, StocktakingProductBean product) {
        initProduct(parentProduct, product);
    }

    /**
     * Batch form: runs the product copy first, then overwrites it with batch values, so the batch
     * has the last word. A null batch throws NullPointerException at the first getter call.
     */
    public SubmitProductAndBatchBean(StocktakingBean parentProduct, StocktakingProductBean product,
                                     StocktakingBatchBean batch) {
        initProduct(parentProduct, product);

        // quantity, original_id, color_id and size_id were already set by initProduct and are
        // replaced here. For example, a product quantity of 10 and a batch quantity of 4 gives 4.
        this.loc_id = batch.getLoc_id();
        this.batch = batch.getBatch();
        this.makedate = batch.getMakedate();
        this.validdate = batch.getValiddate();
        this.original_id = batch.getOriginal_id();
        this.quantity = batch.getQuantity();
        this.color_id = batch.getColor_id();
        this.size_id = batch.getSize_id();
        this.storehouse_id = batch.getStorehouse_id();
    }

    /**
     * Copies p_id, quantity, original_id, color_id and size_id from the product, and pdidx,
     * billstatus and s_id from the parent bill.
     */
    private void initProduct(StocktakingBean parentProduct, StocktakingProductBean product) {
        // If either argument is null, nothing is copied and every product and bill field keeps its
        // default of 0.
        if (product != null && parentProduct != null) {
            this.p_id = product.getP_id();
            this.pdidx = parentProduct.getPdidx();
            this.billstatus = parentProduct.getBillstatus();
            this.s_id = parentProduct.getS_id();
            this.quantity = product.getQuantity();
            this.original_id = product.getOriginal_id();
            this.color_id = product.getColor_id();
            this.size_id = product.getSize_id();
        }
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public int getPdidx() {
        return pdidx;
    }

    public void setPdidx(int pdidx) {
        this.pdidx = pdidx;
    }

    public int getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(int billstatus) {
        this.billstatus = billstatus;
    }

    public int getS_id() {
        return s_id;
    }

    public void setS_id(int s_id) {
        this.s_id = s_id;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public int getLoc_id() {
        return loc_id;
    }

    public void setLoc_id(int loc_id) {
        this.loc_id = loc_id;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getMakedate() {
        return makedate;
    }

    public void setMakedate(String makedate) {
        this.makedate = makedate;
    }

    public String getValiddate() {
        return validdate;
    }

    public void setValiddate(String validdate) {
        this.validdate = validdate;
    }

    public int getOriginal_id() {
        return original_id;
    }

    public void setOriginal_id(int original_id) {
        this.original_id = original_id;
    }


    public int getColor_id() {
        return color_id;
    }

    public void setColor_id(int color_id) {
        this.color_id = color_id;
    }

    public int getSize_id() {
        return size_id;
    }

    public void setSize_id(int size_id) {
        this.size_id = size_id;
    }

    public int getStorehouse_id() {
        return storehouse_id;
    }

    public void setStorehouse_id(int storehouse_id) {
        this.storehouse_id = storehouse_id;
    }

}
