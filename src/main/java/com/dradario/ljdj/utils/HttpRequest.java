/*
 * Wraps the cube request library to send one form POST per call. The map entries become form
 * fields, and the JSON reply or failure reaches the handler later, after send() has returned.
 */
package com.dradario.ljdj.utils;

import java.util.Map;

import in.srain.cube.request.RequestJsonHandler;
import in.srain.cube.request.SimpleJsonRequest;

/**
 * 网络请求
 */
public class HttpRequest {
	/**
	 * 以表单POST map中的字段, handler在主线程收到结果或失败
	 */
	public static void reversePost(Map<String, Object> map, String url, RequestJsonHandler handler) {
		SimpleJsonRequest request = new SimpleJsonRequest(handler);
		request.getRequestData().setRequestUrl(url).usePost(true).addPostData(map);
		request.send();
	}
}
