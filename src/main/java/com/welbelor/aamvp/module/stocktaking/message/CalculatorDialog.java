/*
 * Shows a numeric keypad dialog at the bottom of the screen. The keypad builds a plus/minus
 * formula string and reports its running total through CalculatorEventUtils. The Builder inflates
 * the keypad, registers the caller's subscriber, seeds the formula with the starting quantity and
 * routes every key to onClick. Each edit goes through append or delete, which refresh the formula
 * text and queue a CALCULATE message; the handler then runs calculateTotal, which posts a
 * QuantityMessage tagged with position. The sure key posts a CalculatorDoneMessage and dismisses
 * the dialog, and the dismiss listener unregisters the subscriber. createDialog must be called
 * after the Builder constructor and before show, because it looks up the views that onClick uses.
 */
package com.welbelor.aamvp.module.stocktaking.message;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbelor.aamvp.common.event.CalculatorEventUtils;
import com.welbelor.teenysoftapp.R;

public class CalculatorDialog extends Dialog {

    /**
     * Holds the most recently built dialog for the whole process. A new Builder reads it to
     * dismiss one still showing, and every Builder overwrites it, so code that must act on its own
     * dialog later has to copy the reference first.
     */
    public static CalculatorDialog dialog;

    public CalculatorDialog(Context context) {
        super(context);
    }

