/*
 * Stand-in for a coroutine library's mutable state flow: holds one value, null stored as the
 * W3.c_2.b marker, with compare-and-set; as a C0.j it updates the value through a transform.
 */
package V3;

import W3.c_2;
import java.util.concurrent.atomic.AtomicReference;

public class W_2 implements g_2, C0.j {
  private final AtomicReference<Object> value;

  public W_2(Object value) {
    this.value = new AtomicReference<>(value == null ? c_2.b : value);
  }

  public Object h() {
    Object current = value.get();
    return current == c_2.b ? null : current;
  }

  public boolean k(Object expect, Object update) {
    return value.compareAndSet(expect, update);
  }

  @Override
  public g_2 getData() {
    return this;
  }

  @Override
  public Object Q(H3.p_2 transform, z3.h_2 continuation) {
    Object current;
    Object next;
    do {
      current = value.get();
      next = transform.invoke(current == c_2.b ? null : current, continuation);
    } while (!k(current, next == null ? c_2.b : next));
    return next;
  }
}
