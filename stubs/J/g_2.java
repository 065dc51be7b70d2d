/* Stand-in for a camera library's value of size, crop and rotation. */
package J;

import android.graphics.Rect;
import android.util.Size;

public record g_2(Size size, Rect crop, int rotationDegrees) {}
