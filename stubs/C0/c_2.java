/* Stand-in for a data-store library's final state. */
package C0;

public final class c_2 extends n0_2 {
  public c_2(int a) {
    super(a);
  }
}
