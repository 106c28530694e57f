/*
 * Shows the privacy notice and records the user's consent. initView colours the policy title
 * inside the notice text and wires up the three views. onClick runs a two-step flow that depends
 * on the button labels. A first refusal shows a warning and relabels the buttons, and a second
 * refusal finishes all activities through ActivityUtils; the relabelled confirm button brings the
 * notice back. Agreeing stores agree_privacy_fz as true and closes the dialog, and tapping the
 * text opens PaivacyActivity.
 */
package com.galdano.water.fz.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.config.ConfigManager;
import com.galdano.water.fz.mvp.activity.PaivacyActivity;
import com.galdano.water.util.ActivityUtils;

public class PrivacyDialog extends BaseDialog {

	private Context context;

	@BindView(R.id.clause_tv)
	TextView clause_tv;

	@BindView(R.id.cancel_user_dialog)
	TextView cancel_user_dialog;

	@BindView(R.id.confirm_user_dialog)
	TextView confirm_user_dialog;

	/**
	 * Kept so the styled notice can be restored after the warning has replaced it.
	 */
	private SpannableStringBuilder style;
	public PrivacyDialog(Context context) {
		this(context, R.style.loadingDialogStyle);
	}

	private PrivacyDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}


	@Override
	protected void initView(Bundle savedInstanceState) {
		cancel_user_dialog.setOnClickListener(this);
		confirm_user_dialog.setOnClickListener(this);
		clause_tv.setOnClickListener(this);
		String main_1 = String.format("感谢您信任并使用示例数字科技公司的产品和服务。我们依据最新的法律法规、监管政策要求，制定了隐私政策 ,\n" +
				"        特向您推送本提示。请您仔细阅读并充分理解相关条款。您可通过阅读完整版《示例数字科技公司隐私政策》了解详尽的了解详尽的条款内容",2,18,"银宝箱");
		int i = main_1.indexOf("《示例数字科技公司隐私政策》");
		style = new SpannableStringBuilder(main_1);
		// The span starts at the bracketed title and covers all 14 of its characters, brackets
		// included.
		style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.skyblue)), i, i + 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
		clause_tv.setText(style);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.cancel_user_dialog:
				// The button label is the only state. It reads 不同意并退出 only after a first refusal,
				// so the same button first warns and then exits.
				if (cancel_user_dialog.getText().toString().equals("不同意并退出")){
					ActivityUtils.getInstance().finishAllActivity();
				}else {
					clause_tv.setText("如果你不同意此协议，您可以点击“不同意”后退出应用");
					cancel_user_dialog.setText("不同意并退出");
					confirm_user_dialog.setText("我再想想");
				}

				break;
			case R.id.confirm_user_dialog:
				if (confirm_user_dialog.getText().toString().equals("我再想想")){
					cancel_user_dialog.setText("不同意");
					confirm_user_dialog.setText("同意");
					clause_tv.setText(style);
				}else {
					ConfigManager.getInstance().getFzSpUtils().putBoolean2SP("agree_privacy_fz",true);
					dismiss();
				}

				break;
			case R.id.clause_tv:
				Intent intent = new Intent(getContext(), PaivacyActivity.class);
				context.startActivity(intent);
				break;
		}
	}

	/**
	 * @Function: 获取数据的方法
	 */
	@Override
	protected void doNet() {

	}

	@Override
	protected int setLayoutResouece() {
		return R.layout.dialog_privacy_fz;
	}
}
