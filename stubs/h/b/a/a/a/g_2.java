// Stand-in for anjlab's in-app billing v3 TransactionDetails (minified name).
package h.b.a.a.a;

public class g_2 {
}
