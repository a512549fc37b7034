/*
 * Checks that toString works as a batch identity key. Two beans with the same location, batch
 * number, dates, color and size give equal text even when original_id and quantity differ, and a
 * different batch number gives different text.
 */
package com.welbelor.aamvp.bean.stocktakingdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class StocktakingBatchBeanTest {

    /**
     * The location, dates, color and size are fixed here, so between calls only the batch number,
     * the original id and the quantity vary.
     */
    private static StocktakingBatchBean batch(String batchNo, int originalId, double quantity) {
        StocktakingBatchBean bean = new StocktakingBatchBean();
        bean.setLoc_id(3);
        bean.setBatch(batchNo);
        bean.setMakedate("2020-01-01");
        bean.setValiddate("2022-01-01");
        bean.setColor_id(2);
        bean.setSize_id(7);
        bean.setOriginal_id(originalId);
        bean.setQuantity(quantity);
        return bean;
    }

    @Test
    public void anAddedBatchMatchesTheListedOneByLocationBatchDatesColorAndSize() {
        // The batch screen returns original_id -1 and its own quantity; the list row keeps the
        // server's id and count, yet both name the same batch.
        assertEquals(batch("B1", 15, 4).toString(), batch("B1", -1, 2).toString());
        // This pair differs from the first only in the batch number, B2 instead of B1.
        assertNotEquals(batch("B1", 15, 4).toString(), batch("B2", -1, 2).toString());
    }
}
