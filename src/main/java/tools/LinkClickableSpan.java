/*
 * A ClickableSpan that starts NormalWebActivity with the link's url and title as extras when
 * tapped, and draws the link in a fixed blue without underline.
 */
package tools;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.xw.jxsbb.ui.activity.NormalWebActivity;

/**
 * A link in agreement text that opens its page in NormalWebActivity.
 */
public final class LinkClickableSpan extends ClickableSpan {
    private final Context context;
    private final String url;
    private final String title;

    public LinkClickableSpan(Context context, String url, String title) {
        this.context = context;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(context, NormalWebActivity.class);
        // GoodListActivityTest checks these same keys, nwa_url and nwa_name, on a started web
        // intent.
        intent.putExtra("nwa_url", url);
        intent.putExtra("nwa_name", title);
        // No FLAG_ACTIVITY_NEW_TASK is added, so context is expected to be an Activity.
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Opaque blue in ARGB; with the underline off, the link is marked by color alone.
        ds.setColor(0xFF1E6FD9);
        ds.setUnderlineText(false);
    }
}
