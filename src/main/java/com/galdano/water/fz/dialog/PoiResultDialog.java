/*
 * Shows a list of PoiResult entries in a full-width dialog anchored to the bottom of the screen
 * and reports which row was tapped. The constructor stores the list and an inflater. onCreate sets
 * the layout and window attributes, then initView attaches MyAdapter and the item click listener.
 * Each row shows an entry's name and its distance in metres. A tap passes only the row position,
 * so the caller looks the entry up in its own list.
 */
package com.galdano.water.fz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galdano.water.R;
import com.galdano.water.fz.mvp.entity.PoiResult;
import com.galdano.water.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class PoiResultDialog extends Dialog {
	public static final String TAG = "PoiResultDialog";

	private OnDialogClickListener mOnDialogClickListener;
	private List<PoiResult> infos = new ArrayList<>();
	private LayoutInflater inflater;

	private PoiResultDialog(@NonNull Context context, int themeResId) {
		super(context, themeResId);


	}
	public PoiResultDialog(@NonNull Context context, List<PoiResult> infos) {
		this(context, R.style.BottomDialogStyle);
		this.infos = infos;
		inflater = LayoutInflater.from(context);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.dialog_poi_result);
		setCanceledOnTouchOutside(true);

		// Places the window at the bottom of the screen and widens it to the full screen width;
		// setAttributes applies the changed params.
		Window win = this.getWindow();
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = ScreenUtils.getScreenWidth();
		win.setAttributes(lp);

		initView();

	}

	private void initView() {

		ListView listView = (ListView) findViewById(R.id.poi_result_listView);
		listView.setAdapter(new MyAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps made before a listener is set are ignored.
				if (mOnDialogClickListener != null) {
					mOnDialogClickListener.click(position);
				}
			}
		});
	}

	class MyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return infos.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			ViewHolder holder = null;
			// Rows are recycled. A new row is inflated, and its two TextViews are cached in a
			// ViewHolder tag, only when no convertView is given; otherwise the cached holder is
			// reused.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.item_poi_query, parent, false);
				holder.tv1 = (TextView) convertView.findViewById(R.id.tv_1);
				holder.tv2 = (TextView) convertView.findViewById(R.id.tv_2);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.tv1.setText("名称：" + infos.get(position).getName());
			// A distance of 120 is shown as 距离：120米.
			holder.tv2.setText("距离：" + infos.get(position).getDistance() + "米");


			return convertView;
		}

		class ViewHolder {
			TextView tv1;
			TextView tv2;
		}
	}
	public interface OnDialogClickListener  {
		void click(int position);
	}
	public PoiResultDialog setOnclickListener(OnDialogClickListener otherClickListener) {
		// A null argument is ignored, so a listener once set cannot be cleared. Returning this
		// allows the call to be chained after the constructor.
		if (otherClickListener != null) {
			this.mOnDialogClickListener = otherClickListener;
		}

		return this;
	}

}
