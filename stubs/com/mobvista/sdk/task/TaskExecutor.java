// Stand-in for the ad SDK's report executor: reports are not sent, so tasks are not run.
package com.mobvista.sdk.task;

public class TaskExecutor {
    public static void execute(Runnable task) {}
}
