// Stand-in for the Facebook SDK's LoginResult (minified name). Sign-in never succeeds, so none is made.
package com.facebook.login;

public class v_2 {
}
