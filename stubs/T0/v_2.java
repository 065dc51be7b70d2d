/* Stand-in for a list library's layout manager over a ViewGroup; f is its width. */
package T0;

import android.view.View;
import android.view.ViewGroup;

public class v_2 {
  private final ViewGroup group;
  public int f;

  public v_2(ViewGroup group) {
    this.group = group;
    this.f = group.getWidth();
  }

  public View o(int index) {
    return group.getChildAt(index);
  }

  public int s() {
    return group.getPaddingLeft();
  }

  public int t() {
    return group.getPaddingRight();
  }
}
