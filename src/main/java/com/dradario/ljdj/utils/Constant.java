/*
 * App-wide static slots for the latest location fix; zero or null until set.
 */
package com.dradario.ljdj.utils;

/**
 * 常量,定位结果
 */
public class Constant {
	public static double locationLatitude;
	public static double locationLongitude;
	public static String cityCode;
	public static String cityName;
	public static String provinceName;
}
