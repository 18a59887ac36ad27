/*
 * Requests the reward for the ad just started. It takes a waiting holder from AdQueueManager and,
 * if the holder has title info, asks the deduction repository for that box id, passing the amount
 * on to RewardProgressAction.
 */
package app.box.ui;

import com.lorsalin.amazing.box.api.ApiManagerKt;
import com.lorsalin.amazing.box.entry.BoxTitleInfo;

import app.api.DeductionRequest;
import app.api.DeductionViewModel;
import app.common.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadBoxAction extends Lambda<Unit> implements Function0<Unit> {
   public static final LoadBoxAction INSTANCE = new LoadBoxAction();

   public LoadBoxAction() {
      super(0);
   }

   public Unit invoke() {
      BoxPageContract holder = (BoxPageContract)CommonUtilsKt.popOrNull(AdQueueManager.adQueue);
      // With an empty queue or missing title info, nothing is requested and no cash dialog
      // appears.
      if (holder != null) {
         BoxTitleInfo titleInfo = holder.getTitleInfo();
         if (titleInfo != null) {
            DeductionViewModel repository = AdQueueManager.repository;
            int boxId = titleInfo.getBoxId();
            RewardProgressAction action = new RewardProgressAction(holder);
            ApiManagerKt.Api(repository, new DeductionRequest(repository, boxId, action));
         }
      }

      return Unit.INSTANCE;
   }
}
