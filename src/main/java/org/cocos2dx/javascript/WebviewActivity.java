/*
 * Shows the activity_privacy layout in a plain activity whose webview_back view closes it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dsyx.xfzb.vivo.R;

public class WebviewActivity extends Activity {

  private TextView textView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy);

    // The back view only finishes this activity and sets no result for the caller.
    findViewById(R.id.webview_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        WebviewActivity.this.finish();
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  public void initView(){
  }
}
