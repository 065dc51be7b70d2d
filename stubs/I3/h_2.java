/* Stand-in for a language runtime's intrinsic checks. */
package I3;

import java.util.Objects;

public final class h_2 {
  public static void e(String name, Object value) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
  }

  public static boolean a(Object a, Object b) {
    return Objects.equals(a, b);
  }
}
