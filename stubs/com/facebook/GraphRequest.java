// Stand-in for the Facebook SDK's GraphRequest: only its GraphJSONObjectCallback, which the app
// implements with no members. No graph request is ever made.
package com.facebook;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
    }
}
