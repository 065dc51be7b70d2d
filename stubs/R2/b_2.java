/* Stand-in for an injection library's factory, a provider. */
package R2;

public interface b_2 extends s3.a_2 {}
