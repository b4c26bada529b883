/*
 * Plain holder, filled from the circle table by ExternalDbOpenHelper and shown by
 * CircleListAdapter.
 */
package com.elvaria.bean;

/**
 * One row of the circle table: its id and name.
 */
public class BeanCircle {
	private int cid;
	private String cname;

	public int getCId() {
		return cid;
	}

	public void setCId(int cid) {
		this.cid = cid;
	}

	public String getCName() {
		return cname;
	}

	public void setCName(String cname) {
		this.cname = cname;
	}
}
