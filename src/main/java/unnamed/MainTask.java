package unnamed;

import zenvedex.deviceid.actMain;

/** Delayed work of the main screen: task 1 shows the hints, task 0 ends the refresh indicator. */
public final class MainTask implements Runnable {
    private final actMain activity;
    private final int task;

    public MainTask(actMain activity, int task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void run() {
        if (task == 1) {
            activity.showHints();
        } else {
            activity.refreshLayout.setRefreshing(false);
        }
    }
}
