/* Stand-in for a database plug-in's result: a success or an error with details. */
package e3;

import java.io.Serializable;
import java.util.HashMap;

public interface a_2 {
  void H(Serializable result);
  void k(String message, HashMap details);
}
