/* Stand-in for a futures library's async function. */
package U;

public interface a_2 {
  m2.a_2 apply(Object input);
}
