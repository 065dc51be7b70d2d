/* Stand-in for a camera library's image plane. */
package P;

import java.nio.ByteBuffer;

public interface h0_2 {
  ByteBuffer J();
  int t();
  int w();
}
