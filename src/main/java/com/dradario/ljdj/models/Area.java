/*
 * Pairs a region's display name with its code; a province's code keys its cities in the city
 * adapter.
 */
package com.dradario.ljdj.models;

/**
 * 地区(省份或城市)
 */
public class Area {
	private String name;
	private String code;

	public Area(String name, String code) {
		this.name = name;
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public String getCode() {
		return code;
	}
}
