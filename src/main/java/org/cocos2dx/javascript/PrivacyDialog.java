/*
 * Shows the privacy consent dialog from a layout with a text block and agree/disagree buttons,
 * turning the policy title in the text into a clickable link. Both buttons hand off to an
 * OnButtonClickListener the host sets through setOnButtonClickListener, or simply dismiss the
 * dialog when none is set.
 */
package org.cocos2dx.javascript;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dsyx.xfzb.vivo.R;

public class PrivacyDialog extends DialogFragment {

  /**
   * Host callbacks for the two buttons; when a listener is set the dialog does not dismiss itself,
   * so the host must do it.
   */
  public interface OnButtonClickListener {

    public void onAgree();

    public void onDisagree();

  }

  private TextView mTextView;

  private RelativeLayout mDisagree;

  private RelativeLayout mAgree;

  private View mRootView;

  private OnButtonClickListener mOnButtonClickListener;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Clears the window background so only the inflated layout's own drawing shows.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    mRootView = inflater.inflate(R.layout.dialog_privacy, container, false);
    mTextView = mRootView.findViewById(R.id.privacy_text);
    mDisagree = mRootView.findViewById(R.id.privacy_disagree);
    mAgree = mRootView.findViewById(R.id.privacy_agree);

    String agreement = getString(R.string.dialog_user_agreement_content);
    // The link covers the last occurrence of 《隐私政策》, six characters starting at index. The string
    // resource must contain that marker, because a missing one gives -1 and setSpan rejects that
    // range.
    int index = agreement.lastIndexOf("《隐私政策》");

    SpannableString spannableString = new SpannableString(agreement);
    spannableString.setSpan(new MyClickableSpan(getContext(), "隐私政策", getResources().getString(R.string.privacy)), index, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // LinkMovementMethod lets the clickable span receive taps inside the TextView.
    mTextView.setMovementMethod(LinkMovementMethod.getInstance());
    mTextView.setText(spannableString);

    mDisagree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnButtonClickListener != null) {
          mOnButtonClickListener.onDisagree();
        } else {
          PrivacyDialog.this.dismiss();
        }
      }
    });
    mAgree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnButtonClickListener != null) {
          mOnButtonClickListener.onAgree();
        } else {
          PrivacyDialog.this.dismiss();
        }
      }
    });

    return mRootView;
  }

  public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
    mOnButtonClickListener = onButtonClickListener;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

}
