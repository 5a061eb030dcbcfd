package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import zenvedex.deviceid.actMain;

/** The swipe-to-refresh listener: it ends the refreshing state, then reloads the list. */
public final class RefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    private final actMain activity;

    /** The second argument names the caller's listener and changes nothing here. */
    public RefreshHandler(actMain activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // loadDeviceInfo returns early while the layout is refreshing.
        activity.refreshLayout.setRefreshing(false);
        activity.loadDeviceInfo();
    }
}
