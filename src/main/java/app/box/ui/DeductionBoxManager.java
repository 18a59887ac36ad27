/*
 * Caches the deduction box list and lets only one load run at a time. load starts a coroutine on
 * the deduction view model's scope, and callers arriving meanwhile are parked in pendingCallbacks.
 * DeductionLoadAction later fills the cache, clears the flag, and runs the direct callback, then
 * the parked ones, then every registered listener.
 */
package app.box.ui;

import com.lorsalin.amazing.box.entry.DeductionBoxInfo;

import app.api.BlindViewModel;
import app.api.DeductionListCoroutine;
import app.api.DeductionViewModel;
import app.ui.helper.AsyncUtils;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeductionBoxManager implements AppMarker {
   public static final BlindViewModel apiService;
   public static final DeductionBoxManager INSTANCE = new DeductionBoxManager();

   public static final ArrayList<DeductionBoxInfo> deductionBoxes;
   /**
    * Set by load and cleared only by DeductionLoadAction; if a load never completes, later calls
    * keep queuing.
    */
   public static boolean loading;
   public static final ArrayList<DeductionCallback> listeners;
   public static final ArrayList<Function0<Unit>> pendingCallbacks;
   public static final DeductionViewModel repository;

   static {
      deductionBoxes = new ArrayList<>();
      repository = ViewModels.getDeductionModel();
      apiService = ViewModels.getBlindModel();
      pendingCallbacks = new ArrayList<>();
      listeners = new ArrayList<>();
   }

   public final void load(Function0<Unit> callback) {
      // While a request is running, callers wait for its result
      if (loading) {
         pendingCallbacks.add(callback);
      } else {
         loading = true;
         DeductionViewModel repository = DeductionBoxManager.repository;
         DeductionLoadAction action = new DeductionLoadAction(callback);
         AsyncUtils.launchScope(ViewModelKt.getViewModelScope(repository), new DeductionListCoroutine(repository, action));
      }
   }

   /**
    * Observers in listeners are told after every completed load, not just the first.
    */
   public interface DeductionCallback {
      void onReady();
   }
}
