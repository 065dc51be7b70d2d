/* Stand-in for a coroutine library's flow. */
package V3;

public interface g_2 {}
