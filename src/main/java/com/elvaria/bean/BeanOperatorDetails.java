/*
 * Carries one record between ExternalDbOpenHelper, which inserts it into the detail table or reads
 * it back, and the screens that list it. All location fields are kept as strings exactly as read
 * from the cursor, so longitude and latitude are never parsed here.
 */
package com.elvaria.bean;

import java.io.Serializable;

/**
 * One cell record of the operator detail table. Serializable because screens pass it in Bundles;
 * opName and cName are not stored, the cell list fills them in before the detail screen.
 */
public class BeanOperatorDetails implements Serializable {
	/**
	 * An explicit id keeps instances compatible with their serialized form across builds that
	 * leave the fields alone; without it, the JVM would compute one from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private int cid;
	private int opid;
	private String sheet;
	private String uniId;
	private String cellId;
	private String lac;
	private String longitude;
	private String latitude;
	private String address;
	private String other;
	/**
	 * Neither insertOperatorDetailsToDatabase writes these two fields nor getOperatorDetailsList
	 * reads them, so they stay null until a screen sets them.
	 */
	private String opName;
	private String cName;

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public int getOpid() {
		return opid;
	}

	public void setOpid(int opid) {
		this.opid = opid;
	}

	public String getSheet() {
		return sheet;
	}

	public void setSheet(String sheet) {
		this.sheet = sheet;
	}

	public String getUniId() {
		return uniId;
	}

	public void setUniId(String uniId) {
		this.uniId = uniId;
	}

	public String getCellId() {
		return cellId;
	}

	public void setCellId(String cellId) {
		this.cellId = cellId;
	}

	public String getLac() {
		return lac;
	}

	public void setLac(String lac) {
		this.lac = lac;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public String getOpName() {
		return opName;
	}

	public void setOpName(String opName) {
		this.opName = opName;
	}

	public String getcName() {
		return cName;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}
}
