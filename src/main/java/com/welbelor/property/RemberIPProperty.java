/*
 * Stores one remembered server entry: a display name, host, port and card, plus a flag marking the
 * entry in use. The port is kept as text, not as a number.
 */
package com.welbelor.property;

/**
 * 记住的服务器地址
 */
public class RemberIPProperty {
	private String serverName = ""; // 服务器名称
	private String ip = "";
	private String port = "";
	private boolean isSelected = false; // 是否当前使用
	private String card = ""; // 身份卡号(Passport)

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public boolean getIsSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getCard() {
		return card;
	}

	public void setCard(String card) {
		this.card = card;
	}

	public RemberIPProperty() {
	}

	/**
	 * Assigns all five values as given, without checks; passing null replaces the empty-string
	 * defaults with null.
	 */
	public RemberIPProperty(String serverName, String ip, String port, boolean isSelected, String card) {
		this.serverName = serverName;
		this.ip = ip;
		this.port = port;
		this.isSelected = isSelected;
		this.card = card;
	}
}
