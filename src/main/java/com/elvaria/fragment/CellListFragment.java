/*
 * Lists the cells passed in by the caller and opens a detail screen for the one picked. The
 * argument bundle must carry the list under "CELL LIST" plus the operator and circle names.
 * onCreate reads them, onCreateView wires the ListView click listener, and onActivityCreated
 * attaches the adapter once operatorActivity and the list view both exist.
 */
package com.elvaria.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.elvaria.R;
import com.elvaria.adapter.CellListAdapter;
import com.elvaria.bean.BeanOperatorDetails;

import java.util.ArrayList;

/**
 * This is Cell list fragment
 */
public class CellListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
	
	ArrayList<BeanOperatorDetails> cellList;
	private CellListAdapter adapter;
	private ListView listViewCell;
	private String opName;
	private String cName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cellList = (ArrayList<BeanOperatorDetails>) getArguments().getSerializable("CELL LIST");
		opName = getArguments().getString("OPERATOR");
		cName = getArguments().getString("CIRCLE");
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.cell_list_fragment, container, false);
		listViewCell = (ListView) v.findViewById(R.id.cellList);
		listViewCell.setOnItemClickListener(this);
		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		adapter = new CellListAdapter(cellList, operatorActivity);
		listViewCell.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Shows the operator name as the header and hides the header buttons that the base
		// onResume has just shown.
		operatorActivity.tvHeader.setText(opName);
		operatorActivity.hideHeaderButtons();
		isValid();
	}

	@Override
	public boolean isValidate() {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		System.out.println("ok");
		// The picked bean is changed in place, so the entry in cellList also keeps the names; it
		// is then sent as "OPERATOR DETAILS" to OperatorDetailFragment.
		BeanOperatorDetails operatorDetails = cellList.get(pos);
		operatorDetails.setOpName(opName);
		operatorDetails.setcName(cName);
		OperatorDetailFragment detailFragment = new OperatorDetailFragment();
		Bundle bundleOperatorDetails = new Bundle();
		bundleOperatorDetails.putSerializable("OPERATOR DETAILS", operatorDetails);
		detailFragment.setArguments(bundleOperatorDetails);
		operatorActivity.replaceFragment(detailFragment, true, true, "OPERATOR DETAILS");
		
		
	}
}
