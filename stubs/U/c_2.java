/* Stand-in for a futures library's callback. */
package U;

public interface c_2 {
  void i(Object result);
  void N(Throwable e);
}
