/* Stand-in for a library's logger; c logs an error. */
package b2;

import android.util.Log;

public final class W_2 {
  public static void c(String tag, String message, Throwable e) {
    Log.e(tag, message, e);
  }
}
