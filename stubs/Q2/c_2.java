/* Stand-in for a library's consumer. */
package Q2;

public interface c_2 {
  void M(Object value);
}
