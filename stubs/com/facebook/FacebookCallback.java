// Stand-in for the Facebook SDK's FacebookCallback. The app's implementation declares none of its
// callbacks; the stand-in sign-in only ever cancels.
package com.facebook;

public interface FacebookCallback<RESULT> {
    default void onCancel() {
    }
}
