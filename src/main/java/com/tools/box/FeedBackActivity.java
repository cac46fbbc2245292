/*
 * Shows a feedback form whose commit button hides the form layout and shows a second layout in its
 * place, while the back button closes the screen.
 */
package com.tools.box;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class FeedBackActivity extends AppCompatActivity {
  private final void initViews() {
    // The views are found by id, which only works after setContentView, so onCreate has to call
    // this second.
    EditText inputFeedBack = this.findViewById(Ids.input_feed_back);
    ImageView backButton = this.findViewById(Ids.leftBack);
    backButton.setOnClickListener(view -> onBackClicked(this, view));
    TextView commitButton = this.findViewById(Ids.commit_feed);
    commitButton.setOnClickListener(view -> onCommitClicked(this, view));
  }

  private static final void onBackClicked(FeedBackActivity activity, View v) {
    activity.finish();
  }

  private static final void onCommitClicked(FeedBackActivity activity, View v) {
    // Committing only switches which layout is visible; the typed text is not read at this step.
    activity.showSubmittedLayout();
  }

  private final void showSubmittedLayout() {
    LinearLayout feedLayout1 = this.findViewById(Ids.feed_back_layout_1);
    // The input layout stops taking space.
    feedLayout1.setVisibility(View.GONE);
    LinearLayout feedLayout2 = this.findViewById(Ids.feed_back_layout_2);
    // The confirmation layout shows in place of the form.
    feedLayout2.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_feed_back);
    initViews();
  }

}
