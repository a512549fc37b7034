/*
 * Base for product list screens built on BottomLoadMoreAdapter. getchildView makes or reuses a
 * list_products_item row and fills it from the ProductsProperty at that position. It shows
 * picture, code, barcode button and note only when the matching entry was in the constructor's
 * configField list. Up to eight custom key/value pairs from the item's field map fill fixed slots
 * through getValue; the slots it does not use are cleared and hidden. The class is abstract, so
 * subclasses supply whatever else BottomLoadMoreAdapter needs.
 */
package com.welbelor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.module.productdetail.ProductBarcodeDialog;
import com.welbelor.data.load.BottomLoadMoreAdapter;
import com.welbelor.property.ProductsProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ProductsAdapter extends BottomLoadMoreAdapter<ProductsProperty> {

    /**
     * Passed to ImageUtils.loadProductImage on every bind. Setting it changes how images load only
     * for rows bound afterwards.
     */
    public boolean isUpdateImage = false;
    public boolean isPic;
    public boolean isNumber;
    public boolean isBarcode;
    public boolean isNote;

    /**
     * The four display switches come from whether configField holds the labels 图片, 编号, 条码 and 备注.
     * For example, a list holding only 编号 shows the code but hides the picture, barcode button and
     * note.
     */
    public ProductsAdapter(Context context, ArrayList<String> configField, List<ProductsProperty> dataset) {
        super(context);
        this.setDataSet(dataset);
        isPic = configField.contains("图片");
        isNumber = configField.contains("编号");
        isBarcode = configField.contains("条码");
        isNote = configField.contains("备注");
    }

    /**
     * Called for each row with a possibly reused view. The layout and the visibility of the
     * optional columns are set up only when convertView is null; every call rebinds text, image,
     * barcode and custom fields.
     */
    @Override
    public View getchildView(final int position, View convertView, ViewGroup parent) {
        ListViewProductsHolder holder;
        View childView;
        if (convertView == null) {
            holder = new ListViewProductsHolder();
            childView = getInflater().inflate(R.layout.list_products_item, null);
            holder.p_pic = childView.findViewById(R.id.p_pic);
            // These visibilities are set only when the row is inflated. A reused row keeps what it
            // got then, so a change to isPic or its siblings after rows exist does not alter those
            // rows.
            holder.p_pic.setVisibility(isPic ? View.VISIBLE : View.GONE);
            holder.bill_goodsname = childView.findViewById(R.id.p_name);
            holder.bill_goodscode = childView.findViewById(R.id.p_code);
            holder.bill_goodscode.setVisibility(isNumber ? View.VISIBLE : View.GONE);
            holder.barcodeIV = childView.findViewById(R.id.barcodeIV);
            holder.barcodeIV.setVisibility(isBarcode ? View.VISIBLE : View.GONE);
            holder.noteTV = childView.findViewById(R.id.noteTV);
            holder.noteTV.setVisibility(isNote ? View.VISIBLE : View.GONE);
            holder.noteValueTV = childView.findViewById(R.id.noteValueTV);
            holder.noteValueTV.setVisibility(isNote ? View.VISIBLE : View.GONE);
            // 自定义字段
            holder.key1TV = (TextView) childView.findViewById(R.id.key1TV);
            holder.value1TV = (TextView) childView.findViewById(R.id.value1TV);
            holder.key2TV = (TextView) childView.findViewById(R.id.key2TV);
            holder.value2TV = (TextView) childView.findViewById(R.id.value2TV);
            holder.key3TV = (TextView) childView.findViewById(R.id.key3TV);
            holder.value3TV = (TextView) childView.findViewById(R.id.value3TV);
            holder.key4TV = (TextView) childView.findViewById(R.id.key4TV);
            holder.value4TV = (TextView) childView.findViewById(R.id.value4TV);
            holder.key5TV = (TextView) childView.findViewById(R.id.key5TV);
            holder.value5TV = (TextView) childView.findViewById(R.id.value5TV);
            holder.key6TV = (TextView) childView.findViewById(R.id.key6TV);
            holder.value6TV = (TextView) childView.findViewById(R.id.value6TV);
            holder.key7TV = (TextView) childView.findViewById(R.id.key7TV);
            holder.value7TV = (TextView) childView.findViewById(R.id.value7TV);
            holder.key8TV = (TextView) childView.findViewById(R.id.key8TV);
            holder.value8TV = (TextView) childView.findViewById(R.id.value8TV);
            childView.setTag(holder);
        } else {
            holder = (ListViewProductsHolder) convertView.getTag();
            childView = convertView;
        }
        // The item is final so the barcode click lambda can capture it and open the dialog for
        // this row's barcode.
        final ProductsProperty item = this.getProperty(position);
        holder.bill_goodsname.setText(item.getName());
        holder.bill_goodscode.setText(item.getCode());
        holder.noteValueTV.setText(item.getComment());
        // 加载图片
        if (isPic) {
            // Runs only when pictures are enabled; otherwise p_pic stays hidden from inflation and
            // gets no image.
            ImageUtils.loadProductImage(context, item.getImageURL(), item.getName(), holder.p_pic, isUpdateImage);
        }
        // 条码 显示
        if (isBarcode) {
            // A barcode that is blank after trimming hides the button and removes its listener.
            // This matters for reused rows, which would otherwise keep the button and click action
            // of the item shown there before.
            if (TextUtils.isEmpty(item.getBarcode().trim())) {
                holder.barcodeIV.setVisibility(View.GONE);
                holder.barcodeIV.setOnClickListener(null);
            } else {
                holder.barcodeIV.setVisibility(View.VISIBLE);
                holder.barcodeIV.setOnClickListener(v -> new ProductBarcodeDialog.Builder(context).createDialog(item.getBarcode()));
            }
        }
        //自定义字段显示
        Map<String, String> fields = item.getFields();
        if (fields != null) {
            int i = 1;
            // Entries fill slots 1, 2, 3 and so on in the map's own iteration order. The key goes
            // in as the hint of the key TextView and the value as the text of the value TextView.
            for (String key : fields.keySet()) {
                String value = fields.get(key);
                getValue(holder, i, key, value, View.VISIBLE);
                i++;
            }
            // Clears and hides every slot after the last one filled. For example, three fields
            // leave i at 4, so slots 4 to 8 are hidden. With ten fields i reaches 11: getValue
            // matches no case for 9 and 10, so those entries are not shown, and this loop does not
            // run.
            for (; i <= 8; i++) {
                getValue(holder, i, "", "", View.GONE);
            }
        } else {
            // With no field map, all eight slots are emptied and hidden. This gives the same
            // result as calling getValue with empty strings and GONE for slots 1 to 8, so no
            // reused row keeps fields from an earlier item.
            holder.key1TV.setHint("");
            holder.key1TV.setVisibility(View.GONE);
            holder.value1TV.setText("");
            holder.value1TV.setVisibility(View.GONE);
            holder.key2TV.setHint("");
            holder.key2TV.setVisibility(View.GONE);
            holder.value2TV.setText("");
            holder.value2TV.setVisibility(View.GONE);
            holder.key3TV.setHint("");
            holder.key3TV.setVisibility(View.GONE);
            holder.value3TV.setText("");
            holder.value3TV.setVisibility(View.GONE);
            holder.key4TV.setHint("");
            holder.key4TV.setVisibility(View.GONE);
            holder.value4TV.setText("");
            holder.value4TV.setVisibility(View.GONE);
            holder.key5TV.setHint("");
            holder.key5TV.setVisibility(View.GONE);
            holder.value5TV.setText("");
            holder.value5TV.setVisibility(View.GONE);
            holder.key6TV.setHint("");
            holder.key6TV.setVisibility(View.GONE);
            holder.value6TV.setText("");
            holder.value6TV.setVisibility(View.GONE);
            holder.key7TV.setHint("");
            holder.key7TV.setVisibility(View.GONE);
            holder.value7TV.setText("");
            holder.value7TV.setVisibility(View.GONE);
            holder.key8TV.setHint("");
            holder.key8TV.setVisibility(View.GONE);
            holder.value8TV.setText("");
            holder.value8TV.setVisibility(View.GONE);
        }
        return childView;
    }

    /**
     * Maps slot number 1 to 8 onto its key/value TextView pair, then sets the key hint, the value
     * text and one shared visibility. Any other id matches no case and changes nothing.
     */
    private void getValue(ListViewProductsHolder holder, int id, String key, String value, int visibility) {
        switch (id) {
            case 1:
                holder.key1TV.setHint(key);
                holder.value1TV.setText(value);
                holder.key1TV.setVisibility(visibility);
                holder.value1TV.setVisibility(visibility);
                break;
            case 2:
                holder.key2TV.setHint(key);
                holder.value2TV.setText(value);
                holder.key2TV.setVisibility(visibility);
                holder.value2TV.setVisibility(visibility);
                break;
            case 3:
                holder.key3TV.setHint(key);
                holder.value3TV.setText(value);
                holder.key3TV.setVisibility(visibility);
                holder.value3TV.setVisibility(visibility);
                break;
            case 4:
                holder.key4TV.setHint(key);
                holder.value4TV.setText(value);
                holder.key4TV.setVisibility(visibility);
                holder.value4TV.setVisibility(visibility);
                break;
            case 5:
                holder.key5TV.setHint(key);
                holder.value5TV.setText(value);
                holder.key5TV.setVisibility(visibility);
                holder.value5TV.setVisibility(visibility);
                break;
            case 6:
                holder.key6TV.setHint(key);
                holder.value6TV.setText(value);
                holder.key6TV.setVisibility(visibility);
                holder.value6TV.setVisibility(visibility);
                break;
            case 7:
                holder.key7TV.setHint(key);
                holder.value7TV.setText(value);
                holder.key7TV.setVisibility(visibility);
                holder.value7TV.setVisibility(visibility);
                break;
            case 8:
                holder.key8TV.setHint(key);
                holder.value8TV.setText(value);
                holder.key8TV.setVisibility(visibility);
                holder.value8TV.setVisibility(visibility);
                break;
        }
    }

    /**
     * Cached views of one list_products_item row, stored as the row's tag so reused rows skip
     * findViewById.
     */
    public class ListViewProductsHolder {
        public ImageView p_pic;
        public TextView bill_goodsname;
        public TextView bill_goodscode;
        public ImageView barcodeIV;
        public TextView noteTV;//备注
        public TextView noteValueTV;
        public TextView key1TV;
        public TextView value1TV;
        public TextView key2TV;
        public TextView value2TV;
        public TextView key3TV;
        public TextView value3TV;
        public TextView key4TV;
        public TextView value4TV;
        public TextView key5TV;
        public TextView value5TV;
        public TextView key6TV;
        public TextView value6TV;
        public TextView key7TV;
        public TextView value7TV;
        public TextView key8TV;
        public TextView value8TV;
        public int Id;
    }
}
