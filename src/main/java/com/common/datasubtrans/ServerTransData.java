/*
 * Builds the string a request sends to the server, either online or as offline upload data. An
 * instance holds the entity type, the page index and size, and a payload given either as an
 * object, sent through its toString, or as a ready string; the constructor used fixes which one.
 * getSendData and getOffLineSendData each fill a fresh ServerTransParam from the current user in
 * SystemCache plus these fields, and return its serialized text.
 */
package com.common.datasubtrans;

import android.content.Context;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.welbelor.common.StaticCommon;
import com.welbelor.common.WelbeLorApplication;
import com.welbelor.common.Util;
import com.welbelor.paramsenum.EntityDataType;
import com.welbelor.property.RemberIPProperty;
import com.welbelor.webserver.ServerTransParam;

/***
 * 数据转换工具类
 *
 */
public class ServerTransData<T> {
	private int pagesize = Pagesize;
	EntityDataType DataType;
	Object newobject;
	int pageindex;
	protected WelbeLorApplication application;

	private String newobjectString;

	Context context;

	/**
	 * 0 sends newobject.toString() and 1 sends newobjectString; only the constructors set this, so
	 * setNewobject never switches an instance that was built from a string.
	 */
	private int type = 0;

	public static final int Pagesize = 30;

	public ServerTransData(Context context, EntityDataType DataType, Object newobject, int pageindex) {
		super();
		this.context = context;
		this.DataType = DataType;
		this.newobject = newobject;
		this.pageindex = pageindex;
		this.type = 0;
		// The cast requires the application object to be a WelbeLorApplication, or construction
		// throws ClassCastException.
		application = (WelbeLorApplication) context.getApplicationContext();
	}

	public ServerTransData(Context context, EntityDataType DataType, String newobjectstring, int pageindex) {
		super();
		this.context = context;
		this.DataType = DataType;
		this.newobjectString = newobjectstring;
		this.pageindex = pageindex;
		this.type = 1;
		application = (WelbeLorApplication) context.getApplicationContext();
	}

	public static <T> ServerTransData<T> getIntance(Context context, EntityDataType DataType, Object newobject,
			int pageindex) {
		return new ServerTransData<T>(context, DataType, newobject, pageindex);
	}

	public static <T> ServerTransData<T> getIntance(Context context, EntityDataType DataType, Object newobject) {
		return new ServerTransData<T>(context, DataType, newobject, 0);
	}

	/**
	 * A String declared as String picks this overload (type 1), and one declared as Object picks
	 * the previous overload (type 0); the detail sent is the same, since a String's toString is
	 * itself.
	 */
	public static <T> ServerTransData<T> getIntance(Context context, EntityDataType DataType, String newobjectstring) {
		return new ServerTransData<T>(context, DataType, newobjectstring, 0);
	}

	/**
	 * 获取要发送的数据
	 */
	public String getSendData() {
		// User fields are read from SystemCache again on each call, so a login change shows up in
		// the next payload.
		ServerTransParam sdp = new ServerTransParam();
		sdp.setAccDB(SystemCache.getCurrentUser().getAccDB());
		sdp.setUserName(SystemCache.getCurrentUser().getUserName());
		sdp.setUserID(SystemCache.getCurrentUser().getUserID());
		sdp.setLoginName(SystemCache.getCurrentUser().getUserCode());
		sdp.setUserGUID(SystemCache.getCurrentUser().getUserGUID());
		sdp.setSessionID(SystemCache.getCurrentUser().getSessionID());
		sdp.setProductType(SystemCache.getCurrentUser().getDBVer());
		sdp.isSP = SystemCache.getCurrentUser().isSP;
		// E.g. pageindex 2 with the default size sends page "2" and page size "30".
		sdp.setPageSize(pagesize + "");
		sdp.setPage(pageindex + "");
		// Entity, data type, bill ID and action all come from DataType, which must not be null; a
		// type-0 instance whose newobject is null also throws a few lines below.
		sdp.setEntity(DataType.getEntity());
		sdp.setDataType(DataType.getDataType());
		sdp.setBillID(DataType.getBillType());
		if (type == 0) {
			sdp.setDetail(newobject.toString());
		} else {
			sdp.setDetail(newobjectString);
		}

		sdp.setAction(DataType.getEnumServerAction().getAction());

		// The passport is added only when a remembered IP property exists and its card is
		// non-empty.
		RemberIPProperty rip = SystemCache.getInstance(context).getCurrentIPProperty();

		if (rip != null && !TextUtils.isEmpty(rip.getCard())) {
			sdp.setPassport(rip.getCard());
		}

		// toString escapes quotes and backslashes in every value, the payload's included.
		return sdp.toString();
	}

	/**
	 * 数据发送方法（封装json成离线数据传给服务器）
	 * @param packGuid：包头guid
	 * @param bigCount：数据包内单据数量
	 */
	public String getOffLineSendData(String packGuid, int bigCount) {
		// Unlike getSendData, this sends company data, a device ID from StaticCommon.getUUID, the
		// packet GUID and the bill count, but no page, entity, action or session fields.
		ServerTransParam sdp = new ServerTransParam();
		sdp.setAccDB(SystemCache.getCurrentUser().getAccDB());
		sdp.setUserID(SystemCache.getCurrentUser().getUserID());
		sdp.setUserName(SystemCache.getCurrentUser().getUserName());
		sdp.setProductType(SystemCache.getCurrentUser().getDBVer());
		sdp.setCompanyID(Util.obj2int(SystemCache.getCurrentUser().getCompanyID()));
		sdp.setCompanyName(SystemCache.getCurrentUser().getCompanyName());
		sdp.setMacID(StaticCommon.getUUID(context));
		sdp.setPackGuid(packGuid);
		sdp.setBillCount(bigCount);
		if (type == 0) {
			sdp.setDetail(newobject.toString());
		} else {
			sdp.setDetail(newobjectString);
		}

		// Uses the offline serializer, whose values are not escaped as in getSendData.
		return sdp.toOffLineString();
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public EntityDataType getDataType() {
		return DataType;
	}

	public void setDataType(EntityDataType dataType) {
		DataType = dataType;
	}

	public Object getNewobject() {
		return newobject;
	}

	public void setNewobject(Object newobject) {
		this.newobject = newobject;
	}

	public int getPageindex() {
		return pageindex;
	}

	public void setPageindex(int pageindex) {
		this.pageindex = pageindex;
	}

}
