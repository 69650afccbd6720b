// Stand-in for the Umeng share SDK (a sign-in and share service, not rebuilt here): the service a share went through.
package com.umeng.socialize.bean;

public class SocializeEntity {
	public final String descriptor;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
