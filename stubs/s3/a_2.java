/* Stand-in for an injection library's provider. */
package s3;

public interface a_2 {
  Object get();
}
