/* Stand-in for a futures library's list future; a0 is its completer once attached. */
package U;

public class j {
  public i0.i_2 a0;
}
