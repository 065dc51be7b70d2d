/* Stand-in for a data-store library's read-failure state. */
package C0;

public final class f0_2 extends n0_2 {
  public f0_2(int a) {
    super(a);
  }
}
