/* Stand-in for a data-store library's data state. */
package C0;

public final class e_2 extends n0_2 {
  public e_2(int a) {
    super(a);
  }
}
