/* Plain stand-in for a sign-in services proxy. */
package O1;

import android.os.IBinder;

public class c_2 extends X1.a_2 {
  public c_2(IBinder f) {
    super(f, "O1.c_2");
  }
}
