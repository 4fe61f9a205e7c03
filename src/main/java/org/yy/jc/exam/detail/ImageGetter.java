/*
 * Html.fromHtml calls this for each image tag in a question. Each tag's source is read as an asset
 * path and decoded to a bitmap, which is scaled only in width to fit the TextView.
 */
package org.yy.jc.exam.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;

/**
 * Loads a question's <img src> from the app's assets, scaled down to the text view's width. An
 * image that can't be loaded shows nothing.
 */
public class ImageGetter implements Html.ImageGetter {
    public final Context context;
    public final TextView textView;

    public ImageGetter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // try-with-resources closes the asset stream once decoding is done, whether it succeeds or
        // fails.
        try (InputStream in = context.getAssets().open(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // Reads 0 before the view has been laid out, and then the image keeps its natural
            // size.
            int maxWidth = textView.getWidth();
            // Shrinks but never enlarges, and keeps the aspect ratio. For example, an 800x600
            // bitmap in a 400-pixel view gives height 600*400/800 = 300 and width 400.
            if (maxWidth > 0 && width > maxWidth) {
                height = height * maxWidth / width;
                width = maxWidth;
            }
            drawable.setBounds(0, 0, width, height);
            return drawable;
        } catch (Exception e) {
            // Covers a missing asset and a stream that doesn't decode (decodeStream then returns
            // null). A zero-sized drawable takes no room in the text.
            Drawable empty = new ColorDrawable(Color.TRANSPARENT);
            empty.setBounds(0, 0, 0, 0);
            return empty;
        }
    }
}
