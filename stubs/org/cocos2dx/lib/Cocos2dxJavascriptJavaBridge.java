// Stand-in for the Cocos2d-x engine's script bridge (org.cocos2dx.lib, not served by any registry).
// Where the engine would run each line in the game's script, it keeps the lines in order and logs them.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {

    public static final List<String> evaluated = new ArrayList<>();

    public static void evalString(String value) {
        Log.i("Cocos2dxJavascriptJavaBridge", value);
        evaluated.add(value);
    }
}
