/* Stand-in for a text library's helper over an EditText. */
package C;

import android.widget.EditText;

public class w_2 {
  private final EditText editText;

  public w_2(EditText editText) {
    this.editText = editText;
  }
}
