/* Stand-in for a camera library's image wrapper that gives its own size and info. */
package J;

import android.util.Size;

public class w0_2 implements e0_2 {
  private final e0_2 image;
  private final Size size;
  private final V.b_2 info;

  public w0_2(e0_2 image, Size size, V.b_2 info) {
    this.image = image;
    this.size = size;
    this.info = info;
  }

  @Override public int getWidth() { return size.getWidth(); }
  @Override public int getHeight() { return size.getHeight(); }
  @Override public V.b_2 l() { return info; }
  @Override public void close() { image.close(); }
}
