/* Stand-in for a data-store library's transform wrapper; it hands each call on to a. */
package G0;

import H3.p_2;

public final class c_2 implements p_2 {
  private final p_2 a;

  public c_2(p_2 a, Object completion) {
    this.a = a;
  }

  @Override
  public Object invoke(Object value, Object continuation) {
    return this.a.invoke(value, continuation);
  }
}
