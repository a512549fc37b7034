/*
 * Turns a picked and cropped photo into up to five product fields for the calling activity.
 * Picking an image launches the crop screen, and the crop result is sent to Baidu OCR general
 * recognition, with the lines it returns shown as editable text (card mode). Analyze splits that
 * text into key/value rows (list mode) and pre-tags rows whose keys match known field names. The
 * user can retag rows, and a second Analyze returns the tagged values. The presenter and the view
 * share adapterData, resultSB and the card/list flag, so actions depend on the current mode.
 */
package com.welbelor.aamvp.module.ocr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.welbelor.aamvp.bean.ocr.OCRItem;
import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.base.presenter.HeaderPresenter;
import com.welbelor.aamvp.common.crop.Crop;
import com.welbelor.aamvp.common.fragment.HeaderContract;
import com.welbelor.aamvp.common.utils.DialogUtils;
import com.welbelor.aamvp.common.utils.ImagePickerUtil;
import com.welbelor.aamvp.common.view.listdialog.ListDialog;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.teenysoftapp.R;

import java.io.File;
import java.util.ArrayList;

public class OCRPresenter extends HeaderPresenter implements OCRContract.Presenter {

    /**
     * Set just before the crop screen is launched and read back when its result arrives, so the
     * OCR sees exactly the cropped output file.
     */
    private String selectedImagePath;
    private final OCRContract.View contentView;
    /**
     * True while the editable text is shown, false after showList builds the rows; clickReset and
     * clickAnalyze branch on it.
     */
    private boolean isStateCard;
    private final HeaderContract.View headerView;
    /**
     * Stays null until recognition succeeds; reset and analyze treat null as "no picture yet".
     */
    private StringBuilder resultSB;
    /**
     * Created in the constructor, so it posts to the constructing thread's Looper; OCR callbacks
     * go through it before touching the view.
     */
    private Handler handler;
    /**
     * The same instance is handed to the view in start, so it is only cleared and refilled in
     * place, never replaced.
     */
    private ArrayList<OCRItem> adapterData;

    /**
     * Index lines up with OCRItem.tag: 0 means untagged, 1 to 5 are the five fields.
     */
    public static String[] selectTag = new String[] {
            "", "(名称)", "(规格)", "(型号)", "(产地)", "(备注)"
    };
    /**
     * The position clicked in the retag dialog becomes the item's tag directly, so this order must
     * match the tag numbering.
     */
    public static String[] selectTagShow = new String[] {
            "取消识别", "名称", "规格", "型号", "产地", "备注",
    };
    /**
     * Entry i holds the key words for tag i + 1; showList tags a row when its key is contained in
     * one of these strings.
     */
    public static String[] orc_content = new String[] {
            "商品名称、产品名称、品名",
            "商品规格、产品规格、standard",
            "商品型号、产品型号、type",
            "商品产地、产品产地、产品地址、商品地址",
            "备注、说明",
    };

    /**
     * Help steps listed by the second header button.
     */
    public static String[] ocr_process = new String[] {
            "1.拍照或选取图片",
            "2.整理文字，一行为一个字段，名称和内容用冒号隔开。\n例如：\n规格：每袋装12克。",
            "3.进行识别，蓝色字体为识别内容。\n" +
                    "3.1 名称:"+"商品名称、产品名称、品名\n"+
                    "3.2 规格:"+"商品规格、产品规格、standard\n"+
                    "3.3 型号:"+"商品型号、产品型号、type\n"+
                    "3.4 产地:"+"商品产地、产品产地、产品地址、商品地址\n"+
                    "3.5 备注:"+"备注、说明",
            "4.人工纠错修改，点击选择类别（名称、规格等），长按或取消识别。",
            "5.完成识别，识别内容填入相应字段。\n注意：无备注识别，将所有文字设置为备注。"
    };

    public OCRPresenter(OCRContract.View contentView, HeaderContract.View headerView) {
        this.contentView = contentView;
        this.headerView = headerView;
        contentView.setPresenter(this);
        headerView.setPresenter(this);
        // The Handler takes the Looper of the thread running this constructor.
        handler = new Handler();
    }

