/*
 * Builds a mailto send intent from a CrashDataBean and opens the system chooser for it.
 */
package com.common.utils.email;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.common.utils.crash.CrashDataBean;
import com.welbelor.common.WelbeLorApplication;

/**
 * 通过邮件应用发送问题报告，收件人为空时由用户填写
 */
public class EmailUtils {

    public static void sendEmail(CrashDataBean bean) {
        // A bare mailto: URI with ACTION_SENDTO limits the choice to apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Empty addresses are left out, so the mail app opens with that field blank.
        if (!TextUtils.isEmpty(bean.getEmail())) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{bean.getEmail()});
        }
        if (!TextUtils.isEmpty(bean.getCc())) {
            intent.putExtra(Intent.EXTRA_CC, new String[]{bean.getCc()});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, bean.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, bean.getContent());
        Intent chooser = Intent.createChooser(intent, bean.getTitle());
        // Needed because the application context, not an Activity, starts the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        WelbeLorApplication.getInstance().startActivity(chooser);
    }
}
