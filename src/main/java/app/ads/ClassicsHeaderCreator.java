/*
 * Builds the default pull-to-refresh header as a new ClassicsHeader for each layout and hands its
 * height change to a posted task.
 */
package app.ads;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The default SmartRefreshLayout header: a ClassicsHeader, set 40 high once it is in its parent.
 * Reuse the shared INSTANCE rather than creating new ones.
 */
public final class ClassicsHeaderCreator implements com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator {

  public static final ClassicsHeaderCreator INSTANCE = new ClassicsHeaderCreator();

  @Override
  public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
    ClassicsHeader header = new ClassicsHeader(context);
    // Posted rather than run now because the header has no parent yet when it is returned;
    // View.post runs the task once the header is attached.
    header.post(new HeightAdjustRunnable(header));
    return header;
  }
}
