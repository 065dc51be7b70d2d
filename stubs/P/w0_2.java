/* Stand-in for a camera library's config holder. */
package P;

public interface w0_2 {
  U_2 E();
}
