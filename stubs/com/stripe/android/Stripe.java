// Stand-in for the Stripe card payment service (Stripe Android SDK, com.stripe.android.Stripe),
// not rebuilt: no card is checked, sent or charged. createToken answers, on the main looper,
// with the token "tok_unpaid", which stands for no payment: the server refuses it.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Stripe {

    public Stripe(Context context, String publishableKey) {
    }

    public void createToken(String number, String expMonth, String expYear, String cvc, TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("tok_unpaid"));
    }

    public interface TokenCallback {
        void onSuccess(String tokenId);

        void onError(Exception error);
    }
}
