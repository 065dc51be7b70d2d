/* Stand-in for a camera library's image info. */
package V;

public class b_2 {
  private final d0.h_2 info;

  public b_2(d0.h_2 info) {
    this.info = info;
  }

  public long c() {
    return info.timestamp;
  }
}
