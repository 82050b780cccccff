/*
 * Copies text to the system clipboard and reports the length of its current text, both through the
 * android.text ClipboardManager obtained from the context.
 */
package com.valdeto.app.util;

import android.content.Context;
import android.text.ClipboardManager;

/**
 * 剪贴板工具类
 */
public class ClipboardUtil {

    /**
     * 复制到剪贴板
     *
     * @param ctx  Context上下文对象
     * @param text 字符串内容
     */
    public static final void clipboardCopyText(Context ctx, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, and in that case the copy is skipped without error.
        if (clipboard != null) {
            clipboard.setText(text);
        }
    }


    /**
     * 获取剪贴板里文字的长度
     *
     * @param ctx Context上下文对象
     * @return 剪贴板里面文字长度
     */
    public static final int clipboardTextLength(Context ctx) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence data = null;
        if (clipboard != null) {
            data = clipboard.getText();
        }
        // Stays 0 when there is no clipboard service or the clipboard holds no text.
        int wdTextNum = 0;
        if (data != null) {
            wdTextNum = data.length();
        }
        return wdTextNum;
    }
}
