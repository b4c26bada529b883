/*
 * Plain holder, filled from the operator table by ExternalDbOpenHelper and listed by
 * OperatorListAdapter in the selection dialogs.
 */
package com.elvaria.bean;

/**
 * One row of the operator table: its id and name.
 */
public class BeanOperator {
	private int opid;
	private String opname;

	public int getOpid() {
		return opid;
	}

	public void setOpid(int opid) {
		this.opid = opid;
	}

	public String getOpName() {
		return opname;
	}

	public void setOpName(String opname) {
		this.opname = opname;
	}
}
