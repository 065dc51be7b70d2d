/* Plain stand-in for a sign-in services client; j gives its service proxy. */
package O1;

import android.os.IBinder;

public class f_2 {
  private final IBinder binder;

  public f_2(IBinder binder) {
    this.binder = binder;
  }

  public c_2 j() {
    return new c_2(binder);
  }
}
