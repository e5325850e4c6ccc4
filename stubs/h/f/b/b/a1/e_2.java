// Stand-in for ExoPlayer's DefaultExtractorsFactory (minified name); the stand-in player parses no media.
package h.f.b.b.a1;

public class e_2 {
}
