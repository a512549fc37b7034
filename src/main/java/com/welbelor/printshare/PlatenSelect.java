/*
 * Lets the user pick an Excel template for the current bill type and sends a print file built from
 * it to an external print app. Init first adjusts product prices and stores the total quantity. It
 * then creates the shared Query and lists the template directory, filtered by bill name, with the
 * cached template preselected. The download button and the install dialog both post to that one
 * Query, so getPrintZip must run before either can be used. Printing copies and unzips the chosen
 * template, builds the file with SASEXCELText and opens it through an explicit intent; if that app
 * is missing, the dialog offers to download and install it.
 */
package com.welbelor.printshare;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.common.localcache.SystemCache;
import com.common.localcache.SystemConfigParam;
import com.common.query.IQuery;
import com.common.query.Query;
import com.common.server.ServerManager;
import com.common.ui.dialog.AlertDialogFragment;
import com.common.ui.dialog.OnDialogCallbackListener;
import com.welbelor.aamvp.common.utils.ToastUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.common.StaticCommon;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.paramsenum.ServerName;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.StampProperty;
import com.welbelor.teenysoftapp.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipException;

public class PlatenSelect  extends BaseActivity implements View.OnClickListener{
	/**
	 * Request codes shared by doPost and callback to tell the template download from the app
	 * download.
	 */
	final int getPrintZip = 0;
	final int getPrintShare = 1;
	public StampProperty stampProperty = StampProperty.getStampProperty();
	
