/* Stand-in for a data-store library's kept state. */
package C0;

public final class d0_2 extends n0_2 {
  public d0_2(int a) {
    super(a);
  }
}
