// Stand-in for the Baidu location SDK (a device service, not rebuilt here): the options of a LocationClient.
package com.baidu.location;

public class LocationClientOption {
	boolean openGps, needAddress;
	String addrType, coorType;
	int scanSpan;

	/**
	 * Here only scanSpan acts; the SDK honours these too.
	 */
	public void setOpenGps(boolean openGps) { this.openGps = openGps; }
	public void setAddrType(String addrType) { this.addrType = addrType; }
	public void setCoorType(String coorType) { this.coorType = coorType; }
	/** Milliseconds between fixes while started; under 1000 means a single fix per request. */
	public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
	public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
}
