/* Stand-in for a coroutine library's symbols; b marks a stored null. */
package W3;

import app.messaging.TaggedAdapter;

public final class c_2 {
  public static final TaggedAdapter b = new TaggedAdapter(27, "NULL");
}
