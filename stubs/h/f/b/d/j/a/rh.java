// Stand-in for Google Mobile Ads' RewardItem (merged by R8 into the internal class rh).
package h.f.b.d.j.a;

public class rh {
}
