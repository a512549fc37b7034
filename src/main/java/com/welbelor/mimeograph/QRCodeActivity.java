/*
 * Lets the user pick up to three images, one per slot, and keeps their file paths in the private
 * "printSave" preferences under path1, path2 and path3. Tapping a slot stores its number in
 * imageIndex and opens the picker. onActivityResult then uses a GIF's path as it is, or sends any
 * other image to Crop with a temp output file and assigns that file to the slot only when the crop
 * returns. Chosen paths stay in the pathResult fields until the save button commits them, while
 * the clear button resets fields, slots and stored values together.
 */
package com.welbelor.mimeograph;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.welbelor.aamvp.common.Constant;
import com.welbelor.aamvp.common.crop.Crop;
import com.welbelor.aamvp.common.utils.ImagePickerUtil;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.aamvp.common.utils.UriPath;
import com.welbelor.centerbasic.PicSelectorPlus;
import com.welbelor.teenysoftapp.R;

import java.io.File;

public class QRCodeActivity extends PicSelectorPlus implements View.OnClickListener {

    /**
     * One view per slot: slot numbers 1 to 3 map to imageView1 to imageView3 and to pathResult1 to
     * pathResult3.
     */
    ImageView imageView1, imageView2, imageView3;
    /**
     * An empty string means the slot has no image. These in-memory paths are what the save button
     * writes.
     */
    String pathResult1 = "", pathResult2 = "", pathResult3 = "";
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void IniView() {
        parentView = getLayoutInflater().inflate(R.layout.qrcode, null);
        setContentView(parentView);
    }

    @Override
    public void Init() {
        super.Init();
        setHeaderTitleText("二维码配置");
        findViewById(R.id.code_img1).setOnClickListener(this);
        findViewById(R.id.code_img2).setOnClickListener(this);
        findViewById(R.id.code_img3).setOnClickListener(this);
        findViewById(R.id.save_Code).setOnClickListener(this);
        findViewById(R.id.clear_Code).setOnClickListener(this);
        imageView1 = (ImageView) findViewById(R.id.code_img1);
        imageView2 = (ImageView) findViewById(R.id.code_img2);
        imageView3 = (ImageView) findViewById(R.id.code_img3);
        // Saved paths are restored here, so a previous save shows up again. A slot whose path is
        // empty keeps its layout image.
        sharedPreferences = getSharedPreferences("printSave", Context.MODE_PRIVATE);
        pathResult1 = sharedPreferences.getString("path1", "");
        pathResult2 = sharedPreferences.getString("path2", "");
        pathResult3 = sharedPreferences.getString("path3", "");
        if (!TextUtils.isEmpty(pathResult1))
            ImageUtils.loadImage(this, pathResult1, imageView1);
        if (!TextUtils.isEmpty(pathResult2))
            ImageUtils.loadImage(this, pathResult2, imageView2);
        if (!TextUtils.isEmpty(pathResult3))
            ImageUtils.loadImage(this, pathResult3, imageView3);

    }

    /**
     * Path of the current pick. While a crop runs it holds the temp output path, which the
     * REQUEST_CROP branch reads back to find the result.
     */
    private String selectedImagePath;

