/* Stand-in for a language runtime's two-argument function. */
package H3;

public interface p_2 {
  Object invoke(Object a, Object b);
}
