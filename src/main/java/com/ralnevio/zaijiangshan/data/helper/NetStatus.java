package com.ralnevio.zaijiangshan.data.helper;

/**
 * A server reply: its info code, its whole JSON body and its message.
 */
public class NetStatus {
	public String info;
	public String json;
	public Object object;
}
