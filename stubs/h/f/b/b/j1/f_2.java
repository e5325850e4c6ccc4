// Stand-in for ExoPlayer's Clock (minified name): the DEFAULT instance (a).
package h.f.b.b.j1;

public class f_2 {
    public static final f_2 a = new f_2();
}
