/*
 * Picks an ad board from a local SQLite cache to show its text and image, and refreshes that cache
 * from two servers. The TS server path is built from the server and port properties, and the local
 * path comes from the system cache's HTTP URL. cacheServerAdBoard fetches one board from each
 * server through getBoardProperty, replaces the cached rows and preloads the images.
 * getAdMessageShowProperty and setAdImage then read the cache through getTodayAdBoard.
 */
package com.welbelor.login.adboard;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.common.image.UniversalImageLoaderClass;
import com.common.localcache.SystemCache;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.welbelor.aamvp.common.utils.StringUtils;
import com.welbelor.common.BaseProperties;
import com.welbelor.common.JosnFactory;
import com.welbelor.common.StaticCommon;
import com.welbelor.login.DemoInfoEnum;
import com.welbelor.oa.MessageShowProperty;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.teenysoftapp.R;
import com.welbelor.webserver.ServerModel;
import com.welbelor.webserver.ServerOperate;

import java.util.List;

public class LoadAd {
	private ServerOperate opreate;
	private Context context;
	public static final String LoadAd_Tag = "LoadAd_ADBoard_TAG";
	private static final String nethttpprefix = "http:";
	private static final String nethttpsprefix = "https:";
	private static String Localserverpath;
	private static String TSserverpath;
	
	/**
	 * Each call builds a new instance on the application context, which also rewrites the two
	 * static server paths shared by all instances.
	 */
	public static LoadAd getInstance(Context context){
		return new LoadAd(context.getApplicationContext());
	}
	private LoadAd(Context context){
		this.context = context;
		opreate = new ServerOperate(new ServerModel());

		Localserverpath = SystemCache.getInstance(context).getHttpurl();
		TSserverpath =BaseProperties.getInstance().getProperty(DemoInfoEnum.server.getBasic()) + ":"
				+ BaseProperties.getInstance().getProperty(DemoInfoEnum.port.getBasic());
	}
	/**
	 * Returns an empty message when no board is selected. Each call runs the selection again, and
	 * picking a TS-server board stores today's date on it, so a later call on the same day may get
	 * a different board.
	 */
	public MessageShowProperty getAdMessageShowProperty(){
	 
		MessageShowProperty message = new MessageShowProperty();
		AdBoardProperty ad = getTodayAdBoard();
		if(ad == null)return message;
		message.setTitle(ad.getTitle());
		message.setId(ad.getId());
		message.setCreatedate(ad.getStartdate());
		message.setBody(ad.getBody());
		return message;
	}
	
