// Stand-in for the Cocos2d-x engine's activity (org.cocos2dx.lib, not served by any registry).
// No game view is drawn here, and there is no GL thread: work for it runs on the UI thread.
package org.cocos2dx.lib;

import androidx.fragment.app.FragmentActivity;

public class Cocos2dxActivity extends FragmentActivity {

    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
