/* Stand-in for a futures library's helpers; c gives a future already holding its value. */
package U;

public final class f_2 {
  public static m2.a_2 c(Object value) {
    m2.a_2 future = new m2.a_2();
    future.complete(value);
    return future;
  }
}
