/*
 * Builds a numeric field with minus and plus buttons from the edittextaddreduce layout and keeps
 * the count in its EditText. Button clicks read the field text, step it by one, write the result
 * back and pass it to the value-change listener. Losing focus checks the text and also reports it
 * there, while the focus listener hears every focus change first. A styled boolean read once at
 * construction decides whether the buttons are shown, and setEnable and setBtnHide both change
 * that visibility. Any exception in a click, such as text that is not a number, resets the field
 * to "0".
 */
package com.welbelor.widgetpaint;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.common.StaticCommon;
import com.welbelor.teenysoftapp.R;

/**
 * 功能说明：用于加一减一效果的EditText控件
 */
public class AddReduceEditText extends LinearLayout {

    /**
     * Button-hiding flag from the first attribute of the AddReduceEditText styleable; setEnable
     * reapplies it each time the control is enabled.
     */
    boolean hidenumbutton = false;
    EditText numvalue;
    Button numadd;
    Button numreduce;
    View rootView;
    /**
     * Last value computed by a button click; the add branch writes it to the field, while in the
     * reduce branch the field may show "0" after clamping even though this keeps the negative
     * result.
     */
    String value = "0";
    // 值改变监听器
    OnAddReduceEditTextChangeListener onAddReduceEditText;

    // 焦点改变监听器
    OnAddReduceEditTextOnFocusListener onAddReduceFocusEditText;

    public AddReduceEditText(Context context) {
        this(context, null);
    }

    public AddReduceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnAddReduceEditTextChangeListener getOnAddReduceEditText() {
        return onAddReduceEditText;
    }

    public void setOnAddReduceEditText(
            OnAddReduceEditTextChangeListener onAddReduceEditText) {
        this.onAddReduceEditText = onAddReduceEditText;
    }

    public OnAddReduceEditTextOnFocusListener getOnAddReduceFocusEditText() {
        return onAddReduceFocusEditText;
    }

    public void setOnAddReduceFocusEditText(
            OnAddReduceEditTextOnFocusListener onAddReduceFocusEditText) {
        this.onAddReduceFocusEditText = onAddReduceFocusEditText;
    }

