/* Stand-in for a camera library's observer; x receives an error. */
package P;

public interface n0_2 {
  void x(Throwable e);
}
