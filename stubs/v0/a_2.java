/* Stand-in for a support library's consumer. */
package v0;

public interface a_2 {
  void accept(Object value);
}
