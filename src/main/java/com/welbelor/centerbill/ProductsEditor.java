/*
 * Behaves like ProductsEditorPlus except for the four column flags that iniColumn passes to
 * setColumn.
 */
package com.welbelor.centerbill;

import android.os.Bundle;

public class ProductsEditor extends ProductsEditorPlus {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniColumn() {
        setColumn(true, false, false, false);
    }
}
