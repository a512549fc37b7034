/*
 * Holds the message query's employee id, message id and type; toString renders them as a
 * single-quoted 'BillIdx' fragment.
 */
package com.welbelor.oa;

/**
 * 消息查询参数
 */
public class MessageShowParams {
	private int e_id = 0; // 员工id
	private int mesid = 0; // 消息id，0获取所有消息
	private int type = 0; // 0消息 1落单审核

	public int getE_id() {
		return e_id;
	}

	public void setE_id(int e_id) {
		this.e_id = e_id;
	}

	public int getMesid() {
		return mesid;
	}

	public void setMesid(int mesid) {
		this.mesid = mesid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// Example: e_id 5 with the other defaults gives
		// 'BillIdx':[{'e_id':'5','mesid':'0','type':'0'}].
		String json = "'BillIdx':[{'e_id':'" + getE_id()
				+ "','mesid':'" + getMesid()
				+ "','type':'" + getType() + "'}]";
		return json.replace(":'null'", ":''");
	}
}
