/* Stand-in for a services library's remote call on a client with a completion. */
package L1;

public interface k_2 {
  void L(Object client, Object completion);
}
