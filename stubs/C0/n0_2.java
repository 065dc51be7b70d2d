/* Stand-in for a data-store library's state; a is its version level. */
package C0;

public abstract class n0_2 {
  public final int a;

  protected n0_2(int a) {
    this.a = a;
  }
}
