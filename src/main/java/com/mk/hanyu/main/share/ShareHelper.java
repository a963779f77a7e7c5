package com.mk.hanyu.main.share;

import android.app.Activity;
import android.content.Intent;

/**
 * 分享: shares a text and a link through the system share chooser (ACTION_SEND, text/plain).
 */
public class ShareHelper {

    private final Activity activity;
    private final String text;
    private final String url;
    private final String title;

    /**
     * @param text  the words shared
     * @param url   the link shared after the text, may be null
     * @param title subject of the share and title of the chooser, may be null
     */
    public ShareHelper(Activity activity, String text, String url, String title) {
        this.activity = activity;
        this.text = text;
        this.url = url;
        this.title = title;
    }

    /**
     * Opens the chooser with the text and, on its own line, the link.
     */
    public void share() {
        StringBuilder content = new StringBuilder();
        if (text != null) {
            content.append(text);
        }
        if (url != null && url.length() > 0) {
            if (content.length() > 0) {
                content.append('\n');
            }
            content.append(url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, content.toString());
        if (title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        activity.startActivity(Intent.createChooser(send, title != null ? title : "分享"));
    }

    /**
     * The system chooser reports no result back to the sharing screen, so there is nothing to
     * handle here.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
