/* Stand-in for a camera library's immutable image info: tag, tag bundle and timestamp. */
package d0;

public class h_2 {
  public final Object tag;
  public final P.O0_2 tagBundle;
  public final long timestamp;

  public h_2(Object tag, P.O0_2 tagBundle, long timestamp) {
    this.tag = tag;
    this.tagBundle = tagBundle;
    this.timestamp = timestamp;
  }
}
