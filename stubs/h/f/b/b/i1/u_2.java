// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy (minified name); nothing is loaded.
package h.f.b.b.i1;

public class u_2 {
}
