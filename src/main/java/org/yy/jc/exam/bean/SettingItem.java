/*
 * A grid entry with style 1, whose title and image are resource ids rather than text.
 */
package org.yy.jc.exam.bean;

public class SettingItem extends ListItem {
    public int titleRes;
    public int imgRes;
    public int type;

    public SettingItem(int titleRes, int imgRes, int type) {
        super(1);
        this.titleRes = titleRes;
        this.imgRes = imgRes;
        this.type = type;
    }
}
