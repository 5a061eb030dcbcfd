package unnamed;

import androidx.appcompat.app.AlertDialog;

import zenvedex.deviceid.actMain;

/** A tap on a detail row: a dialog titled with the row's title that shows its description. */
public final class ItemClickHandler {
    private final actMain activity;

    public ItemClickHandler(actMain activity) {
        this.activity = activity;
    }

    public void onItemClick(InfoItem item) {
        new AlertDialog.Builder(activity)
                .setTitle(item.title)
                .setMessage(item.description)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
