/*
 * Fixes the generic list view model to function groups shown through ModuleAdapter.
 */
package com.welbelor.aamvp.module.main.binding;

import com.welbelor.aamvp.module.main.adapter.ModuleAdapter;
import com.welbelor.aamvp.module.main.base.BaseListViewModel;
import com.welbelor.aamvp.module.main.data.FunctionClass;

public class ListViewModel extends BaseListViewModel<FunctionClass, ModuleAdapter> {
}
