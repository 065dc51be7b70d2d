/* Stand-in for a camera library's result value. */
package P;

public class D_2 {}
