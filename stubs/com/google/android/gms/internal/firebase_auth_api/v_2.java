// Stand-in for firebase-auth's runnable that runs a request on its executor and settles the request's task.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.tasks.TaskCompletionSource;

public class v_2 implements Runnable {
    public Object a;
    public u_2 b;
    public TaskCompletionSource c;

    @Override
    public void run() {
        try {
            c.setResult(b.run(a));
        } catch (RuntimeException e) {
            c.setException(e);
        }
    }
}
