/*
 * Asks the server for the current user's UserGUID and hands it to the subclass. post builds the
 * login parameters from the cached user and then starts the Query. Its doPost sends them to
 * ServerName.Login and stores any returned UserGUID both on the cached user and in the userguid
 * field. callback passes that field to loginCallBack only on success.
 */
package com.dradaza.search.other;

import android.content.Context;
import android.text.TextUtils;

import com.common.localcache.SystemCache;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.paramsenum.ServerParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取UserGuid
 *
 */
public abstract class UserLogin_GetUserGuid {

    /**
     * paramsstr and userguid are shared between post, doPost and callback through these fields, so
     * doPost always sends whatever post last serialised.
     */
    private Query<Boolean> query;
    private String paramsstr = "";
	private String userguid = "";
	
	public UserLogin_GetUserGuid(final Context context) {
		
		iniquery(context);
	}

	private void iniquery(final Context context) {
		
		query = new Query<Boolean>(context,
				new IQuery<Boolean>() {

					@Override
					public Boolean doPost(int requestCode,
							Object... requestParams) {

						String jsonReturnString = ServerManager
								.getIntance(context).doQuery(
										ServerName.Login, paramsstr);
						// An empty or null reply returns false, and callback then skips
						// loginCallBack without any other signal.
						if (!TextUtils.isEmpty(jsonReturnString)) {

							// The UserGUID key is read from the reply twice: once into
							// SystemCache's current user and once into the field that callback
							// reads.
							SystemCache
									.getCurrentUser()
									.setUserGUID(
											JosnFactory.GetJosnDataString(jsonReturnString, "UserGUID"));
							setUserguid(JosnFactory.GetJosnDataString(jsonReturnString, "UserGUID"));
							return true;
						} else
							return false;
					}

					@Override
					public void callback(int requestCode,
							Boolean result) {
						
						if(result)
						loginCallBack(userguid);
					}
				});
	}
	
	/**
	 * Parameters are serialised before query.post so that doPost sees the new paramsstr; the
	 * values are taken from the cached user at the moment of the call.
	 */
	public void post() {
		
		Map<String , String> map = new HashMap<String, String>();
		map.put(ServerParams.LoginAccDB.getParamName(),SystemCache
				.getCurrentUser().getAccDB());
		map.put(ServerParams.LoginUserCode.getParamName(),SystemCache
				.getCurrentUser().getUserCode());
		map.put(ServerParams.LoginPassword.getParamName(),SystemCache
				.getCurrentUser().getPassword());
		map.put(ServerParams.LoginCompanyid.getParamName(),
				SystemCache.getCurrentUser().getCompanyID());
		
		paramsstr = StaticCommon.GetPostNetJosnData(map);
		
		query.post();
	}

	public  abstract void loginCallBack(String userguid);

	private void setUserguid(String userguid){
		this.userguid = userguid;
}

	/**
	 * Forwards to Query.clear on the request built in the constructor.
	 */
	public void clear() {
		
		if(query != null)
			query.clear();
	}
}