    @Override
    public void onClick(View v) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        switch (v.getId()) {
            case R.id.code_img1:
                // The result arrives later in onActivityResult, so the tapped slot is remembered
                // here. The held path is also cleared, so no earlier file is treated as the
                // current pick.
                imageIndex = 1;
                selectedImagePath = "";
                ImagePickerUtil.PickImage(this, null);
                break;
            case R.id.code_img2:
                imageIndex = 2;
                selectedImagePath = "";
                ImagePickerUtil.PickImage(this, null);
                break;
            case R.id.code_img3:
                imageIndex = 3;
                selectedImagePath = "";
                ImagePickerUtil.PickImage(this, null);
                break;
            case R.id.save_Code:
                // All three current paths are written at once, empty ones included. commit writes
                // synchronously before the toast is shown.
                editor.putString("path1", pathResult1);
                editor.putString("path2", pathResult2);
                editor.putString("path3", pathResult3);
                editor.commit();
                ToastUtils.showToast("保存成功");
                break;
            // Clearing writes empty strings immediately, so unlike a slot pick it takes effect
            // without pressing save. Each slot gets the add-picture image back.
            case R.id.clear_Code:
                pathResult1 = "";
                pathResult2 = "";
                pathResult3 = "";
                imageView1.setImageResource(R.drawable.icon_addpic_unfocused);
                imageView2.setImageResource(R.drawable.icon_addpic_unfocused);
                imageView3.setImageResource(R.drawable.icon_addpic_unfocused);
                editor.putString("path1", "");
                editor.putString("path2", "");
                editor.putString("path3", "");
                editor.commit();
                ToastUtils.showToast("撤销成功");
                break;
        }
    }

    /**
     * Stays 0 until a slot is tapped. A 0 matches no case in the result switches, so no slot is
     * assigned.
     */
    private int imageIndex = 0;

    @Override
    public void onActivityResult(int requestCode, int resultcode, Intent data) {
        super.onActivityResult(requestCode, resultcode, data);
        switch (requestCode) {
            // image picked
            case Constant.REQUEST_CODE_PICK_IMAGE:
                // A null URI means the pick gave no image, and nothing changes.
                Uri sourceImageUri = ImagePickerUtil.getImageUriFromResult(this, resultcode, data);
                if (sourceImageUri == null)
                    break;

                String path = UriPath.getImageAbsolutePath(this, sourceImageUri);
                // GIF files are not cropped: the source path goes straight to the active slot and
                // is loaded. The break that follows skips the crop setup.
                if (ImageUtils.isGif(path)) {
                    switch (imageIndex) {
                        case 1:
                            selectedImagePath = path;
                            pathResult1 = selectedImagePath;
                            ImageUtils.loadImage(this, selectedImagePath, imageView1);
                            break;
                        case 2:
                            selectedImagePath = path;
                            pathResult2 = selectedImagePath;
                            ImageUtils.loadImage(this, selectedImagePath, imageView2);
                            break;
                        case 3:
                            selectedImagePath = path;
                            pathResult3 = selectedImagePath;
                            ImageUtils.loadImage(this, selectedImagePath, imageView3);
                            break;
                        default:
                            break;
                    }
                    break;
                }

                // If a path is still held, its file is deleted before selectedImagePath is
                // replaced by a fresh temp path.
                if (!TextUtils.isEmpty(selectedImagePath)) {
                    File oldFile = new File(selectedImagePath);
                    if (oldFile.exists())
                        oldFile.delete();
                }

                // The temp path must be stored before Crop starts, because the REQUEST_CROP branch
                // finds the cropped output through this field.
                selectedImagePath = ImagePickerUtil.getTempImagePath();
                File tempFile = new File(selectedImagePath);

                // Crop writes into tempFile, with each side limited to Constant.IMAGE_MAX_SIZE.
                new Crop(sourceImageUri)
                        .output(Uri.fromFile(tempFile))
                        .withMaxSize(Constant.IMAGE_MAX_SIZE, Constant.IMAGE_MAX_SIZE)
                        .start(this);
                break;
            // crop finished
            case Crop.REQUEST_CROP:
                // A cancelled crop, or no held temp path, ends here and leaves the slot's previous
                // path and image unchanged.
                if (resultcode == RESULT_CANCELED || TextUtils.isEmpty(selectedImagePath)) {
                    break;
                }

                File file = new File(selectedImagePath);
                // No output file means there is no crop result to assign.
                if (!file.exists()) {
                    break;
                }
                // The cropped file becomes the slot's pending path. Like any pick, it is stored
                // only after save is pressed.
                switch (imageIndex) {
                    case 1:
                        pathResult1 = selectedImagePath;
                        ImageUtils.loadImage(this, selectedImagePath, imageView1, true);
                        break;
                    case 2:
                        pathResult2 = selectedImagePath;
                        ImageUtils.loadImage(this, selectedImagePath, imageView2, true);
                        break;
                    case 3:
                        pathResult3 = selectedImagePath;
                        ImageUtils.loadImage(this, selectedImagePath, imageView3, true);
                        break;
                }
                break;
        }

    }
}
