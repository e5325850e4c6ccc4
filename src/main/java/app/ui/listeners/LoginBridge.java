/*
 * A Graph JSON object callback that keeps the FacebookLoginBridge it is built with.
 */
package app.ui.listeners;

import com.facebook.GraphRequest;

public class LoginBridge implements GraphRequest.GraphJSONObjectCallback {

    public final FacebookLoginBridge bridge;

    public LoginBridge(final FacebookLoginBridge bridge) {
        this.bridge = bridge;
    }

}