    public CalculatorDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    public void show() {
        // Layout parameters are applied after super.show(), once the window is set up, so the
        // dialog sits at the bottom at full width and content height. Clearing the decor view's
        // padding lets the keypad reach both screen edges.
        super.show();
        android.view.WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);
    }

    /**
     * Builds one calculator dialog and holds its editing state: the formula text, the subscriber
     * registered for events, the starting quantity and the position stamped on every outgoing
     * message.
     */
    public static class Builder implements View.OnClickListener {
        private TextView sureTV;//ok
        private TextView formulaTV;//计算公式
        private View layout;
        private StringBuilder formula;//公式
        /**
         * Set when the user confirms with the sure key or the allRL area. While it is false,
         * dismissing posts the starting quantity back to the subscriber.
         */
        private boolean isDone;
        /**
         * Copied into every QuantityMessage and CalculatorDoneMessage so the subscriber can tell
         * which item the values belong to. Only the four-argument createDialog overloads set it;
         * otherwise it keeps its previous value, which is 0 on a new Builder.
         */
        private int position;

        private Object subscriber;
        /**
         * The what code for a deferred recalculation, so removeMessages with it cancels only a
         * pending recalculation.
         */
        private final int CALCULATE = 9998;
        private double quantity = 0.0;
        /**
         * Created without an explicit Looper, so it is bound to the looper of the thread that
         * constructs the Builder. Queued recalculations and the dismiss posted by the sure key run
         * on that thread.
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

        public Builder(Context context) {
            if (dialog != null && dialog.isShowing()) {
                // The old listener is removed before the forced dismiss, so the replaced Builder
                // does not post its starting quantity into the new session.
                dialog.setOnDismissListener(null);
                dialog.dismiss();
                dialog = null;

                if (subscriber != null) {
                    CalculatorEventUtils.getDefault().unregister(subscriber);
                    subscriber = null;
                }
            }

            // The new dialog replaces the static slot before the layout is attached, so later code
            // in this Builder works on it.
            dialog = new CalculatorDialog(context, R.style.DialogTranslucent);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_calculator, null);

            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Runs whenever this dialog is dismissed, including by back press or a touch outside.
            // Without a confirm, it posts the starting quantity so the subscriber gets it back; in
            // every case it then unregisters the subscriber.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isDone) {
                        updateQuantity(quantity);
                    }

                    CalculatorEventUtils.getDefault().unregister(subscriber);
                    subscriber = null;
                }
            });
        }

        /**
         * Stores the position, then delegates. An int content is passed to TextView.setText as a
         * string resource id.
         */
        public CalculatorDialog createDialog(Object subscriber, int content, double quantity, int position) {
            this.position = position;
            return createDialog(subscriber, content, quantity);
        }

        public CalculatorDialog createDialog(Object subscriber, String content, double quantity, int position) {
            this.position = position;
            return createDialog(subscriber, content, quantity);
        }

        /**
         * Registers the subscriber before any key can fire, so the first QuantityMessage has a
         * receiver. A registration error is only printed, and building continues.
         */
        public CalculatorDialog createDialog(Object subscriber, int content, double quantity) {
            this.subscriber = subscriber;
            this.quantity = quantity;
            try {
                CalculatorEventUtils.getDefault().register(subscriber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            formula = new StringBuilder();
            // create() must run before the text views are used below, because it is what looks up
            // sureTV and formulaTV.
            create();
            if (sureTV != null) {
                sureTV.setText(content);
            }

            // A zero quantity leaves the formula empty. Any other value is appended in Double's
            // string form, e.g. 5 becomes "5.0", which calculateTotal parses back.
            if (quantity != 0) {
                formula.append(quantity);
            }
            formulaTV.setText(formula.toString());

            return dialog;
        }

        /**
         * Does the same steps, in the same order, as the int-label variant, with a plain string as
         * the label.
         */
        public CalculatorDialog createDialog(Object subscriber, String content, double quantity) {
            this.subscriber = subscriber;
            this.quantity = quantity;
            try {
                CalculatorEventUtils.getDefault().register(subscriber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            formula = new StringBuilder();
            create();
            if (sureTV != null) {
                sureTV.setText(content);
            }

            if (quantity != 0) {
                formula.append(quantity);
            }
            formulaTV.setText(formula.toString());

            return dialog;
        }

        /**
         * Looks up each key and routes all of them to this Builder's onClick. It also makes the
         * dialog cancelable by back press and by a touch outside the window.
         */
        private void create() {
            RelativeLayout view = layout.findViewById(R.id.allRL);
            // A tap on the allRL container counts as a confirm. isDone is set before dismissing,
            // so the dismiss listener leaves the last posted total in place.
            view.setOnClickListener(v -> {
                isDone = true;
                dialog.dismiss();
            });

            sureTV = layout.findViewById(R.id.sureTV);//ok
            TextView key0TV = layout.findViewById(R.id.key0TV);
            TextView keyPointTV = layout.findViewById(R.id.keyPointTV);
            TextView keyCleanTV = layout.findViewById(R.id.keyCleanTV);
            TextView keyAddTV = layout.findViewById(R.id.keyAddTV);

            TextView key9TV = layout.findViewById(R.id.key9TV);
            TextView key8TV = layout.findViewById(R.id.key8TV);
            TextView key7TV = layout.findViewById(R.id.key7TV);
            TextView keyMinusTV = layout.findViewById(R.id.keyMinusTV);

            TextView key6TV = layout.findViewById(R.id.key6TV);
            TextView key5TV = layout.findViewById(R.id.key5TV);
            TextView key4TV = layout.findViewById(R.id.key4TV);
            ImageView keyDeleteIV = layout.findViewById(R.id.keyDeleteIV);

            TextView key3TV = layout.findViewById(R.id.key3TV);
            TextView key2TV = layout.findViewById(R.id.key2TV);
            TextView key1TV = layout.findViewById(R.id.key1TV);
            formulaTV = layout.findViewById(R.id.formulaTV);//计算公式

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

            dialog.setContentView(layout);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        /**
         * Digits are appended as typed. 0 and the point key start a new number as "0.", the
         * operator keys keep at most one operator at the end, and the sure key finishes the
         * session.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sureTV:
                    // Copied into a local because a new Builder may replace the static field
                    // before the worker thread finishes, and the dismiss must reach this dialog.
                    final CalculatorDialog shownDialog = dialog;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            calculateTotal();
                            CalculatorDoneMessage calculatorDoneMessage = new CalculatorDoneMessage();
                            calculatorDoneMessage.position = position;
                            CalculatorEventUtils.getDefault().post(calculatorDoneMessage);
                            // The dismiss is posted to the handler's thread instead of being
                            // called from the worker. It is queued only after the total and the
                            // done message have been posted.
                            handler.post(shownDialog::dismiss);
                        }
                    }).start();
                    // Set once the worker has started, so the dismiss listener treats this close
                    // as a confirm and skips posting the starting quantity.
                    isDone = true;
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
                // At the start of a number (empty formula or just after an operator), 0 is entered
                // as "0.", so no number begins with a bare zero followed by digits. delete later
                // removes this pair in one step.
                case R.id.key0TV:
                    String formulaStr = formula.toString();
                    if (formulaStr.endsWith(" - ") || formulaStr.endsWith(" + ") || formulaStr.length() == 0) {
                        append("0.");
                    } else {
                        append("0");
                    }
                    break;
                // Allows one point per number. The last operator marks where the current number
                // starts, and a point after it means the number already has one. Example: "1.5 +
                // 2" gives signLocation 3 and pointLocation 1, so "." is appended; "1 + 2.5" gives
                // 3 and 5, so the key is ignored. For "12" both are -1, and the point is appended.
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
                // Keeps a single operator at the end: a trailing " - " is swapped for " + "
                // (delete removes all three characters), and a trailing " + " is left as it is.
                // Operators are always stored with a space on each side, which calculateTotal
                // relies on when it splits.
                case R.id.keyAddTV:
                    formulaStr = formula.toString();
                    if (formulaStr.endsWith(" - ")) {
                        delete();

                        append(" + ");
                    } else if (!formulaStr.endsWith(" + ")) {
                        append(" + ");
                    }
                    break;
                // Mirrors the plus key: a trailing " + " becomes " - ", and a trailing " - "
                // stays.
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
            // Skips updateFormula, so clearing posts 0.0 directly and queues no recalculation.
            formulaTV.setText("");
            updateQuantity(0.0);
            formula.setLength(0);
        }

        /**
         * 计算数据
         */
        private boolean calculateTotal() {
            // Evaluates left to right with addition and subtraction only. Example: "12 + 0.5 - 3"
            // splits into 12, +, 0.5, -, 3 and gives 9.5. An empty formula posts 0.0 and returns
            // false; otherwise the total is posted and true is returned.
            String formulaAll = formula.toString();
            if (TextUtils.isEmpty(formulaAll)) {
                updateQuantity(0.0);
                return false;
            }

            // Only operators contain spaces, so splitting on one space separates numbers from
            // signs. A trailing " + " leaves a final "+" token, because String.split drops
            // trailing empty strings.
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
                                // A leading point gets a 0 in front before parsing, e.g. ".5"
                                // becomes "0.5".
                                everyFormula = "0" + everyFormula;
                            }

                            double everyResult = 0;
                            // A token that fails to parse is printed and counts as 0, so the rest
                            // of the formula is still summed.
                            try {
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
         * Wraps a value in a QuantityMessage tagged with the current position and posts it. It is
         * used for live totals, for clears and for the starting quantity on dismiss.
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
            // Every edit ends in updateFormula, which keeps the shown text and the posted total in
            // line with the formula.
            formula.append(append);
            updateFormula();
        }

        /**
         * 更新公式的显示
         */
        private void updateFormula() {
            formulaTV.setText(formula.toString());

            // Dropping any queued CALCULATE before sending a new one keeps at most one
            // recalculation pending for quick key presses.
            handler.removeMessages(CALCULATE);
            handler.sendEmptyMessage(CALCULATE);
        }

        /**
         * 删除字符
         */
        private void delete() {
            // Removes a whole operator, a "0." pair that began a number, or one character. An
            // empty formula is left as it is but still refreshed.
            int length = formula.length();

            if (length > 0) {
                //符号是三个位置(" + ")    (" - ")
                if (formula.charAt(length - 1) == ' ' && length >= 3) {
                    // A trailing space can only come from an operator, so all three characters go;
                    // e.g. "7 + " becomes "7".
                    formula.delete(length - 3, length);
                } else if (formula.toString().endsWith("0.")
                        && (length == 2 || formula.charAt(length - 3) == ' ')) {
                    // A "0." that starts a number was typed with one key, so both characters go;
                    // e.g. "3 + 0." has a space at index 3 and becomes "3 + ". For "10." index 0
                    // is a digit, so only the point is removed.
                    formula.delete(length - 2, length);
                } else {
                    formula.delete(length - 1, length);
                }
            }

            updateFormula();
        }
    }
}
