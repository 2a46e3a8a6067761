/*
 * Runs a Method on the calling thread when it reports isAsync(); otherwise it starts a new thread
 * for each call. Both paths end in executeAsync.
 */
package pl.lordator.player.communication;

import pl.lordator.player.communication.method.Method;

public class MethodExecutor {

    public void execute(final Method method) {
        if(method.isAsync())
            executeAsync(method);
        else
            new Thread(new Runnable(){public void run(){executeAsync(method);}}).start();
    }

    protected void executeAsync(Method method){
        method.execute();
    }
}
