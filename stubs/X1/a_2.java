/* Stand-in for a services library's binder proxy; d gives a parcel holding the interface token. */
package X1;

import android.os.IBinder;
import android.os.Parcel;

public class a_2 {
  public final IBinder f;
  private final String descriptor;

  public a_2(IBinder f, String descriptor) {
    this.f = f;
    this.descriptor = descriptor;
  }

  public Parcel d() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }
}
