/*
 * Shows a screen with a back button and a toolbar title, and renders the license HTML page bundled
 * in the app's assets inside a WebView.
 */
package zenvedex.deviceid;

import android.os.Bundle;
import android.webkit.WebView;

public class ActOpenSrc extends BaseActivity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, or the WebView lookup below finds nothing.
        setContentView(R.layout.act_opensrc);
        showBackButton();
        setToolbarTitle("Open Source Licenses");
        WebView wvOpemsrc = (WebView)findViewById(R.id.wvOpemsrc);
        // Loading is skipped if the layout has no view with this id.
        if(wvOpemsrc!=null){
            wvOpemsrc.loadUrl("file:///android_asset/license.html");
        }
    }
}
