/* Stand-in for a data-store library's store: its data flow and an update through a transform. */
package C0;

public interface j {
  V3.g_2 getData();
  Object Q(H3.p_2 transform, z3.h_2 continuation);
}
