// Stand-in for an unidentified outside listener interface (h.d.a.k.a) that HomeActivityListener
// implements; no member of it is used, so it is empty.
package h.d.a.k;

public interface a {
}