    @Override
    public void start() {
        headerView.showTitle(R.string.ocr_title);
        headerView.showRightBut(R.drawable.photo_camera_big);
        headerView.showRight2But(R.drawable.question);

        adapterData = new ArrayList<>();
        // Binding an empty list first lets showList later fill it and just call
        // notifyDataSetChanged.
        contentView.bindData(adapterData);

        // Opens the image picker as soon as the screen starts.
        clickRightBut();
    }

    @Override
    public void clickRightBut() {
        Activity activity = headerView.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ImagePickerUtil.PickImage(activity, null);
    }

    @Override
    public void clickRight2But() {
        super.clickRight2But();
        Activity activity = headerView.getActivity();
        new ListDialog.Builder(activity)
                .createDialog(R.string.ocr_process_type, ocr_process)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context mContext = headerView.getContext();
        switch (requestCode) {
            case Constant.REQUEST_CODE_PICK_IMAGE: // image picked
                Uri selectedImage = ImagePickerUtil.getImageUriFromResult(mContext, resultCode, data);
                if (selectedImage != null) {
                    String appDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                    File file = new File(appDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Remembered so the Crop.REQUEST_CROP branch can find the file the crop
                    // writes.
                    selectedImagePath = ImagePickerUtil.getTempImagePath();
                    File f = new File(selectedImagePath);
                    new Crop(selectedImage).output(Uri.fromFile(f))
                            .withMaxSize(Constant.IMAGE_MAX_SIZE, Constant.IMAGE_MAX_SIZE)
                            .start(headerView.getActivity());
                }
                break;
            case Crop.REQUEST_CROP: // crop finish
                // Any result other than cancel counts as a finished crop, provided the output file
                // really exists.
                if (resultCode != Activity.RESULT_CANCELED) {
                    if (TextUtils.isEmpty(selectedImagePath)) {
                        return;
                    }
                    File toCheckExist = new File(selectedImagePath);
                    if (!toCheckExist.exists()) {
                        return;
                    }
                    // Previous rows, text and result are wiped, and the screen returns to card
                    // mode, before the new recognition runs.
                    adapterData.clear();
                    resultSB = null;
                    contentView.setEditText("");
                    showCard();
                    DialogUtils.showLoading(mContext, R.string.ocr_ing);
                    GeneralBasicParams param = new GeneralBasicParams();
                    // Lets the service detect the image orientation before reading text.
                    param.setDetectDirection(true);
                    param.setImageFile(new File(selectedImagePath));
                    OCR.getInstance(WelbeLorApplication.getInstance()).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
                        @Override
                        public void onResult(final GeneralResult result) {
                            handler.post(new Runnable() {
                                public void run() {
                                    // Each recognized line gets its own line, e.g. "品名：牛奶" and
                                    // "规格：1L" become "品名：牛奶\n规格：1L\n", which showList later splits
                                    // back apart.
                                    resultSB = new StringBuilder();
                                    for (WordSimple i : result.getWordList()) {
                                        resultSB.append(i.getWords());
                                        resultSB.append("\n");
                                    }
                                    contentView.setEditText(resultSB.toString());
                                    DialogUtils.hideLoading();
                                }
                            });
                        }

                        @Override
                        public void onError(final OCRError error) {
                            // report the error through the presenter's handler
                            handler.post(new Runnable() {
                                public void run() {
                                    contentView.showToast(error.getMessage());
                                    DialogUtils.hideLoading();
                                }
                            });
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean clickBackBut() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void clickReset() {
        // In card mode this discards the user's edits and restores the raw OCR text; in list mode
        // it only switches back to the card, keeping the edited text.
        if (isStateCard) {
            if (resultSB != null) {
                contentView.setEditText(resultSB.toString());
            } else {
                contentView.showToast(R.string.ocr_pick_picture);
            }
        } else {
            // state list
            showCard();
        }
    }

    @Override
    public void clickAnalyze() {
        // Checked before either branch, so nothing happens until a recognition has succeeded.
        if (resultSB == null) {
            contentView.showToast(R.string.ocr_pick_picture);
            return;
        }
        if (isStateCard) {
            if (resultSB != null) {
                showList();
            }
        } else {
            // state list
            String names = "";
            String standard = "";
            String type = "";
            String area = "";
            String mark = "";
            // If several rows share a tag, the last one in list order wins.
            for (OCRItem adapterDatum : adapterData) {
                if (adapterDatum.tag == 0) {
                    continue;
                }
                switch (adapterDatum.tag) {
                    case 1:
                        names = adapterDatum.value;
                        break;
                    case 2:
                        standard = adapterDatum.value;
                        break;
                    case 3:
                        type = adapterDatum.value;
                        break;
                    case 4:
                        area = adapterDatum.value;
                        break;
                    case 5:
                        mark = adapterDatum.value;
                        break;
                }
            }
            // With no remark row tagged, the whole raw OCR text (not the edited one) is returned
            // as the remark.
            if (TextUtils.isEmpty(mark)) {
                mark = resultSB.toString();
            }
            Activity activity = headerView.getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Intent intent = new Intent();
            // The receiver reads values by position: name, spec, model, origin, remark.
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(names);
            arrayList.add(standard);
            arrayList.add(type);
            arrayList.add(area);
            arrayList.add(mark);
            intent.putStringArrayListExtra("ORC_RESULT", arrayList);
            activity.setResult(Constant.ORC_RESULT_CODE, intent);
            activity.finish();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Guards against a stale position after the rows have been rebuilt.
        if (adapterData.size() > position) {
            final OCRItem ocrItem = adapterData.get(position);
            Activity activity = headerView.getActivity();
            ListDialog.Builder builder = new ListDialog.Builder(activity);
            // the chosen type is cleared from any other item before assigning it
            builder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    for (OCRItem item : adapterData) {
                        if (item.tag == position) {
                            item.tag = 0;
                        }
                    }
                    ocrItem.tag = position;
                    contentView.notifyDataSetChanged();
                }
            });
            builder.createDialog(R.string.ocr_type, selectTagShow)
                    .show();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (adapterData.size() > position) {
            // A long press untags the row, which then contributes nothing in clickAnalyze.
            adapterData.get(position).tag = 0;
            contentView.notifyDataSetChanged();
        }
        return true;
    }

    // ************************************* private ***************************************

    private void showCard() {
        isStateCard = true;
        contentView.showCard();
        contentView.updateButton(R.string.reset, R.string.analyze);
    }

    private void showList() {
        if (resultSB == null) {
            return;
        }
        String editText = contentView.getEditText();
        // String.split drops trailing empty strings, so the text's final newline adds no row, but
        // blank lines in the middle become rows with an empty value.
        String[] split = editText.split("\n");
        adapterData.clear();
        for (String s : split) {
            // key:value
            int keyIndex = s.indexOf(":");
            // The ASCII colon is looked for first; the full-width colon is used only when no ASCII
            // colon appears anywhere in the line.
            if (keyIndex == -1) {
                keyIndex = s.indexOf("：");
            }
            OCRItem ocrItem = new OCRItem();
            if (keyIndex == -1) {
                ocrItem.value = s;
            } else {
                // Example: "规格：每袋装12克" has keyIndex 2, so key is "规格：", key_no_colon is "规格" and
                // value is "每袋装12克".
                ocrItem.key = s.substring(0, keyIndex + 1);
                ocrItem.key_no_colon = s.substring(0, keyIndex).trim();
                ocrItem.value = s.substring(keyIndex + 1, s.length());
            }
            adapterData.add(ocrItem);
        }
        // prepare to select
        for(int i=0; i<orc_content.length; i++) {
            String s = orc_content[i];
            for (OCRItem l : adapterData) {
                String key_no_colon = l.key_no_colon;
                if (TextUtils.isEmpty(key_no_colon)) {
                    continue;
                }
                // Single-character keys are skipped to avoid loose substring hits. Continuing the
                // example, "规格" occurs in entry 1, so the row gets tag 2. The break tags at most
                // one row per field, but a later field can overwrite a row's earlier tag.
                if (key_no_colon.length() > 1 && s.contains(key_no_colon)) {
                    l.tag = i + 1;
                    break;
                }
            }
        }
        isStateCard = false;
        contentView.showList();
        // The empty view is hidden only when at least one row exists.
        contentView.hideEmptyView(adapterData.size() > 0);
        contentView.finishLoadMore();
        contentView.notShowFooter();
        contentView.notifyDataSetChanged();
        contentView.updateButton(R.string.edit_word, R.string.done);
    }
}
