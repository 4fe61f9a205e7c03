package org.yy.jc.exam.bean;

/**
 * An item of the exam home grid; style is its view type and span (0 exam item, 1 setting item).
 */
public class ListItem {
    public int style;

    public ListItem(int style) {
        this.style = style;
    }
}
