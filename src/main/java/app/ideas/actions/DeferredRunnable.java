/*
 * Packs one of three deferred actions into a single Runnable: each constructor fixes kind and
 * stores its receiver in target, a payload in data and an int in value, and run switches on kind.
 * Kind 0 sets a view's padding from an IdeasFragment header; kinds 1 and 2 pass the int code and
 * payload to a diagnostics callback, through a DeviceProfileWriter's mDiagnostics or directly.
 */
package app.ideas.actions;

import ai.treep.app.ui.fragment.idea.IdeasFragment;

import android.view.View;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class DeferredRunnable implements Runnable {
   // Selects which of the three actions run() performs
   public final int kind;
   public final Object target;
   public final Object data;
   public final int value;

   /**
    * Kind 0: bottomPadding is kept in value and applied unchanged when run executes.
    */
   public DeferredRunnable(IdeasFragment fragment, View view, int bottomPadding) {
      this.kind = 0;
      this.target = fragment;
      this.data = view;
      this.value = bottomPadding;
   }

   /**
    * Kind 1: the writer is stored rather than its callback, so mDiagnostics is read only when run
    * executes.
    */
   public DeferredRunnable(DeviceProfileWriter writer, int code, Object data) {
      this.kind = 1;
      this.target = writer;
      this.value = code;
      this.data = data;
   }

   public DeferredRunnable(ProfileInstaller.DiagnosticsCallback callback, int code, Object data) {
      this.kind = 2;
      this.target = callback;
      this.value = code;
      this.data = data;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            IdeasFragment fragment = (IdeasFragment) this.target;
            View view = (View) this.data;
            int bottomPadding = this.value;
            // Read when run executes, not at construction, so the header's position at that time
            // is used; with a header bottom of 120 px the view gets a top padding of 120 while its
            // left and right padding stay as they are.
            int top = fragment.getBinding().header.getBottom();
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottomPadding);
            return;
         }
         case 1: {
            DeviceProfileWriter writer = (DeviceProfileWriter) this.target;
            writer.mDiagnostics.onResultReceived(this.value, this.data);
            return;
         }
         // Any kind other than 0 or 1 lands here; only the third constructor sets 2.
         default:
            ((ProfileInstaller.DiagnosticsCallback) this.target).onResultReceived(this.value, this.data);
            return;
      }
   }
}
