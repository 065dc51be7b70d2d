/* Stand-in for a futures library's completer. */
package i0;

public class i_2 {}