	ListView lv;
	PlatenApter platenApter;
	List<String> list;
	String path = "";
	String defaultFileName ="";
	Query<Boolean> query;
	AlertDialogFragment alert;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// Failures are ignored so that a missing print directory never stops the screen from
			// opening.
			ZIPUtil.clearFiles(ZIPUtil.ExcelPRINT);  //把打印表格目录下面的表格文件清除掉
		} catch (Exception e) {
		}
	}
	
	@Override
	public void IniView() {
		setContentView(R.layout.platenselect);
	}

	@Override
	public void Init() {
		setHeaderTitleText("模板选择");
		ZIPUtil.createSDCardDir();  //创建需要的目录
		setProducts(); 
		stampProperty.setProductNumber(StaticCommon.toBigNumber(setProductNumber()));
		
		findViewById(R.id.startprintshare).setOnClickListener(this);
		findViewById(R.id.downprint).setOnClickListener(this);
		lv = (ListView) findViewById(R.id.filelistView);
		
		// Must come before setDellog and any click, since both call query.post on the object built
		// here.
		getPrintZip();
		list = ZIPUtil.getFile(ZIPUtil.ExcelMoudle);
		
		// The cache key depends on the bill type; any type other than the six handled yields a
		// null key.
		defaultFileName = SystemCache.getCacheConfig(this).getValue(getBillExcelModelName(stampProperty.getBillType()));//获取现有的模板,如果有,让它选中
		// Runs after the directory is read and replaces list with the filtered result, so the
		// adapter sees only matching templates.
		getBillNamePrint(stampProperty.getBillType());
		platenApter = new PlatenApter(this,list,defaultFileName);
		lv.setAdapter(platenApter);
		if (list.size()<0) {
			//下载模板
			query.post(getPrintZip);
		}
		setDellog();
	}
	
	void setDellog(){
		alert = AlertDialogFragment.newInstance(getSupportFragmentManager());
		alert.setTitle(getString(R.string.alert_title));
		alert.setMessage("检测到未安装打印控件,是否下载打印控件");
		alert.setOnDialogCallbackListener(new OnDialogCallbackListener() {
			@Override
			public void onSureCallback(Object... obj) {
				query.post(getPrintShare);
			}
			@Override
			public void onCancleCallback() {
				alert.dismiss();
			}
		});
	}
	
	/**
	 * 根据单据类型获取对应类型的Excel模板文件名称
	 * @param type
	 * @return
	 */
	SystemConfigParam getBillExcelModelName(int type){
		SystemConfigParam param = null;
		switch (type) {
		case 10:
			param = SystemConfigParam.EXCELModel10;
			break;
		case 11:
			param = SystemConfigParam.EXCELModel11;
			break;
		case 14:
			param = SystemConfigParam.EXCELModel14;
			break;
		case 20:
			param = SystemConfigParam.EXCELModel20;
			break;
		case 21:
			param = SystemConfigParam.EXCELModel21;
			break;
		case 22:
			param = SystemConfigParam.EXCELModel22;
			break;
		default:
			break;
		}
		return param;
	}
	
	/**
	 * 把型号为此的模板选择出来
	 * @param billType
	 */
	void getBillNamePrint(int billType){
		String name = getBillName(billType);
		List<String> nameList = new ArrayList<>();
		if(list!= null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				// This is a substring test: for type 14 a file named 销售订单A.xls is kept. For an
				// unknown type the name is empty, and every string contains it, so all files are
				// kept.
				if (list.get(i).contains(name)) {
					nameList.add(list.get(i));
				}
			}
		}
		list = nameList;
	}
	
	/**
	 * 根据类型获取单据名称
	 * @param type
	 * @return
	 */
	String getBillName(int type){ 
		String name = "";
		switch (type) {
			case 10://销售出库单
				name = "销售出库单";
				break;
			case 11://销售退货单
				name = "销售退货单";
				break;
			case 14://销售订单
				name = "销售订单";
				break;
			case 20://采购入库单
				name = "采购入库单";
				break;
			case 21://采购退货单
				name = "采购退货单";
				break;
			case 22://采购订单
				name = "采购订单";
				break;
		}
		return name;
	}
	
	/**
	 * 赠品的价格和金额清零,按折扣价更新商品明细的价格和金额
	 */
	void setProducts(){
		// The rebuilt map has keys 0..n-1 in iteration order; the product objects themselves are
		// changed in place.
		LinkedHashMap<Integer, ProductsProperty> dataSet = new LinkedHashMap<Integer, ProductsProperty>();
		if(stampProperty.getDataSet() != null && stampProperty.getDataSet().size()>0){
			int index = 0;
			for (ProductsProperty p : stampProperty.getDataSet().values()) {
				// For bill type 20, give type 7 is zeroed only when the user's database version
				// equals the lower-cased JC name; otherwise only types 6 and 9 are zeroed.
				if (stampProperty.getBillType() == 20) {
					if (SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase())) {
						if (p.getGiveType() == 6||p.getGiveType() == 7||p.getGiveType() == 9) {
							p.setPrice(0);
							p.setTotal(0);
							ProductsEditorProperty(p.getDetail());
						}
					}else {
						if (p.getGiveType() == 6||p.getGiveType() == 9) {
							p.setPrice(0);
							p.setTotal(0);
							ProductsEditorProperty(p.getDetail());
						}
					}
				}else {
					if(p.getGiveType() == 6||p.getGiveType() == 7||p.getGiveType() == 9){
						p.setPrice(0);
						p.setTotal(0);
						ProductsEditorProperty(p.getDetail());
					}
				}
				// When the give type is 0 and the search type is 1, the price becomes the discount
				// price, and each detail's sale price and total are rewritten as strings from the
				// product.
				if (p.getGiveType() == 0 && stampProperty.getSearchtype() == 1) {
					p.setPrice(p.getDiscountprice());
					for (ProductsEditorProperty pro : p.getDetail()) {
						pro.setSaleprice(""+p.getPrice());
						pro.setTotal(""+p.getCurrentTotal());
					}
				}
				dataSet.put(index, p);
				index++;
			}
		}
		stampProperty.setDataSet(dataSet);
	}
	
	/**
	 * 把产品属性信息中的商品信息的价格,总价变成0
	 * @param dataDetails
	 */
	void ProductsEditorProperty(List<ProductsEditorProperty> dataDetails){
		// A null or empty detail list is skipped, so products without details only get their own
		// price and total cleared.
		if (dataDetails !=null && dataDetails.size() > 0) {
			for (ProductsEditorProperty ps : dataDetails) {
				ps.setSaleprice("0.0");
				ps.setTotal("0.0");
			}
		}
	}
	
	/**
	 * 统计套打单据中的商品总数量
	 * @return
	 */
	Double setProductNumber(){
		// The sum is kept as a double and converted by StaticCommon.toBigNumber in Init.
		double number = 0;
		if(stampProperty.getDataSet() != null && stampProperty.getDataSet().size()>0){
			for (ProductsProperty p : stampProperty.getDataSet().values()) {
				number+=p.getQuantity();
			}
		}
		return number;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.downprint:
			query.post(getPrintZip);
			break;
		case R.id.startprintshare:
			// An empty name means no row is checked in the adapter, so printing is refused with a
			// prompt.
			String fileName = platenApter.getFileName();
			if (TextUtils.isEmpty(fileName)) {
				ToastUtils.showToast("请选择一个模板");
				return;
			}
			String outExcelFilePath =ZIPUtil.copyFile(fileName) ;  //创建excel模板文件
			try {
				SASEXCELText sas = SASEXCELText.getInstance();
				// The value returned by copyFile is used as a directory prefix and joined with the
				// file name to form the template path.
				ZIPUtil.readByApacheZipFile(outExcelFilePath+fileName, ZIPUtil.ExcelUNZIP);  //模板文件解压
				path = sas.createPrintExcel(stampProperty);  //生产打印的excel文件
				Intent i = new Intent(); 
				// Targets one activity of a specific print app; if that app is not installed,
				// startActivity throws ActivityNotFoundException and the install dialog is shown
				// instead.
				i.setComponent(new ComponentName("com.dynamixsoftware.printershare", "com.dynamixsoftware.printershare.ActivityPrintDocuments")); 
				i.setAction("android.intent.action.VIEW"); 
				i.setType("application/vnd.ms-excel"); 
				i.setData(Uri.fromFile(new File(path))); 
				startActivity(i); 
			} catch (ActivityNotFoundException e) {
				alert.show(); 
			}catch (Exception e) {
				// Any other failure while unzipping, building the Excel file or starting the
				// activity ends in this toast.
				ToastUtils.showToast("打印失败");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 把输入流的内容写入输出流,然后关闭两个流
	 *
	 * @param inputStream
	 * @param outputStream
	 */
	public void saveTo(InputStream inputStream, OutputStream outputStream) throws Exception {
		// Copies in chunks of up to 1 MiB; both streams are closed here, so callers must not use
		// them afterwards.
		byte buffer[] = new byte[1024 * 1024 * 1];// 存储欲取得之资料。
		int size = 0;// byte读取的个数;
		while ((size = inputStream.read(buffer)) != -1) {
			outputStream.write(buffer, 0, size);
		}
		inputStream.close();
		outputStream.close();
	}

	/**
	 * 创建模板和打印控件的下载任务
	 */
	public void getPrintZip(){
		query = new Query<Boolean>(this, new IQuery<Boolean>() {
			
			// A download counts as successful only when the server call returns exactly
			// DOWNLOADZIP_TRUE; an unknown request code returns false.
			public Boolean doPost(int requestCode, Object... params) {
				Boolean downloaded = false;
				switch (requestCode) {
					case getPrintZip:
						//先清空EXCEL模板目录
						ZIPUtil.clearFiles(ZIPUtil.ExcelMoudle);
						String result = ServerManager.getIntance(PlatenSelect.this).downLoad(ServerName.GetPrintFile, "{}",ZIPUtil.ExcelMoudle+"print.zip");
						if (result.equals("DOWNLOADZIP_TRUE")) {
							downloaded = true;
						}
						break;
					case getPrintShare:
						String shareApk= ServerManager.getIntance(PlatenSelect.this).downLoad("http://www.printshare-host.example/PrinterShare.apk", "{}",ZIPUtil.PRINTSHARE+"printshare.apk");
						if (shareApk.equals("DOWNLOADZIP_TRUE")) {
							downloaded = true;
						}
						break;
					}
				return downloaded;
			}
			
			public void callback(int requestCode, Boolean result) {
				if (result) {
					switch (requestCode) {
						case getPrintZip:
							ToastUtils.showToast("模板下载成功");
							try {
								// Extracts the archive into the template directory itself and then
								// deletes it before the directory is listed again.
								ZIPUtil.readByApacheZipFile(ZIPUtil.ExcelMoudle+"print.zip", ZIPUtil.ExcelMoudle);
								ZIPUtil.deleteFile(new File(ZIPUtil.ExcelMoudle+"print.zip"));
								list = ZIPUtil.getFile(ZIPUtil.ExcelMoudle);
								// Reapplies the bill-name filter, because the new listing covers
								// every template in the directory.
								getBillNamePrint(stampProperty.getBillType());
								if (platenApter == null) {
									platenApter.setList(list);
									platenApter = new PlatenApter(PlatenSelect.this,list,defaultFileName);
									lv.setAdapter(platenApter);
								}else {
									// Only the list is replaced; the adapter's selection map is
									// not rebuilt, so marks stay tied to their old positions.
									platenApter.setList(list);
									platenApter.notifyDataSetChanged();
								}
							} catch (FileNotFoundException e) {
								e.printStackTrace();
							} catch (ZipException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
							break;
						case getPrintShare:
							// Hands the downloaded APK to the system installer through the
							// package-archive MIME type.
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setDataAndType(
									Uri.fromFile(new File(ZIPUtil.PRINTSHARE+"printshare.apk")),
									"application/vnd.android.package-archive");
							startActivity(intent);
							break;
						}
				}else {
					// Shown for either request code whenever doPost returned false.
					ToastUtils.showToast("下载失败");
				}
			}

		});
	}


}
