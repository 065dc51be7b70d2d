/* Plain stand-in for a sign-in services request: one string. */
package M1;

import android.os.Parcel;
import android.os.Parcelable;

public class m_2 implements Parcelable {
  private final String value;

  public m_2(String value) {
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(value);
  }
}
