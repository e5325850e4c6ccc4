// Stand-in for Google Mobile Ads' internal wrapper of an AdListener (vk2).
package h.f.b.d.j.a;

import h.f.b.d.a.c;

public class vk2 {
    public final c a;

    public vk2(c listener) {
        this.a = listener;
    }
}
