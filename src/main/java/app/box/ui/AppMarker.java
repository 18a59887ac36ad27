package app.box.ui;

/**
 * 应用标记接口
 * <p>
 * 不包含任何方法或字段。
 */
public interface AppMarker {
}
