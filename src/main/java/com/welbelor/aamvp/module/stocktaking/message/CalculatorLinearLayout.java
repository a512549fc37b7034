/*
 * Puts the same keypad as the calculator dialog directly in the host layout as a LinearLayout. The
 * constructors inflate the keypad and route each key to onClick. init, reached through the
 * initData overloads, registers the subscriber, starts a fresh formula seeded with the quantity
 * and shows the view. Key edits refresh the formula and queue a recalculation whose total is
 * posted as a QuantityMessage; the sure key posts a CalculatorDoneMessage, and the close key only
 * hides the view. The subscriber stays registered until onDestroy or the next init.
 */
package com.welbelor.aamvp.module.stocktaking.message;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.event.CalculatorEventUtils;
import com.welbelor.teenysoftapp.R;

public class CalculatorLinearLayout extends LinearLayout implements View.OnClickListener {
    private TextView sureTV;//ok
    private TextView formulaTV;//计算公式
    private StringBuilder formula;//公式

    private Object subscriber;
    /**
     * The what code for a deferred recalculation, matched in the handler below and used by
     * removeMessages.
     */
    private final int CALCULATE = 9998;
    private double quantity = 0.0;
    /**
     * Bound to the looper of the thread that constructs this view, where queued recalculations
     * then run.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case CALCULATE:
                    calculateTotal();
                    break;
            }
            return false;
        }
    });
    private String content;
    /**
     * Stamped on every QuantityMessage and CalculatorDoneMessage; the initData overloads without a
     * position set it to 0.
     */
    private int position;

    public CalculatorLinearLayout(Context context) {
        super(context);
        initView(context);
    }

    public CalculatorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CalculatorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public CalculatorLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflates the keypad with this view as parent but not attached, so the root gets LinearLayout
     * parameters. After the keys are wired, the keypad is added as a child.
     */
    private void initView(Context context) {
        //加载计算器布局
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_calculator, this, false);

        sureTV = view.findViewById(R.id.sureTV);//ok
        TextView key0TV = view.findViewById(R.id.key0TV);
        TextView keyPointTV = view.findViewById(R.id.keyPointTV);
        TextView keyCleanTV = view.findViewById(R.id.keyCleanTV);
        TextView keyAddTV = view.findViewById(R.id.keyAddTV);

        TextView key9TV = view.findViewById(R.id.key9TV);
        TextView key8TV = view.findViewById(R.id.key8TV);
        TextView key7TV = view.findViewById(R.id.key7TV);
        TextView keyMinusTV = view.findViewById(R.id.keyMinusTV);

        TextView key6TV = view.findViewById(R.id.key6TV);
        TextView key5TV = view.findViewById(R.id.key5TV);
        TextView key4TV = view.findViewById(R.id.key4TV);
        ImageView keyDeleteIV = view.findViewById(R.id.keyDeleteIV);

        TextView key3TV = view.findViewById(R.id.key3TV);
        TextView key2TV = view.findViewById(R.id.key2TV);
        TextView key1TV = view.findViewById(R.id.key1TV);
        formulaTV = view.findViewById(R.id.formulaTV);//计算公式

        ImageView closeTV = view.findViewById(R.id.closeTV);
        // The close button is made visible here, and its click hides this whole view.
        closeTV.setVisibility(VISIBLE);

        sureTV.setOnClickListener(this);
        key0TV.setOnClickListener(this);
        keyPointTV.setOnClickListener(this);
        keyCleanTV.setOnClickListener(this);
        keyAddTV.setOnClickListener(this);
        key9TV.setOnClickListener(this);
        key8TV.setOnClickListener(this);
        key7TV.setOnClickListener(this);
        keyMinusTV.setOnClickListener(this);
        key6TV.setOnClickListener(this);
        key5TV.setOnClickListener(this);
        key4TV.setOnClickListener(this);
        keyDeleteIV.setOnClickListener(this);
        key3TV.setOnClickListener(this);
        key2TV.setOnClickListener(this);
        key1TV.setOnClickListener(this);
        closeTV.setOnClickListener(this);

