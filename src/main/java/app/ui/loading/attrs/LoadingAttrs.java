package app.ui.loading.attrs;

/**
 * XML 属性定义
 */
public final class LoadingAttrs {

    /**
     * Dots 样式属性
     */
    public static final int[] dotAttrs = new int[]{
        2130903750,
        2130903751,
        2130903792
    };
}
