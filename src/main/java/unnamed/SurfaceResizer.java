/*
 * A Runnable that, when run, sets the held SurfaceHolder to a fixed size of one by one.
 */
package unnamed;

import android.view.SurfaceHolder;

public final class SurfaceResizer implements Runnable {
   public final SurfaceHolder holder;

   public SurfaceResizer(SurfaceHolder holder) {
      this.holder = holder;
   }

   @Override
   public final void run() {
      this.holder.setFixedSize(1, 1);
   }
}
