/* Stand-in for a coroutine library's state-flow factory. */
package V3;

public final class L_2 {
  public static W_2 b(Object value) {
    return new W_2(value);
  }
}
