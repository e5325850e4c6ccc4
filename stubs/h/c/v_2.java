// Stand-in for the Facebook SDK's GraphRequest (minified name): only its GraphJSONObjectCallback
// (e_2), which the app implements with no members. No graph request is ever made.
package h.c;

public class v_2 {
    public interface e_2 {
    }
}