        addView(view);
    }

    /**
     * Resolves the string resource before delegating, so init always receives text.
     */
    public void initData(Object subscriber, int content, double quantity, int position) {
        init(subscriber, getResources().getString(content), quantity, position);
    }

    public void initData(Object subscriber, String content, double quantity, int position) {
        init(subscriber, content, quantity, position);
    }

    public void initData(Object subscriber, int content, double quantity) {
        init(subscriber, getResources().getString(content), quantity, 0);
    }

    public void initData(Object subscriber, String content, double quantity) {
        init(subscriber, content, quantity, 0);
    }

    public void init(Object subscriber, String content, double quantity, int position) {
        // This runs before the subscriber field is overwritten, so it unregisters the
        // subscriber from the previous call before the new one is registered.
        onDestroy();
        this.subscriber = subscriber;
        this.content = content;
        this.quantity = quantity;
        this.position = position;
        try {
            CalculatorEventUtils.getDefault().register(subscriber);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each init discards any unfinished input. A nonzero quantity seeds the new formula, e.g.
        // 4 becomes "4.0".
        formula = new StringBuilder();
        if (sureTV != null) {
            sureTV.setText(content);
        }

        if (quantity != 0) {
            formula.append(quantity);
        }
        formulaTV.setText(formula.toString());
        // Shows the view again after the close key has hidden it.
        setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeTV:
                // Close only hides the view. It posts no quantity back, and the subscriber stays
                // registered.
                setVisibility(GONE);
                break;
            case R.id.sureTV:
                // The view stays visible and the subscriber stays registered. The final total and
                // a done message tagged with position are posted from a worker thread.
                new Thread(() -> {
                    calculateTotal();
                    CalculatorDoneMessage calculatorDoneMessage = new CalculatorDoneMessage();
                    calculatorDoneMessage.position = position;
                    CalculatorEventUtils.getDefault().post(calculatorDoneMessage);
                }).start();
                break;
            case R.id.key1TV:
                append("1");
                break;
            case R.id.key2TV:
                append("2");
                break;
            case R.id.key3TV:
                append("3");
                break;
            case R.id.key4TV:
                append("4");
                break;
            case R.id.key5TV:
                append("5");
                break;
            case R.id.key6TV:
                append("6");
                break;
            case R.id.key7TV:
                append("7");
                break;
            case R.id.key8TV:
                append("8");
                break;
            case R.id.key9TV:
                append("9");
                break;
            // At the start of a number, 0 is entered as "0." (e.g. "2 - " becomes "2 - 0.").
            case R.id.key0TV:
                String formulaStr = formula.toString();
                if (formulaStr.endsWith(" - ") || formulaStr.endsWith(" + ") || formulaStr.length() == 0) {
                    append("0.");
                } else {
                    append("0");
                }
                break;
            // Allows one point per number, by comparing the last point with the last operator.
            // Example: "3 + 1.2" gives 2 against 5, so the key is ignored; "3.1 + 4" gives 1
            // against 3, so "." is appended.
            case R.id.keyPointTV:
                formulaStr = formula.toString();
                if (formulaStr.endsWith(" - ") || formulaStr.endsWith(" + ") || formulaStr.length() == 0) {
                    append("0.");
                } else {
                    int startSignLocation = formulaStr.lastIndexOf(" - ");//符号的位置
                    int endSignLocation = formulaStr.lastIndexOf(" + ");//符号的位置
                    int signLocation = startSignLocation > endSignLocation ? startSignLocation : endSignLocation;//符号的最大位置

                    int pointLocation = formulaStr.lastIndexOf(".");//点的最后位置

                    if (pointLocation > signLocation) {
                        break;
                    }

                    append(".");
                }
                break;
            case R.id.keyCleanTV:
                clearNumber();
                break;
            // Swaps a trailing " - " for " + ", and leaves a trailing " + " as it is.
            case R.id.keyAddTV:
                formulaStr = formula.toString();
                if (formulaStr.endsWith(" - ")) {
                    delete();

                    append(" + ");
                } else if (!formulaStr.endsWith(" + ")) {
                    append(" + ");
                }
                break;
            // Swaps a trailing " + " for " - ", and leaves a trailing " - " as it is.
            case R.id.keyMinusTV:
                formulaStr = formula.toString();
                if (formulaStr.endsWith(" + ")) {
                    delete();

                    append(" - ");
                } else if (!formulaStr.endsWith(" - ")) {
                    append(" - ");
                }
                break;
            case R.id.keyDeleteIV:
                delete();
                break;
            default:
                break;
        }
    }


    /**
     * 清数据
     */
    private void clearNumber() {
        // Posts 0.0 directly and queues no recalculation.
        formulaTV.setText("");
        updateQuantity(0.0);
        formula.setLength(0);
    }

    /**
     * 计算数据
     */
    private boolean calculateTotal() {
        // Adds or subtracts each number according to the last sign seen. Example: "4.0 - 1.5 + 2"
        // gives 4.5. An empty formula posts 0.0 and returns false.
        String formulaAll = formula.toString();
        if (TextUtils.isEmpty(formulaAll)) {
            updateQuantity(0.0);
            return false;
        }

        // Only operators carry spaces, so a split on one space yields alternating numbers and
        // signs.
        String[] formulas = formulaAll.split(" ");
        double result = 0;
        boolean isPlus = true;//默认加
        for (String everyFormula : formulas) {
            switch (everyFormula) {
                case "+":
                    isPlus = true;
                    break;
                case "-":
                    isPlus = false;
                    break;
                default:
                    if (!TextUtils.isEmpty(everyFormula)) {
                        //点开头
                        if (everyFormula.startsWith(".")) {
                            everyFormula = "0" + everyFormula;
                        }

                        double everyResult = 0;
                        try {
                            // An unparsable token is printed and adds 0.
                            everyResult = Double.parseDouble(everyFormula);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (isPlus) {
                            result += everyResult;
                        } else {
                            result -= everyResult;
                        }
                    }
                    break;
            }
        }

        updateQuantity(result);
        return true;
    }

    /**
     * Tags the value with the current position and posts it to the registered subscriber.
     */
    private void updateQuantity(double result) {
        QuantityMessage quantityMessage = new QuantityMessage(result);
        quantityMessage.position = position;
        CalculatorEventUtils.getDefault().post(quantityMessage);
    }

    /**
     * 拼接公式
     */
    private void append(String append) {
        formula.append(append);
        updateFormula();
    }

    /**
     * 更新公式的显示
     */
    private void updateFormula() {
        formulaTV.setText(formula.toString());

        // Cancels any queued recalculation first, so at most one is pending.
        handler.removeMessages(CALCULATE);
        handler.sendEmptyMessage(CALCULATE);
    }

    /**
     * 删除字符
     */
    private void delete() {
        // Strips a whole operator, a leading "0." pair, or one character, then refreshes the text
        // and total.
        int length = formula.length();

        if (length > 0) {
            //符号是三个位置(" + ")    (" - ")
            if (formula.charAt(length - 1) == ' ' && length >= 3) {
                // e.g. "8 - " becomes "8".
                formula.delete(length - 3, length);
            } else if (formula.toString().endsWith("0.")
                    && (length == 2 || formula.charAt(length - 3) == ' ')) {
                // e.g. "0." becomes empty, while "20." loses only the point.
                formula.delete(length - 2, length);
            } else {
                formula.delete(length - 1, length);
            }
        }

        updateFormula();
    }

    /**
     * Unregisters the current subscriber, if there is one, and clears the field; it is safe to
     * call repeatedly.
     */
    public void onDestroy() {
        if (subscriber != null) {
            CalculatorEventUtils.getDefault().unregister(subscriber);
        }
        subscriber = null;
    }
}
