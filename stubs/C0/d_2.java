/* Stand-in for a data-store library's handler of a final state. */
package C0;

public interface d_2 {
  Object D(c_2 input);
}
