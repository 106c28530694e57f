/*
 * Lets a user change their password. Each of the three input fields has a clear button that shows
 * only while the field has text, and a submit button validates the entries before asking for
 * confirmation. Validation in onClick runs in a fixed order: empty, length, same-as-old, then
 * match. It stops at the first failure with a toast. Confirmed input is kept in fields and passed
 * by submit to the presenter, and ChangePasSuccess then opens the login screen.
 */
package com.galdano.water.sz.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.base.mvp.BaseActivity;
import com.galdano.water.login.activity.SzLoginUserActivity;
import com.galdano.water.sz.dialog.ConfirmDialog;
import com.galdano.water.sz.mine.contract.ChangePasContract;
import com.galdano.water.sz.mine.entity.User;
import com.galdano.water.sz.mine.presenter.ChangePasPresenter;
import com.galdano.water.util.StatusBarUtil;
import com.galdano.water.util.ToastUtils;

public class ChangePasActivity extends BaseActivity<ChangePasPresenter>
    implements ChangePasContract.View,View.OnClickListener{

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.oldPas_et)
    EditText oldPas_et;

    @BindView(R.id.newPas_et)
    EditText newPas_et;

    @BindView(R.id.new_password_sure)
    EditText new_password_sure;

    @BindView(R.id.newDelete)
    ImageView newDelete;

    @BindView(R.id.oldDelete)
    ImageView oldDelete;

    @BindView(R.id.new_password_sure_delete)
    ImageView new_password_sure_delete;

    @BindView(R.id.submit_tv)
    Button submit_tv;

    /**
     * Replaced by the user passed in the launching Intent under "user"; its username is read when
     * submit is pressed.
     */
    User user = new User();
    /**
     * Held as fields rather than locals because submit runs later from the dialog callback and
     * reads them.
     */
    String username = "",oldPas = "",newPas = "";

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, null);
    }

    @Override
    protected void initPresenter() {
        // The presenter is given this activity as its ChangePasContract.View.
        super.mPresenter = new ChangePasPresenter();
        ((ChangePasPresenter)super.mPresenter).attachView(this);
    }

    @Override
    public int setLayoutResource() {
        return R.layout.activity_change_pas;
    }

    @Override
    public void initData() {
        user = getIntent().getParcelableExtra("user");
    }

    @Override
    public void initView() {
        back.setOnClickListener(this);
        newDelete.setOnClickListener(this);
        oldDelete.setOnClickListener(this);
        new_password_sure_delete.setOnClickListener(this);
        submit_tv.setOnClickListener(this);

        oldPas_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button tracks the field's content: it is hidden when the field is
                // empty and shown as soon as any character is typed. The other two watchers follow
                // the same pattern.
                if(TextUtils.isEmpty(charSequence)){
                    oldDelete.setVisibility(View.GONE);
                }else{
                    oldDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        newPas_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(TextUtils.isEmpty(charSequence)){
                    newDelete.setVisibility(View.GONE);
                }else{
                    newDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        new_password_sure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(TextUtils.isEmpty(charSequence)){
                    new_password_sure_delete.setVisibility(View.GONE);
                }else{
                    new_password_sure_delete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void start() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.oldDelete:
                // Clearing the text fires the watcher, which then hides this same clear button.
                oldPas_et.setText("");
                break;
            case R.id.newDelete:
                newPas_et.setText("");
                break;
            case R.id.new_password_sure_delete:
                new_password_sure.setText("");
                break;
            case R.id.submit_tv:
                username = user.getUsername();
                // Appending "" turns the Editable into a String.
                oldPas = oldPas_et.getText()+"";
                newPas = newPas_et.getText()+"";
                String sureNewPas = new_password_sure.getText()+"";
                // Only the old and new entries are checked for emptiness here. An empty
                // confirmation is still caught by the length check below, since its length 0 is
                // under 6.
                if("".equals(oldPas)||"".equals(newPas)){
                    ToastUtils.showToast("密码不能为空");
                    return;
                }
                // Each of the three entries must be 6 to 18 characters inclusive: for example, 5
                // or 19 characters fail, while 6 and 18 pass.
                if(oldPas.length()<6||oldPas.length()>18||
                        newPas.length()<6||newPas.length()>18||
                        sureNewPas.length()<6||sureNewPas.length()>18){
                    ToastUtils.showToast("密码长度不符合规范");
                    return;
                }
                // Old and new are compared before the confirmation check, so entering the old
                // password as both new and confirmation reports the same-password message.
                if(oldPas.equals(newPas)){
                    ToastUtils.showToast("旧密码不能和新密码相同");
                    return;
                }
                if(!sureNewPas.equals(newPas)){
                    ToastUtils.showToast("两次密码输入不同");
                    return;
                }
                // Nothing is sent until OK in the confirmation dialog triggers submit.
                new ConfirmDialog(getContext()).setTitle("确定修改密码吗?").setOnOkClickListener(new ConfirmDialog.OnOkClickListener() {
                    @Override
                    public void OnOkClick() {
                        submit();
                    }
                }).show();
                break;
        }
    }

    private void submit() {
        // Uses the values captured when submit was pressed, not the current field contents.
        mPresenter.ChangePas(username,oldPas,newPas);
    }

    @Override
    public void ChangePasSuccess() {
        // On success the login screen is started; this activity itself is not finished here.
        startActivity(new Intent(ChangePasActivity.this,SzLoginUserActivity.class));
    }
}
