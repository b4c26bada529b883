/*
 * Adapts a list of BeanOperator rows to a ListView: each row is dialog_list_item with the
 * operator's name in tvListName. Each inflated row stores a ViewHolder in its tag, so a recycled
 * row reuses the looked-up text view. Count, item and name are all read from the caller's list at
 * the moment they are asked for, so no copy can go stale.
 */
package com.elvaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvaria.R;
import com.elvaria.bean.BeanOperator;

import java.util.ArrayList;

/**
 * Shows one row per operator with its name, for the selection dialogs. Holds the caller's list
 * itself, not a copy.
 */
public class OperatorListAdapter extends BaseAdapter {
	private ArrayList<BeanOperator> operatorList;
	private ViewHolder holder;
	private LayoutInflater inflater;

	public OperatorListAdapter(ArrayList<BeanOperator> operatorList, Context context) {
		this.operatorList = operatorList;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return operatorList.size();
	}

	@Override
	public Object getItem(int position) {
		return operatorList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are list positions, not opid values, so a clicked position has to be mapped back
		// through the same list.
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
			// Reuses the holder stored when this row was inflated.
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvName.setText(operatorList.get(position).getOpName());
		return convertView;
	}

	public class ViewHolder {
		TextView tvName;
	}
}
