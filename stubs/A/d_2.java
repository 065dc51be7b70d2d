/* Stand-in for a camera image reader: a plain wrapper over android.media.ImageReader. */
package A;

import J.e0_2;
import P.O0_2;
import P.g0_2;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;
import java.util.concurrent.Executor;

public class d_2 implements J.d0_2 {
  private final ImageReader reader;

  public d_2(ImageReader reader) {
    this.reader = reader;
  }

  private static e0_2 wrap(Image image) {
    if (image == null) {
      return null;
    }
    V.b_2 info = new V.b_2(new d0.h_2(null, O0_2.b, image.getTimestamp()));
    return new e0_2() {
      @Override public int getWidth() { return image.getWidth(); }
      @Override public int getHeight() { return image.getHeight(); }
      @Override public V.b_2 l() { return info; }
      @Override public void close() { image.close(); }
    };
  }

  @Override public int C() { return reader.getImageFormat(); }
  @Override public e0_2 I() { return wrap(reader.acquireNextImage()); }
  @Override public void P() { reader.setOnImageAvailableListener(null, null); }
  @Override public e0_2 acquireLatestImage() { return wrap(reader.acquireLatestImage()); }
  @Override public void close() { reader.close(); }
  @Override public int getHeight() { return reader.getHeight(); }
  @Override public Surface getSurface() { return reader.getSurface(); }
  @Override public int getWidth() { return reader.getWidth(); }
  @Override public int y() { return reader.getMaxImages(); }

  @Override
  public void r(g0_2 listener, Executor executor) {
    reader.setOnImageAvailableListener(r -> executor.execute(() -> listener.a(this)), null);
  }
}
