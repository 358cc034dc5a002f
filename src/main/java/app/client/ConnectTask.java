/*
 * Holds a call, an account and a token, and when run passes the account and token to the call's a
 * method; it keeps no other state.
 */
package app.client;

import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.useragent.Call;

import logging.Logger;

public class ConnectTask implements Runnable {

    private static final Logger log = Logger.getLogger(ConnectTask.class);

    private final Call call;
    private final Account account;
    private final String token;

    public ConnectTask(Call call, Account account, String token) {
        this.call = call;
        this.account = account;
        this.token = token;
    }

    @Override
    public void run() {
        this.call.a(this.account, this.token);
    }

}
