/*
 * Registers two child mappers at construction, and MergedDataBinderMapper asks them in the order
 * they were added.
 */
package androidx.databinding;

/**
 * The merged mapper the data binding compiler generates and DataBindingUtil loads by this name:
 * the app's own mapper and the common module's mapper (their dependencies come in through
 * collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.lorsalin.amazing.box.DataBinderMapperImpl());
    addMapper(new com.pridavio.common.DataBinderMapperImpl());
  }
}
