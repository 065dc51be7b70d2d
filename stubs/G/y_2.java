/* Stand-in for a UI library's owner of a key list c. */
package G;

import java.util.ArrayList;

public class y_2 {
  public final ArrayList<Object> c = new ArrayList<>();
}
