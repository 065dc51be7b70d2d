/* Stand-in for a services library's future. */
package L1;

public class o_2 {}
