// Stand-in for Google Mobile Ads' internal client API (ol2), handed to ul2.
package h.f.b.d.j.a;

public class ol2 {
}
