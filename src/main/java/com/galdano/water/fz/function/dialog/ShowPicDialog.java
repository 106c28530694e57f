/*
 * Shows one image loaded from a URL, with a back button that closes the dialog. setData stores the
 * URL and context before initView reads them. When the URL is null, nothing is loaded into the
 * image view.
 */
package com.galdano.water.fz.function.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galdano.water.R;
import com.galdano.water.fz.dialog.BaseDialog;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

/**
 * 功能：展示图片弹窗
 */
public class ShowPicDialog extends BaseDialog {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pic_iv)
    ImageView pic_iv;
    private Context context;
    private String url;

    public ShowPicDialog(Context context) {
        this(context, R.style.loadingDialogStyle);
    }

    private ShowPicDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Replaces the constructor's context; Picasso loads with this one.
     */
    public void setData(String url, Context context) {
        this.context = context;
        this.url = url;

    }

    @Override
    protected void doNet() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title.setText("图片展示");
        back.setOnClickListener(this);
        if (url != null) {
            // Skips both reading and writing Picasso's memory cache, so each opening decodes the
            // image again. The placeholder shows until loading ends, and fit() scales the image to
            // pic_iv's measured size.
            Picasso.with(context).load(url).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).placeholder(R.drawable.ic_empty).fit().into(pic_iv);
        }
    }

    @Override
    protected int setLayoutResouece() {
        return R.layout.dialog_show_pic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                dismiss();
                break;
        }
    }
}
