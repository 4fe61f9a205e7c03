package org.yy.jc.exam.detail;

import android.text.Html;
import android.text.Spanned;

/**
 * Renders a TextBuilder's text to a Spanned: its HTML-style markup (<b>, <font>, <img> ...) is
 * applied and line breaks are kept.
 */
public class MarkdownRenderer {

    public static Spanned render(TextBuilder builder) {
        String html = builder.text.toString().replace("\n", "<br>");
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, builder.imageGetter, null);
    }
}
