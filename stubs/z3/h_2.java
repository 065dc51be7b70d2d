/* Stand-in for a language runtime's continuation. */
package z3;

public interface h_2 {}
