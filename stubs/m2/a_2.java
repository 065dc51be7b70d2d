/* Stand-in for a futures library's listenable future. */
package m2;

import java.util.concurrent.CompletableFuture;

public class a_2 extends CompletableFuture<Object> {}
