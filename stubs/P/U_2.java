/* Stand-in for a camera library's config. */
package P;

public class U_2 {}
