/* Stand-in for a camera library's image interface. */
package J;

public interface e0_2 {
  int getWidth();
  int getHeight();
  V.b_2 l();
  void close();
}
