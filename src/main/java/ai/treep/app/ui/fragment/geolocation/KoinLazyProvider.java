package ai.treep.app.ui.fragment.geolocation;

import android.content.ComponentCallbacks;

import di.Dependency;

import pl.c_2;

import sl.a_2;

import tl.a0_2;
import tl.m_2;

public final class KoinLazyProvider extends m_2 implements a_2 {

   public final ComponentCallbacks $this_inject;

   /**
    * The qualifier and parameters are never stored or used.
    */
   public KoinLazyProvider(ComponentCallbacks componentCallbacks, zp.a_2 qualifier, a_2 parameters) {
      super(0);
      this.$this_inject = componentCallbacks;
   }

   @Override
   public final Object invoke() {
      // Looked up in Koin by type on every call, with no qualifier or parameters.
      return c_2.d(this.$this_inject).a(a0_2.a(Dependency.class), null, null);
   }
}
