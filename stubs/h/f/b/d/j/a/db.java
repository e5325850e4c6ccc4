// Stand-in for Google Mobile Ads' internal mediation adapter creator (db).
package h.f.b.d.j.a;

public class db {
}
