/* Stand-in for a support library's preconditions. */
package v0;

public final class c_2 {
  public static void f(String message, boolean state) {
    if (!state) {
      throw new IllegalStateException(message);
    }
  }
}
