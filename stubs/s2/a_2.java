/* Stand-in for a language runtime's one-argument function over a final data-store state. */
package s2;

public interface a_2 {
  Object h(C0.c_2 input);
}
