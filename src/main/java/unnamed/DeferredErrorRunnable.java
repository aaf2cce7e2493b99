/*
 * Defers reporting a load failure: when run, it hands the stored IOException to the owner's
 * onLoadError with false as the second argument.
 */
package unnamed;

import androidx.media3.exoplayer.hls.i1LI1LI;

import java.io.IOException;

public final class DeferredErrorRunnable implements Runnable {

  public final i1LI1LI owner;
  public final IOException error;

  public DeferredErrorRunnable(i1LI1LI owner, IOException error) {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final void run() {
    owner.onLoadError(error, false);
  }
}
