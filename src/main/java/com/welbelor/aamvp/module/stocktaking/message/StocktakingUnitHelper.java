/*
 * Converts a product's counted quantities between units. productSubmitQuantity folds the four unit
 * quantities into the base-unit quantity that is submitted. changeUnitQuantity uses it to toggle
 * between a single base-unit figure and a split into the larger units. All arithmetic is in
 * BigDecimal, so multiplying by rates adds no binary rounding.
 */
package com.welbelor.aamvp.module.stocktaking.message;

import com.welbelor.aamvp.bean.stocktakingdetail.StocktakingProductBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 盘点的多单位数量: qty1 为基本单位, qty2~qty4 为单位2~4, 按各自的折算率(unit2_rate...)折成基本单位
 */
public class StocktakingUnitHelper {

    /**
     * 把各单位的数量折算成基本单位, 作为提交的盘点数量
     */
    public static void productSubmitQuantity(StocktakingProductBean product) {
        // Worked example: qty1 3, qty2 2 at rate 12, qty3 1 at rate 144 and qty4 0 gives 3 + 24 +
        // 144 = 171.
        BigDecimal total = BigDecimal.valueOf(product.qty1)
                .add(BigDecimal.valueOf(product.qty2).multiply(BigDecimal.valueOf(product.getUnit2_rate())))
                .add(BigDecimal.valueOf(product.qty3).multiply(BigDecimal.valueOf(product.getUnit3_rate())))
                .add(BigDecimal.valueOf(product.qty4).multiply(BigDecimal.valueOf(product.getUnit4_rate())));
        product.setQuantity(total.doubleValue());
    }

    /**
     * 切换单位显示: 已按多单位显示时全部折回基本单位; 只有基本单位数量时按折算率从大到小拆成多单位
     * (折算率为0或1的单位不参与), 余数留在基本单位
     */
    public static void changeUnitQuantity(StocktakingProductBean product, double qty1, double qty2, double qty3, double qty4) {
        product.qty1 = qty1;
        product.qty2 = qty2;
        product.qty3 = qty3;
        product.qty4 = qty4;
        // The total is also stored in the product's quantity, so after either direction the submit
        // quantity matches the boxes.
        productSubmitQuantity(product);
        BigDecimal rest = BigDecimal.valueOf(product.getQuantity());

        product.qty2 = 0;
        product.qty3 = 0;
        product.qty4 = 0;
        // The total is split only when units 2 to 4 were all zero. Otherwise all of it stays in
        // qty1, which folds the count back into the base unit.
        if (qty2 == 0 && qty3 == 0 && qty4 == 0) {
            double[] rates = {product.getUnit2_rate(), product.getUnit3_rate(), product.getUnit4_rate()};
            boolean[] done = new boolean[3];
            for (int n = 0; n < 3; n++) {
                // 每次取剩下的最大折算率
                int max = -1;
                for (int i = 0; i < 3; i++) {
                    // Rates of 1 or less never divide. On equal rates the lower unit number is
                    // taken first, since the comparison is strict.
                    if (!done[i] && rates[i] > 1 && (max < 0 || rates[i] > rates[max])) {
                        max = i;
                    }
                }
                if (max < 0) {
                    break;
                }
                done[max] = true;
                BigDecimal rate = BigDecimal.valueOf(rates[max]);
                // Only whole larger units are taken, rounding toward zero, and the remainder,
                // fractions included, passes on to smaller rates and finally to qty1. Worked
                // example: 171 with rates 12, 144 and 0 takes 1 at 144, leaving 27. It then takes
                // 2 at 12, leaving 3, and skips the rate 0. The result is qty3 1, qty2 2 and qty1
                // 3.
                BigDecimal count = rest.divide(rate, 0, RoundingMode.DOWN);
                rest = rest.subtract(count.multiply(rate));
                if (max == 0) {
                    product.qty2 = count.doubleValue();
                } else if (max == 1) {
                    product.qty3 = count.doubleValue();
                } else {
                    product.qty4 = count.doubleValue();
                }
            }
        }
        product.qty1 = rest.doubleValue();
    }
}
