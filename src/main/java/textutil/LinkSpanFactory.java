/*
 * Turns a title into text whose every character is one clickable link to a page.
 */
package textutil;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;

import tools.LinkClickableSpan;

public final class LinkSpanFactory {
    private LinkSpanFactory() {
    }

    /**
     * The title as one link to url.
     */
    public static SpannableString createSpan(Context context, String title, String url) {
        SpannableString span = new SpannableString(title);
        // The span runs from 0 to the title's length, so the whole title opens url;
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        span.setSpan(new LinkClickableSpan(context, url, title), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
