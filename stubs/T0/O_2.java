/* Stand-in for a list library's bounds callback. */
package T0;

import android.view.View;

public interface O_2 {
  int F(View view);
  View s(int index);
  int u();
  int v();
  int z(View view);
}
