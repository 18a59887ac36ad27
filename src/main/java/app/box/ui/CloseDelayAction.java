/*
 * Runs after the cash dialog closes. Unless the holder says to skip further ads, it offers another
 * free box in an OpenBoxForFreeDialog.
 */
package app.box.ui;

import android.content.Context;

import com.lorsalin.amazing.box.entry.BoxTitleInfo;

import app.core.common.util.ActivityStack;
import app.box.dialog.OpenBoxForFreeDialog;
import app.databinding.ProgressBannerBinding;
import app.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseDelayAction extends Lambda<Unit> implements Function0<Unit> {
   public final BoxPageContract holder;

   public CloseDelayAction(BoxPageContract holder) {
      super(0);
      this.holder = holder;
   }

   public Unit invoke() {
      if (!this.holder.skipsFurtherAds()) {
         Context context = ActivityStack.getContext();
         BoxTitleInfo titleInfo = this.holder.getTitleInfo();
         BaseDialog<ProgressBannerBinding> dialog = new OpenBoxForFreeDialog(context, titleInfo, false);
         dialog.build();
         // Clicking re-enqueues the same holder, so each watched ad can lead to the next until
         // skipsFurtherAds returns true.
         dialog.setClickListener(new AdClickAction(this.holder));
         dialog.show();
      }

      return Unit.INSTANCE;
   }
}
