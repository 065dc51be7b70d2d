/* Stand-in for a futures library's resolver, which attaches a completer. */
package i0;

public interface j {
  Object G(i_2 completer);
}
