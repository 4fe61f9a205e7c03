package org.yy.jc.exam.detail;

/**
 * Collects a question's or option's text, with HTML-style markup, and the getter for its images,
 * for MarkdownRenderer.
 */
public class TextBuilder {
    public final StringBuilder text = new StringBuilder();
    public ImageGetter imageGetter;

    public TextBuilder append(String part) {
        if (part != null) {
            text.append(part);
        }
        return this;
    }

    public TextBuilder setImageGetter(ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }
}
