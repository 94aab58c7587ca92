package com.ralnevio.zaijiangshan.data;

/**
 * The signed-in user.
 */
public class LoginBean {
	public String id;
}
