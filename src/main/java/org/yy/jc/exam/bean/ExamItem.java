/*
 * A grid entry with style 0, which holds a title string, an icon resource and a type code.
 */
package org.yy.jc.exam.bean;

public class ExamItem extends ListItem {
    public String title;
    public int iconRes;
    public int type;

    public ExamItem(String title, int iconRes, int type) {
        super(0);
        this.title = title;
        this.iconRes = iconRes;
        this.type = type;
    }
}
