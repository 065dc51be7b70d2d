/* Stand-in for a list library's layout params; a holds the decoration insets. */
package T0;

import android.graphics.Rect;
import android.view.ViewGroup;

public class w_2 extends ViewGroup.MarginLayoutParams {
  public final Rect a = new Rect();

  public w_2(int width, int height) {
    super(width, height);
  }
}
