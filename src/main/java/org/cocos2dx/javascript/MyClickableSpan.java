package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The link in the privacy text. A tap opens WebviewActivity, which shows the privacy page.
 */
public class MyClickableSpan extends ClickableSpan {

  private Context mContext;

  public MyClickableSpan(Context context, String title, String content) {
    mContext = context;
  }

  @Override
  public void onClick(View widget) {
    mContext.startActivity(new Intent(mContext, WebviewActivity.class));
  }
}
