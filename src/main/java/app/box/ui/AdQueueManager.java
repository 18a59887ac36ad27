package app.box.ui;

import android.media.MediaPlayer;

import app.api.DeductionViewModel;
import app.ui.helper.AsyncUtils;

import java.util.LinkedList;
import java.util.List;

public final class AdQueueManager {
   public static final LinkedList<BoxPageContract> adQueue;
   public static final AdQueueManager INSTANCE = new AdQueueManager();
   public static final DeductionViewModel repository = ViewModels.getDeductionModel();
   public static MediaPlayer player;

   static {
      // Registers INSTANCE as a subscriber on the default event bus
      o.b.a.c bus = o.b.a.c.q;
      if (bus == null) {
         synchronized (o.b.a.c.class) {
            bus = o.b.a.c.q;
            if (bus == null) {
               bus = new o.b.a.c();
               o.b.a.c.q = bus;
            }
         }
      }

      o.b.a.p_2 finder = bus.i;
      List<o.b.a.o_2> methods = o.b.a.p_2.a_4.get(AdQueueManager.class);
      if (methods == null) {
         o.b.a.p_2.a state = finder.c();
         state.e = AdQueueManager.class;
         state.f = false;
         state.g = null;
         while (state.e != null) {
            o.b.a.s.a info = state.g;
            o.b.a.s.a superInfo;
            if (info != null && info.c() != null) {
               superInfo = state.g.c();
               if (state.e != superInfo.b()) {
                  superInfo = null;
               }
            } else {
               superInfo = null;
            }

            state.g = superInfo;
            if (superInfo != null) {
               for (o.b.a.o_2 method : superInfo.a()) {
                  if (state.a(method.a, method.c)) {
                     state.a.add(method);
                  }
               }
            } else {
               finder.a(state);
            }

            state.c();
         }

         methods = finder.b(state);
         if (methods.isEmpty()) {
            throw new o.b.a.e("Subscriber " + String.valueOf(AdQueueManager.class)
                  + " and its super classes have no public methods with the @Subscribe annotation");
         }

         o.b.a.p_2.a_4.put(AdQueueManager.class, methods);
      }

      synchronized (bus) {
         for (o.b.a.o_2 method : methods) {
            bus.i(INSTANCE, method);
         }
      }

      adQueue = new LinkedList<>();
   }

   public final void enqueueAd(BoxPageContract holder) {
      adQueue.push(holder);
      if (holder != null) {
         holder.onLoad();
      }

      AsyncUtils.runDelayed(0L, AdInitAction.INSTANCE);
   }

   @o.b.a.m_2
   public final void onReceiveAd(Object event) {
   }
}
