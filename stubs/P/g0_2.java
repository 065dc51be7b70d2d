/* Stand-in for a camera library's image-available listener. */
package P;

public interface g0_2 {
  void a(J.d0_2 reader);
}
