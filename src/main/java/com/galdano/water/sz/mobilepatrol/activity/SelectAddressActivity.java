/*
 * Lets the user edit a search string passed in by the caller and hands the edited text back when
 * leaving through the back button. initData copies the "s" extra into searchText, and initView
 * then puts it into the field, so initData must run first. A TextWatcher shows the clear button
 * only while the field has text. The back button returns the current text as result code 1 under
 * the "str" extra.
 */
package com.galdano.water.sz.mobilepatrol.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;

public class SelectAddressActivity extends BaseActivity
        implements View.OnClickListener{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.location_ll)
    LinearLayout location_ll;
    @BindView(R.id.select_ll)
    LinearLayout select_ll;

    /** 输入框文本 */
    private String searchText = "";

    @Override
    public int setLayoutResource() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void setStatusBar()
    {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void start() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // With no "s" extra this is null, which replaces the empty default.
        searchText = intent.getStringExtra("s");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        delete.setOnClickListener(this);
        search.setOnClickListener(this);
        // The watcher is added only after this prefill, so the prefill does not fire it.
        search_et.setText(searchText);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty counts both null and zero-length text as empty.
                if(TextUtils.isEmpty(s)){
                    delete.setVisibility(View.GONE);
                }else{
                    delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The initial visibility is set here because the prefill at setText ran before the watcher
        // existed.
        if(TextUtils.isEmpty(search_et.getText())){
            delete.setVisibility(View.GONE);
        }else {
            delete.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: {
                Intent intent = new Intent();   // Intent 接收返回值
                // Appending "" turns the Editable into a String, so the caller gets plain text
                // even when the field is empty.
                intent.putExtra("str", search_et.getText() + "");   // 向 intent 中存入字符串
                // The result code is 1 rather than RESULT_OK (-1), so callers must test for 1 to
                // read "str".
                setResult(1, intent);  // 返回 int
                finish();
            }
            break;
            case R.id.search:
               ToastUtils.showToast("功能开发中");

                break;
            case R.id.delete:
                // Clearing the text fires the watcher, which hides this clear button again.
                search_et.setText("");
                break;
            default:
                break;
        }
    }
}
