// Stand-in for the Baidu location SDK (a device service, not rebuilt here): one fix of the device,
// with the address parts it resolved (null where it has none).
package com.baidu.location;

public class BDLocation {
	private final double latitude, longitude;
	private final String province, city, cityCode, district, street, streetNumber;

	public BDLocation(double latitude, double longitude, String province, String city, String cityCode,
			String district, String street, String streetNumber) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.province = province;
		this.city = city;
		this.cityCode = cityCode;
		this.district = district;
		this.street = street;
		this.streetNumber = streetNumber;
	}

	public double getLatitude() { return latitude; }
	public double getLongitude() { return longitude; }
	public String getProvince() { return province; }
	public String getCity() { return city; }
	public String getCityCode() { return cityCode; }
	public String getDistrict() { return district; }
	public String getStreet() { return street; }
	public String getStreetNumber() { return streetNumber; }
}
