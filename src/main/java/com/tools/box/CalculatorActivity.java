/*
 * Lets the user pick gender, height and weight from wheel pickers, then asks a remote weight
 * service for ideal weight, normal range and BMI and shows the answer in a dialog. Each picker
 * writes its choice into a TextView of the binding, and those three texts are the only input the
 * request reads. The calculate button shows the loading dialog first, and every validation return
 * and both outcomes of the request dismiss it. The request runs on a worker thread, and its result
 * comes back through runOnUiThread.
 */
package com.tools.box;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tools.box.binding.CalculatorBinding;
import com.tools.box.config.AppLinks;
import com.tools.box.utils.LoadingDialogUtil;
import com.tools.box.utils.TipDialog;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

public final class CalculatorActivity extends AppCompatActivity {
  private CalculatorBinding binding;
  /**
   * The most recently built picker; each show method replaces it, so a picker is rebuilt with a
   * fresh list on every click.
   */
  private OptionsPickerView<String> picker;

  private final void initViews() {
    CalculatorBinding binding = this.binding;
    if (binding != null) {
      binding.titleBar.backButton.setOnClickListener(view -> onBackClicked(this, view));
      binding.titleBar.titleText.setText("身高体重计算器");

      binding.genderLayout.setOnClickListener(view -> onGenderClicked(this, view));
      binding.heightLayout.setOnClickListener(view -> onHeightClicked(this, view));
      // The weight row uses the width views: the weight picker writes to widthText, and the
      // request sends that text as the weight.
      binding.widthLayout.setOnClickListener(view -> onWeightClicked(this, view));
      binding.calculatorBt.setOnClickListener(view -> onCalculateClicked(this, view));

    }
  }

  private static final void onBackClicked(CalculatorActivity activity, View v) {
    activity.finish();
  }

  private static final void onGenderClicked(CalculatorActivity activity, View v) {
    activity.showGenderPicker();
  }

  private static final void onHeightClicked(CalculatorActivity activity, View v) {
    activity.showHeightPicker();
  }

  private static final void onWeightClicked(CalculatorActivity activity, View v) {
    activity.showWeightPicker();
  }

  /**
   * The dialog is up before any check runs, so every early return in requestWeightCalculation has
   * to dismiss it itself.
   */
  private static final void onCalculateClicked(CalculatorActivity activity, View v) {
    // loading
    LoadingDialogUtil.showLoading(activity);
    // to calculate
    activity.requestWeightCalculation();
  }

  private final void showGenderPicker() {
    ArrayList<String> genderList = new ArrayList<>();
    genderList.add("男");
    genderList.add("女");
    picker = new OptionsPickerBuilder(this,
        (option1, option2, option3, view) -> onGenderSelected(this, genderList, option1,
            option2, option3, view)).build();
    picker.setPicker(genderList);
    picker.show();
  }

  private static final void onGenderSelected(CalculatorActivity activity, ArrayList<String> genderList, int option1, int option2, int option3, View view) {
    CalculatorBinding binding = activity.binding;
    TextView genderText;
    if (binding == null) {
      genderText = null;
    } else {
      genderText = binding.genderText;
    }
    if (genderText != null) {
      genderText.setText(genderList.get(option1));
    }
  }

  private final void showHeightPicker() {
    ArrayList<String> heightList = new ArrayList<>();
    // Adds i before testing i + 1, so the list runs from 80 to 500 inclusive, 421 entries; when i
    // is 500, i2 is 501 and the picker is built.
    int i = 80;
    while (true) {
      int i2 = i + 1;
      heightList.add(String.valueOf(i));
      if (i2 > 500) {
        this.picker = new OptionsPickerBuilder(this,
            (option1, option2, option3, view) -> onHeightSelected(this, heightList, option1,
                option2, option3, view)).build();

        this.picker.setPicker(heightList);
        this.picker.show();
        return ;
      }  
      i = i2;
    }
  }

  private static final void onHeightSelected(CalculatorActivity activity, ArrayList<String> heightList, int option1, int option2, int option3, View view) {
    CalculatorBinding binding = activity.binding;
    TextView heightText;
    if (binding == null) {
      heightText = null;
    } else {
      heightText = binding.heightText;
    }
    if (heightText != null) {
      // The index counts from 80, so option1 = 90 puts "170" in heightText.
      heightText.setText(heightList.get(option1));
    }
  }

