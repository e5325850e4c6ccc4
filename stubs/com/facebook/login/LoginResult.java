// Stand-in for the Facebook SDK's LoginResult. Sign-in never succeeds, so none is made.
package com.facebook.login;

public class LoginResult {
}
