/*
 * Binds a list of operator detail beans to rows of a ListView, each row showing the bean's cell
 * id, LAC and sheet value in three text views. getView inflates the row layout only when no
 * recycled view is given, and caches the three views in a ViewHolder stored as the row's tag, so
 * recycled rows skip the findViewById lookups.
 */
package com.elvaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvaria.R;
import com.elvaria.bean.BeanOperatorDetails;

import java.util.ArrayList;

public class CellListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<BeanOperatorDetails> cellList;
	/**
	 * Reused by every getView call; it only holds the holder of the row being bound at that
	 * moment.
	 */
	private ViewHolder holder;
	private LayoutInflater inflater;

	public CellListAdapter(ArrayList<BeanOperatorDetails> cellList, Context context) {
		this.context = context;
		this.cellList = cellList;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return cellList.size();
	}

	@Override
	public Object getItem(int position) {
		return cellList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.cell_list_layout, parent,
					false);
			holder.tvCellId = (TextView) convertView.findViewById(R.id.tvOpIdList);
			holder.tvLac = (TextView) convertView.findViewById(R.id.tvLacList);	
			holder.tvCat = (TextView) convertView.findViewById(R.id.tvCatList);	
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tvCellId.setText(cellList.get(position).getCellId());
		holder.tvLac.setText(cellList.get(position).getLac());
		holder.tvCat.setText(cellList.get(position).getSheet());
		return convertView;
	}

	public class ViewHolder {
		TextView tvCellId;
		TextView tvLac;
		TextView tvCat;

	}
}
