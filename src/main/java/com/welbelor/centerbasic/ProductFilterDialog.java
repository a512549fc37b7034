/*
 * Shows a dialog that edits a FilterBean of product search options: six match-field checkboxes
 * stored as 1 or 0, and a three-way zero-stock radio choice stored as 0, 1 or 2. The Builder
 * inflates the layout once. createDialog copies the caller's bean into a working copy, wires up
 * the views and loads them from that copy. Edits touch only the copy until Save, which writes them
 * into the caller's bean, stores each value in LocalDataRepository and closes the dialog; the
 * close icon closes it without writing anything.
 */
package com.welbelor.centerbasic;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.welbelor.aamvp.data.LocalDataRepository;
import com.welbelor.teenysoftapp.R;

public class ProductFilterDialog extends Dialog {

    public ProductFilterDialog(Context context) {
        super(context);
    }

    public ProductFilterDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Helper class for creating a custom dialog
     */
    public static class Builder implements View.OnClickListener {

        private final Context context;
        private ProductFilterDialog dialog;
        /**
         * Inflated once in the constructor and reused by create(), which looks up every view in it
         * and also sets it as the dialog content.
         */
        private View layout;

        private RadioGroup statusRG;
        private CheckBox nameCB;
        private CheckBox codeCB;
        private CheckBox barcodeCB;
        private CheckBox pinyinCB;

        private CheckBox standardCB;
        private CheckBox modelCB;

        /**
         * The caller's own bean. It is written only on Save, and it is changed in place, so the
         * caller sees the new values without any return value.
         */
        private FilterBean queryBean;

        /**
         * Working copy that the checkboxes and radio group are loaded from. Clear replaces it with
         * a fresh FilterBean, so the caller's bean stays as it was until Save.
         */
        private FilterBean queryBeanTemp;

        public Builder(Context context) {
            this.context = context;
            dialog = new ProductFilterDialog(context, R.style.Dialog);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_product_filter_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Call this before showing the dialog. It copies the bean first, then finds the views,
         * then fills them, because initData reads views that create() looks up. Example: a bean
         * with isname 1 and isShowZeroStorage 2 gives a dialog with the name box ticked and showRB
         * selected.
         */
        public ProductFilterDialog createDialog(FilterBean queryBean) {
            this.queryBean = queryBean;
            this.queryBeanTemp = new FilterBean();
            copyQueryBean(this.queryBean, this.queryBeanTemp);
            create();
            initData();
            return dialog;
        }

        private void create() {
            nameCB = (CheckBox) layout.findViewById(R.id.nameCB);
            codeCB = (CheckBox) layout.findViewById(R.id.codeCB);
            barcodeCB = (CheckBox) layout.findViewById(R.id.barcodeCB);
            pinyinCB = (CheckBox) layout.findViewById(R.id.pinyinCB);
            standardCB = (CheckBox) layout.findViewById(R.id.standardCB);
            modelCB = (CheckBox) layout.findViewById(R.id.modelCB);

            statusRG = (RadioGroup) layout.findViewById(R.id.statusRG);

            ((Button) layout.findViewById(R.id.cleanBut)).setOnClickListener(this);
            ((Button) layout.findViewById(R.id.saveBut)).setOnClickListener(this);
            ((ImageView) layout.findViewById(R.id.dismissIV)).setOnClickListener(this);

            dialog.setContentView(layout);
            dialog.setCancelable(true);
            // The back key still cancels the dialog, but a tap outside it leaves it open.
            dialog.setCanceledOnTouchOutside(false);
        }

        /**
         * Only a value of exactly 1 ticks a box; any other number leaves it unticked. A zero-stock
         * value outside 0 to 2 matches no case and leaves the radio group's current selection
         * unchanged.
         */
        private void initData() {
            nameCB.setChecked(queryBeanTemp.isname == 1);
            codeCB.setChecked(queryBeanTemp.isbma == 1);
            barcodeCB.setChecked(queryBeanTemp.isbarcode == 1);
            pinyinCB.setChecked(queryBeanTemp.ispinyin == 1);
            standardCB.setChecked(queryBeanTemp.isstandard == 1);
            modelCB.setChecked(queryBeanTemp.ismodel == 1);

                    switch (queryBeanTemp.isShowZeroStorage) {
                        case 0:
                            statusRG.check(R.id.allRB);
                            break;
                        case 1:
                            statusRG.check(R.id.deleteRB);
                            break;
                        case 2:
                            statusRG.check(R.id.showRB);
                            break;

                    }

        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.cleanBut:
                    // Resets the screen to FilterBean's own defaults only; nothing is stored, and
                    // the caller's bean keeps its values unless Save follows.
                    queryBeanTemp = new FilterBean();
                    initData();
                    break;

                case R.id.saveBut:
                    queryBeanTemp.isname = nameCB.isChecked() ? 1 : 0;
                    queryBeanTemp.isbma = codeCB.isChecked() ? 1 : 0;
                    queryBeanTemp.isbarcode = barcodeCB.isChecked() ? 1 : 0;
                    queryBeanTemp.ispinyin = pinyinCB.isChecked() ? 1 : 0;
                    queryBeanTemp.isstandard = standardCB.isChecked() ? 1 : 0;
                    queryBeanTemp.ismodel = modelCB.isChecked() ? 1 : 0;

                    // If no radio button is checked, no case matches, and the working copy keeps
                    // its previous zero-stock value.
                    switch (statusRG.getCheckedRadioButtonId()) {
                        case R.id.allRB:
                            queryBeanTemp.isShowZeroStorage = 0;
                            break;
                        case R.id.deleteRB:
                            queryBeanTemp.isShowZeroStorage = 1;
                            break;
                        case R.id.showRB:
                            queryBeanTemp.isShowZeroStorage = 2;
                            break;
                    }

                    // The copy has to happen before the repository calls below, because they read
                    // from the caller's bean.
                    copyQueryBean(queryBeanTemp, queryBean);

                    //缓存数据
                      LocalDataRepository viewModel=LocalDataRepository.getInstance(context);
                       // Stores each of the seven values with its own call on the repository
                       // singleton for this context.
                       viewModel.setSearchZeroStorageState(queryBean.isShowZeroStorage);
                       viewModel.setIsName(queryBean.isname);
                       viewModel.setIsBma(queryBean.isbma);
                       viewModel.setIsBarcode(queryBean.isbarcode);
                       viewModel.setIsPinyin(queryBean.ispinyin);
                       viewModel.setIsStandard(queryBean.isstandard);
                       viewModel.setIsModel(queryBean.ismodel);

                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;

                // Closes without copying, so the caller's bean keeps the values it had when
                // createDialog ran.
                case R.id.dismissIV:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;

                default:
                    break;
            }
        }

        /**
         * Copies all seven filter fields from temp into bean. A null temp returns at once and
         * leaves bean untouched.
         */
        private void copyQueryBean(FilterBean temp, FilterBean bean) {
            if (bean == null) {
                bean = new FilterBean();
            }

            if(temp==null){
                return;
            }
            bean.isShowZeroStorage = temp.isShowZeroStorage;
            bean.isname = temp.isname;
            bean.isbma = temp.isbma;
            bean.isbarcode = temp.isbarcode;
            bean.ispinyin = temp.ispinyin;
            bean.isstandard = temp.isstandard;
            bean.ismodel = temp.ismodel;
        }
    }
}
