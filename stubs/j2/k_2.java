/* Stand-in for a services library's task completion source; b sets the result. */
package j2;

import java.util.concurrent.CompletableFuture;

public class k_2 extends CompletableFuture<Object> {
  public void b(Object result) {
    complete(result);
  }
}
