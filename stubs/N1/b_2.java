/* Stand-in for a language runtime's exception for a state that no branch handles. */
package N1;

public class b_2 extends RuntimeException {}