	/**
	 * Returns true once a board is found and its image load has started, even if the load later
	 * fails; a failed load shows the default ad background. Exceptions are printed and give false.
	 */
	public boolean setAdImage(ImageView imageview){
	
		try{
			AdBoardProperty ad = getTodayAdBoard();
			if(ad != null){
				if(ad.getTsserver() == 1){
					UniversalImageLoaderClass.getIntance().loadImage(getServerString(TSserverpath,ad),imageview,getImageLoadingListener(imageview));
				}else {
					UniversalImageLoaderClass.getIntance().loadImage(getServerString(Localserverpath,ad), imageview,getImageLoadingListener(imageview));
				}
				return true;
			} 
		}catch(Exception e){
			e.printStackTrace();
		}
		return false ;
	}
	/**
	 * Rows arrive with TS-server boards first. A TS-server board is returned at most once per
	 * report date: its load date is set to that date and the row is rewritten, so later calls that
	 * day skip it. A local board is returned whenever between_date accepts the report date for its
	 * start and end dates.
	 */
	private AdBoardProperty getTodayAdBoard(){
		List<AdBoardProperty> ads = SqlLiteAdBoard.getInstance(context).getAdBoardList();
		AdBoardProperty ad;
		for(int i=0;i<ads.size();i++){
			ad = ads.get(i);
			if(ad.getTsserver() == 1){
				if(!ad.getLoaddate().equals(StaticCommon.getReportEndBillDate())){
					if(StaticCommon.between_date(StaticCommon.getReportEndBillDate(),ad.getStartdate(),ad.getEnddate())){
						ad.setLoaddate(StaticCommon.getReportEndBillDate());
						SqlLiteAdBoard.getInstance(context).insert(ad);
						return ad;
					}
				}
			}else if(StaticCommon.between_date(StaticCommon.getReportEndBillDate(),ad.getStartdate(),ad.getEnddate())){
				return ad;
			}
		}
		return null;
	}
	public void cacheServerAdBoard(){
		// Both boards are fetched before the cache is cleared, so old rows are deleted only after
		// the network calls return.
		AdBoardProperty toserverad = getBoardProperty(TSserverpath);
		AdBoardProperty localad = getBoardProperty(Localserverpath);
		List<AdBoardProperty> ads = SqlLiteAdBoard.getInstance(context).getAdBoardList();
		AdBoardProperty ad;
		for(int i=0;i<ads.size();i++){
			ad = ads.get(i);
			SqlLiteAdBoard.getInstance(context).delete(ad);
		}
		// A board is cached only with an id above zero.
		if(toserverad != null && toserverad.getId() > 0){
			SqlLiteAdBoard.getInstance(context).insert(toserverad);
			UniversalImageLoaderClass.getIntance().loadImage(getServerString(TSserverpath, toserverad));
		}
		if(localad != null && localad.getId() > 0){
			SqlLiteAdBoard.getInstance(context).insert(localad);
			UniversalImageLoaderClass.getIntance().loadImage(getServerString(Localserverpath,localad));
		} 
	}
	/**
	 * The image address of a cached board, from the server it came from.
	 */
	public String getAdUrl(AdBoardProperty ad){
		return getServerString(ad.getTsserver() == 1 ? TSserverpath : Localserverpath, ad);
	}
	private String getServerString(String serverpath,AdBoardProperty ad){
		if(ad.getDefimg().toLowerCase().startsWith(nethttpprefix) || ad.getDefimg().toLowerCase().startsWith(nethttpsprefix)){
			return ad.getDefimg().replace("\\", "");
		} 
		return getServerAdUrl(serverpath,ad.getId());
	}
	private AdBoardProperty getBoardProperty(String serverpath){
		AdBoardProperty board = null;
		try{ 
			String str = opreate.doGet( serverpath+ServerName.GetBoard.getFunName(), null);
			board = new AdBoardProperty();
			board.setId(StringUtils.getIntFromString(JosnFactory.GetJosnDataString(str, "id")));
			board.setDefimg(JosnFactory.GetJosnDataString(str, "defimg"));
			board.setStartdate(JosnFactory.GetJosnDataString(str, "startdate"));
			board.setEnddate(JosnFactory.GetJosnDataString(str, "enddate"));
			board.setTitle(JosnFactory.GetJosnDataString(str, "title"));
			board.setBody(GetJosnBodyDataString(str, "body"));
			// The flag is set by string equality with the TS path, so if both paths are the same
			// text, both boards are marked as TS-server boards.
			if(serverpath.equals(TSserverpath)){
				board.setTsserver(1);
			}  
		}catch(Exception e){
			e.printStackTrace();
		}
		return board;
	}
	/**
	 * The value starts three characters after the first occurrence of the key, past the quote,
	 * colon and opening quote, and ends at the last single quote of the whole text. For
	 * {'body':'Hi\nthere'} with a literal backslash-n, the result is "Hithere".
	 */
	private String GetJosnBodyDataString(String Data, String Splitcode) {
		String str = Data.replace("':null","':''");
		int idx = str.indexOf(Splitcode);
		if(idx < 0)return "";
		str = str.substring(idx+Splitcode.length()+3, str.length()); 
		str = str.substring(0,str.lastIndexOf("'"));
		str = str.replace("\\r","");
		str = str.replace("\\n","");
		str = str.replace("\\\\","\\");
		str = str.replace("\\","");
		return str; 
	}
	public String getServerAdProperty(String serverpath){
		return BaseProperties.getInstance().getProperty("ad_getboard_url").replace("{serverpath}",serverpath);
	}
	/**
	 * A null or empty server path becomes an empty string before the {serverpath} and {id}
	 * placeholders are filled.
	 */
	public String getServerAdUrl(String serverpath,int imageid){
		if(TextUtils.isEmpty(serverpath))serverpath="";
		return BaseProperties.getInstance().getProperty("ad_getboardimage_url").replace("{serverpath}",serverpath).replace("{id}",""+imageid);
	}
	private ImageLoadingListener getImageLoadingListener(final ImageView imageview){
		return new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String arg0, View arg1) {
				
			}
			@Override
			public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
				if(imageview != null){
					imageview.setImageDrawable(context.getResources().getDrawable(R.drawable.default_ad_bg));
				}
			}
			@Override
			public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
				if(imageview != null){
					imageview.setImageBitmap(arg2);
				} 
			}
			@Override
			public void onLoadingCancelled(String arg0, View arg1) {
				
			}
		};
	}
}
