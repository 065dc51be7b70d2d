/* Stand-in for a services library's parcel helper; b writes a flag and the parcelable. */
package X1;

import android.os.Parcel;
import android.os.Parcelable;

public final class c_2 {
  public static void b(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }
}