    public AddReduceEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 0 is the first attribute declared in the styleable; when it is absent in XML the
        // default false leaves the buttons shown.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AddReduceEditText);
        hidenumbutton = a.getBoolean(0, false);
        // Must run after hidenumbutton is read, because iniView applies it to the inflated
        // buttons.
        iniView();
    }

    // 初始化控件
    private void iniView() {
        // Inflating with this as the parent attaches the layout's views to the control, so
        // rootView is the control itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.edittextaddreduce, this);
        numreduce = (Button) rootView.findViewById(R.id.numreduce);
        numadd = (Button) rootView.findViewById(R.id.numadd);
        numreduce.setOnClickListener(new onclick());
        numadd.setOnClickListener(new onclick());
        numvalue = (EditText) rootView.findViewById(R.id.numvalue);
        numvalue.setOnFocusChangeListener(new focusChange());
        setBtnHide(hidenumbutton);
    }

    /**
     * Turning focusability off on a focused view drops its focus, and turning it back on lets the
     * field be focused again by touch, so the net effect is to clear focus.
     */
    public void setDisFocus() {
        if (numvalue != null) {
            numvalue.setFocusable(false);
            numvalue.setFocusable(true);
            numvalue.setFocusableInTouchMode(true);
        }
    }

    /**
     * <p>
     * 功能描述：设置是否可用
     * </p>
     * <p>
     * 传入参数：@param enable
     * </p>
     */
    public void setEnable(boolean enable) {
        // Disabling always hides both buttons; enabling shows them and then the hidden flag below
        // can hide them again.
        if (!enable) {
            numreduce.setVisibility(View.GONE);
            numadd.setVisibility(View.GONE);
        } else {
            numreduce.setVisibility(View.VISIBLE);
            numadd.setVisibility(View.VISIBLE);
        }
        numvalue.setEnabled(enable);
        // Only reached with the buttons visible, that is when enable is true, so the styled flag
        // wins over the enable state.
        if (numreduce.getVisibility() != View.GONE) {
            setBtnHide(hidenumbutton);
        }
    }

    /**
     * <p>
     * 功能描述：隐藏按钮
     * </p>
     * <p>
     * 传入参数：@param flage
     * </p>
     */
    public void setBtnHide(boolean flage) {
        if (flage) {
            numadd.setVisibility(View.GONE);
            numreduce.setVisibility(View.GONE);
        } else {
            numadd.setVisibility(View.VISIBLE);
            numreduce.setVisibility(View.VISIBLE);
        }
    }

    // 获取数据
    public double getDoubleValue() {
        // Throws NumberFormatException when the text is empty or not a number.
        return Double.valueOf(numvalue.getText().toString());
    }

    // 获取数据
    public int getIntValue() {
        return StringUtils.getIntFromString(numvalue.getText().toString());
    }

    public void setValue(String value) {
        // value must be non-null; only the exact text "0.0" is shortened to "0", and any other
        // form is shown as passed.
        if (value.equals("0.0")) {
            numvalue.setText("0");
        } else {
            numvalue.setText(value);
        }
    }

    private class onclick implements OnClickListener {

        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.numadd:
                        value = numvalue.getText().toString();
                        // E.g. "5" gives 6.0, which is formatted by toBigNumber. At "999999" the
                        // sum is 1000000, above the limit, so value keeps the unchanged text and
                        // the listener is still called with it.
                        if (Double.valueOf(numvalue.getText().toString()) + 1 <= 999999) {
                            value = StaticCommon.toBigNumber((Double.valueOf(Double.valueOf(numvalue.getText()
                                    .toString()) + 1)));
                        }
                        numvalue.setText(value);
                        if (onAddReduceEditText != null) {
                            onAddReduceEditText.onChanged(v, value);
                        }
                        break;
                    case R.id.numreduce:
                        // No lower bound is applied before this step; the check below sets "0"
                        // when the result is zero or negative, e.g. "0.5" gives -0.5 and the field
                        // then shows "0".
                        value = StaticCommon.toBigNumber((Double
                                .valueOf(Double.valueOf(numvalue.getText().toString()) - 1)));
                        numvalue.setText(value);
                        if (Double.valueOf(numvalue.getText().toString()) <= 0) {
                            numvalue.setText("0");
                        }
                        if (onAddReduceEditText != null) {
                            // Reports the field text rather than value, so after clamping the
                            // listener sees "0".
                            onAddReduceEditText.onChanged(v, numvalue.getText() + "");
                        }
                        break;
                    case R.id.numvalue:
                        numvalue.setFocusableInTouchMode(true);
                        numvalue.setFocusable(true);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // Listeners are not called on this path.
                numvalue.setText("0");
            }
        }
    }

    private class focusChange implements OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The focus listener is called before the empty check, on both gaining and losing
            // focus.
            if (onAddReduceFocusEditText != null) {
                onAddReduceFocusEditText.onFocused(v, hasFocus);
            }
            if (!hasFocus) {
                // Empty text is not reported as a change; a non-numeric text is passed on as it
                // stands.
                if (TextUtils.isEmpty(numvalue.getText())) {
                    ToastUtils.showToast("输入数字不正确！");
                    numvalue.setFocusable(true);
                } else {
                    if (onAddReduceEditText != null) {
                        onAddReduceEditText.onChanged(v, numvalue.getText() + "");
                    }
                }
            } else {
                // Selecting all on focus lets typing replace the shown number.
                numvalue.requestFocus();
                numvalue.setSelectAllOnFocus(true);
            }

        }
    }

    /**
     * 功能说明：值改变监听器
     */
    public interface OnAddReduceEditTextChangeListener {
        public abstract void onChanged(View view, String value);
    }

    /**
     * 功能说明：焦点监听器
     */
    public interface OnAddReduceEditTextOnFocusListener {
        public abstract void onFocused(View view, boolean hasFocus);
    }
}
