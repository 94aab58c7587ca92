package com.ralnevio.zaijiangshan.config;

public class ShareConstants {

	/**
	 * Name of the points that a share earns (add_jifen).
	 */
	public static final String POINTS_NAME = "积分";
}