  private final void showWeightPicker() {
    ArrayList<String> weightList = new ArrayList<>();
    // Same loop shape as the height list: 30 to 300 inclusive, 271 entries, so index k stands for
    // 30 + k, e.g. 35 gives "65".
    int i = 30;
    while (true) {
      int i2 = i + 1;
      weightList.add(String.valueOf(i));
      if (i2 > 300) {
        picker = new OptionsPickerBuilder(this,
            (option1, option2, option3, view) -> onWeightSelected(this, weightList, option1,
                option2, option3, view)).build();
        this.picker.setPicker(weightList);
        this.picker.show();
        return ;
      }  
      i = i2;
    }
  }

  private static final void onWeightSelected(CalculatorActivity activity, ArrayList<String> weightList, int option1, int option2, int option3, View view) {
    CalculatorBinding binding = activity.binding;
    TextView widthText;
    if (binding == null) {
      widthText = null;
    } else {
      widthText = binding.widthText;
    }
    if (widthText != null) {
      widthText.setText(weightList.get(option1));
    }
  }

  private final void requestWeightCalculation() {
    CalculatorBinding binding = this.binding;
    TextView textView = binding == null ? null : binding.heightText;
    // An empty height text stops the request with a toast; the loading dialog is dismissed first
    // because onCalculateClicked already showed it.
    if (TextUtils.isEmpty(textView.getText().toString())) {
      LoadingDialogUtil.dialog.dismiss();
      Toast.makeText(this, "请选择您的身高", Toast.LENGTH_SHORT).show();
      return ;
    } 
    textView = binding == null ? null : binding.widthText;
    if (TextUtils.isEmpty(textView.getText().toString())) {
      LoadingDialogUtil.dialog.dismiss();
      Toast.makeText(this, "请选择您的体重", Toast.LENGTH_SHORT).show();
      return ;
    } 
    textView = binding == null ? null : binding.genderText;
    // Only the exact first gender entry gives 1; the second entry, and an empty text when no
    // gender was picked, both give 2.
    int sex = "男".equals(textView.getText().toString()) ? 1 : 2;
    // Picked texts are appended as they are, in the order sex, role (always 1), height, weight;
    // male, 170 and 65 give ...&sex=1&role=1&height=170&weight=65.
    StringBuilder builder = new StringBuilder(AppLinks.weightHost + "/fapig/calculator/weight?key=YOUR_API_KEY&sex=")
        .append(sex).append("&role=1&height=");
    textView = binding == null ? null : binding.heightText;
    StringBuilder builder2 = builder.append(textView.getText()).append("&weight=");
    textView = binding == null ? null : binding.widthText;
    sendWeightRequest(builder2.append(textView.getText()).toString());
  }

  /**
   * Asks the weight service off the main thread; back on the main thread the loading dialog goes,
   * and the answer shows in a tip dialog, or a toast tells of the failure.
   */
  private final void sendWeightRequest(String url) {
    // Android does not allow network calls on the main thread, so the request and the JSON parsing
    // run on a new plain thread.
    new Thread(() -> {
      String answer;
      try (InputStream in = new URL(url).openStream()) {
        // The \A delimiter makes the Scanner return the whole body as one token; the body must be
        // a JSON object whose result object holds all four string fields used below.
        JSONObject result = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject("result");
        answer = "标准体重：" + result.getString("idealWeight") + " kg\n正常范围：" + result.getString("normalWeight")
            + " kg\nBMI：" + result.getString("bmi") + "（" + result.getString("level") + "）";
      } catch (Exception e) {
        // Any failure, from the connection, an empty body, bad JSON or a missing field, becomes
        // null, which showWeightAnswer turns into a toast.
        answer = null;
      }
      // answer is assigned in two branches, so it is copied into an effectively final local for
      // the lambda.
      String message = answer;
      runOnUiThread(() -> showWeightAnswer(message));
    }).start();
  }

  private final void showWeightAnswer(String message) {
    LoadingDialogUtil.dialog.dismiss();
    if (message == null) {
      Toast.makeText(this, "计算失败，请稍后重试", Toast.LENGTH_SHORT).show();
      return;
    }
    TipDialog dialog = new TipDialog(this, R.style.dialog);
    dialog.setMessage(message);
    dialog.show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CalculatorBinding binding = CalculatorBinding.inflate(this.getLayoutInflater());
    this.binding = binding;
    this.setContentView(binding == null ? null : binding.getRoot());
    // initViews reads this.binding, so the field has to be set before it is called; with a null
    // binding it wires nothing.
    initViews();
  }

}
