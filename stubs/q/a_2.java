/* Stand-in for a support library's function. */
package q;

public interface a_2 {
  Object apply_2(Object input);
}
