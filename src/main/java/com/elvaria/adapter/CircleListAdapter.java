/*
 * Adapts a list of BeanCircle rows to a ListView, inflating dialog_list_item and writing each
 * circle's name into its tvListName text. Inflated rows keep their ViewHolder as a tag, so a
 * recycled row skips the findViewById lookup. The adapter reads the caller's live list on every
 * call, so the list and the ListView must agree on its size.
 */
package com.elvaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvaria.R;
import com.elvaria.bean.BeanCircle;

import java.util.ArrayList;

/**
 * Shows one row per circle with its name, for the selection dialogs. Holds the caller's list
 * itself, not a copy.
 */
public class CircleListAdapter extends BaseAdapter {
	private ArrayList<BeanCircle> circleList;
	private ViewHolder holder;
	private LayoutInflater inflater;

	public CircleListAdapter(ArrayList<BeanCircle> circleList, Context context) {
		this.circleList = circleList;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return circleList.size();
	}

	@Override
	public Object getItem(int position) {
		return circleList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow list order rather than the circle's cid.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.dialog_list_item, parent,
					false);
			holder.tvName = (TextView) convertView.findViewById(R.id.tvListName);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries the holder that was set as its tag when it was first
			// inflated.
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvName.setText(circleList.get(position).getCName());
		return convertView;
	}

	public class ViewHolder {
		TextView tvName;
	}
}
