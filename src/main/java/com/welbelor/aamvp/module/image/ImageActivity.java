package com.welbelor.aamvp.module.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.welbelor.aamvp.common.base.activity.HeaderActivity;
import com.welbelor.teenysoftapp.R;

public class ImageActivity extends HeaderActivity {

    /**
     * Static hand-off for a bitmap that is not put into the intent. It is read in onCreate and
     * cleared in onDestroy once the screen finishes, so it is only valid for one open screen at a time.
     */
    public static Bitmap BITMAP;

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("IMAGE_TITLE", title);
        intent.putExtra("IMAGE_URL", url);
        context.startActivity(intent);
    }

    public static void open(Context context, String title, Bitmap bm) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("IMAGE_TITLE", title);
        // Setting this before starting makes onCreate prefer the bitmap over any URL.
        BITMAP = bm;
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String title = "";
        String url = "";
        if (intent != null) {
            title = intent.getStringExtra("IMAGE_TITLE");
            url = intent.getStringExtra("IMAGE_URL");
        }
        // On recreation the system restores the fragment, so the restored one is given the presenter.
        ImageFragment fragment = (ImageFragment) fragmentManager.findFragmentById(R.id.contentFragment);
        if (fragment == null) {
            fragment = ImageFragment.newInstance();
            addContentFragment(fragment);
        }
        // A leftover BITMAP wins over the URL extra, which is why onDestroy resets it on finishing.
        if (BITMAP != null) {
            new ImagePresenter(fragment, headerFragment, title, BITMAP);
        } else {
            new ImagePresenter(fragment, headerFragment, title, url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            BITMAP = null;
        }
    }
}
