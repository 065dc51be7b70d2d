/* Stand-in for the Flutter engine's method-channel result, handed in by the host. */
package i3;

public interface o_2 {
  void success(Object result);
  void error(String code, String message, Object details);
}
