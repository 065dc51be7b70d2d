/* Stand-in for a data-store library's uninitialized state; b is its one instance. */
package C0;

public final class o0_2 extends n0_2 {
  public static final o0_2 b = new o0_2();

  private o0_2() {
    super(0);
  }
}
