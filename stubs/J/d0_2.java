/* Stand-in for a camera library's image reader interface. */
package J;

import P.g0_2;
import android.view.Surface;
import java.util.concurrent.Executor;

public interface d0_2 {
  int C();
  e0_2 I();
  void P();
  e0_2 acquireLatestImage();
  void close();
  int getHeight();
  Surface getSurface();
  int getWidth();
  void r(g0_2 listener, Executor executor);
  int y();
}
