package unnamed;

import android.content.DialogInterface;

/** The hint dialog's "Got it" button: it closes the dialog. */
public final class GotItClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
