package app.ui.listeners;

import h.c.v_2;

/**
 * Holds a FacebookLoginBridge and adds no members of its own.
 */
public class LoginBridge implements v_2.e_2 {

    public final FacebookLoginBridge bridge;

    public LoginBridge(final FacebookLoginBridge bridge) {
        this.bridge = bridge;
    }

}
