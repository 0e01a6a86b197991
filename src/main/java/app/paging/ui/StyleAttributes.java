/*
 * Holds the attribute id array used to read a custom view's styled attributes.
 */
package app.paging.ui;

/** 自定义视图的样式属性解析辅助类 */
public abstract class StyleAttributes {
    public static final int[] attrs = {2130969896, 2130969897};
}
