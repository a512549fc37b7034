/*
 * Exercises StocktakingUnitHelper's conversion between a count split across units and a single
 * base-unit quantity, using a product whose unit rates are 12 and 144. productSubmitQuantity
 * totals the split counts into the quantity. changeUnitQuantity either splits a base quantity
 * starting from the largest unit, or folds split counts back into qty1, depending on what it is
 * given.
 */
package com.welbelor.aamvp.module.stocktaking.message;

import static org.junit.Assert.assertEquals;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;

import org.junit.Test;

public class StocktakingUnitHelperTest {

    /** A box of 12 and a case of 144 base units. */
    private static StocktakingProductBean product() {
        StocktakingProductBean product = new StocktakingProductBean();
        product.setUnit2_rate(12);
        product.setUnit3_rate(144);
        return product;
    }

    @Test
    public void submitQuantityAddsEveryUnitInBaseUnits() {
        StocktakingProductBean product = product();
        product.qty1 = 3;
        product.qty2 = 2;
        product.qty3 = 1;

        StocktakingUnitHelper.productSubmitQuantity(product);

        // 3 + 2 × 12 + 1 × 144 = 3 + 24 + 144 = 171.
        assertEquals(171, product.getQuantity(), 0);
    }

    @Test
    public void changeUnitSplitsBaseQuantityFromTheLargestUnit() {
        StocktakingProductBean product = product();

        // 171 / 144 = 1 case with remainder 27; 27 / 12 = 2 boxes with remainder 3 base units; no
        // fourth unit is left, so qty4 is 0.
        StocktakingUnitHelper.changeUnitQuantity(product, 171, 0, 0, 0);

        assertEquals(3, product.qty1, 0);
        assertEquals(2, product.qty2, 0);
        assertEquals(1, product.qty3, 0);
        assertEquals(0, product.qty4, 0);
    }

    @Test
    public void changeUnitFoldsSplitQuantitiesBackIntoTheBaseUnit() {
        StocktakingProductBean product = product();

        // Given counts for several units, the helper takes the folding path: the sum 171 lands in
        // qty1, the other units become 0, and the quantity is set to the same 171.
        StocktakingUnitHelper.changeUnitQuantity(product, 3, 2, 1, 0);

        assertEquals(171, product.qty1, 0);
        assertEquals(0, product.qty2, 0);
        assertEquals(0, product.qty3, 0);
        assertEquals(171, product.getQuantity(), 0);
    }
}
