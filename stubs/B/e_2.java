/* Stand-in for a listener that hands the reader a on to the wrapped listener c; b is its kind. */
package B;

import P.g0_2;

public class e_2 implements g0_2 {
  private final Object a;
  private final Object c;

  public e_2(Object a, int b, Object c) {
    this.a = a;
    this.c = c;
  }

  @Override
  public void a(J.d0_2 reader) {
    ((g0_2) this.c).a((J.d0_2) this.a);
  }
}
