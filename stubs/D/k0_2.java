/* Stand-in for a UI library's key; b set keeps it in its owner's list. */
package D;

public class k0_2 {
  public boolean b;
}
