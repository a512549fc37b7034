/*
 * Shows a print preview of the bill held in the shared StampProperty instance: header and footer
 * texts, party and money fields, a product list and up to three stored images. Init first fills
 * the text fields from stampProperty and the "printSave" preferences. It then zeroes prices on
 * lines with a nonzero giveType and re-keys the product map to 0..n-1 before binding the list
 * adapter, and it ends by running authority, which hides every field not named in the print
 * selection string. onClick opens PrintSetupActivity with request code 1000, and onActivityResult
 * re-reads the header and footer preferences when the user comes back. onRestart redraws the image
 * row. The views looked up in Init come from the layout that IniView inflates.
 */
package com.welbelor.mimeograph;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.localcache.SystemCache;
import com.common.view.NoScrollListView;
import com.welbelor.aamvp.common.utils.DBVersionUtils;
import com.welbelor.aamvp.common.utils.ImageUtils;
import com.welbelor.aamvp.common.utils.NumberUtils;
import com.welbelor.acitivity.BaseActivity;
import com.welbelor.paramsenum.EnumPrintSelect;
import com.welbelor.paramsenum.ProductType;
import com.welbelor.property.ProductsEditorProperty;
import com.welbelor.property.ProductsProperty;
import com.welbelor.property.StampProperty;
import com.welbelor.teenysoftapp.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ProphesyActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Adapter for the product list; created in Init over the re-keyed data set held by
	 * stampProperty.
	 */
	PrintProductsApter PrintProductsApter = null;
	/*单据名称*/
	TextView billName;
	/*页眉*/
	TextView pageHeader;
	/*客户名*/
	TextView clientName;
	/*联系人TV*/
	TextView contactPerson;
	/*联系电话*/
	TextView contactPhone;
	/*联系地址TV*/
	TextView contactAddress;
	/*经手人*/
	TextView eName;
	/*部门*/
	TextView dep_name;
	/*仓库名称*/
	TextView sName,sOutName;
	/*单据号*/
	TextView billNumber;
	/*日期*/
	TextView billDate;
	/*合计金额*/
	TextView total;
	/*结算账户*/
	TextView accounts;
	/*合计数量*/
	TextView productNumber;
	/*已结金额*/
	TextView ssmoney;
	/*当前欠款金额*/
	TextView currentDebtMoney,pyQty,pyTotal,pkQty,pkTotal;
	/*此前欠款金额*/
	TextView beforeDebtMoney;
	/*本单欠款金额*/
	private TextView billDebtMoney;
	/*备注*/
	TextView comment;
	/*页脚*/
	TextView pageFooter;
	/*折让金额*/
	private TextView discountMoney;
	/*打印设置*/
	Button printSetup;
	/*门店显示*/
	TextView shopName;

	/*打印及打印文本*/
	Button pda_print,print_text;
	RelativeLayout printrliner;

	int printType;
	int billid;
	/**
	 * Root of the inflated prophesy layout, passed to setContentView.
	 */
	View view;
	/**
	 * Set by setTextView and by onActivityResult; authority reads this field, so setTextView must
	 * run before authority.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Shared bill data for the preview; Init replaces its data set, so any later reader of
	 * getDataSet sees the re-keyed map.
	 */
	public StampProperty stampProperty = StampProperty.getStampProperty();
	/**
	 * Intent used to start the print setup screen; kept as a field but rebuilt on each click.
	 */
	Intent prointent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void IniView() {
		view= getLayoutInflater().inflate(R.layout.prophesy, null);
		setContentView(view);
	}

	@Override
	public void Init() {
		setHeaderTitleText("打印预览");
		printSetup=(Button) findViewById(R.id.printSetup);
		printSetup.setOnClickListener(this);
		// Must come before authority below: it assigns the sharedPreferences field, and the
		// visibility it sets can only be hidden again, never restored.
		setTextView();
		// Collects the lines under new keys 0, 1, 2, … in the iteration order of the old map's
		// values, whatever keys that map used.
		LinkedHashMap<Integer, ProductsProperty> LinkedHashMap=new LinkedHashMap<>();
		int i=0;
		// A null or empty data set skips the loop, so the map stays empty and an empty map is
		// stored below.
		if(stampProperty.getDataSet()!=null&&stampProperty.getDataSet().size()>0){
			for(ProductsProperty openItem:stampProperty.getDataSet().values()){
					// Whatever the bill type or database version, a line whose giveType is nonzero
					// gets price and total set to 0.00, and its detail rows get "0.0" through
					// ProductsEditorProperty(List).
					if(stampProperty.getBillType()==20){
						if(!SystemCache.getCurrentUser().getDBVer().equals(ProductType.JC.getName().toLowerCase())){//判断是不是JC版本
						if(openItem.getGiveType()!=0){
							openItem.setPrice(0.00);
							openItem.setTotal(0.00);
							ProductsEditorProperty(openItem.getDetail());
							
						}
						}else{
							if(openItem.getGiveType()!=0){
								openItem.setPrice(0.00);
								openItem.setTotal(0.00);
								ProductsEditorProperty(openItem.getDetail());
								
							}
						}
					}else{
						if(openItem.getGiveType()!=0){
							openItem.setPrice(0.00);
							openItem.setTotal(0.00);
							ProductsEditorProperty(openItem.getDetail());
						}
					}
					// For search type 1, a line that is not a gift pushes its own price and
					// current total into each detail row as strings, e.g. price 12.5 becomes
					// saleprice "12.5".
					if(stampProperty.getSearchtype()==1&&openItem.getGiveType()==0){
						for(ProductsEditorProperty item:openItem.getDetail()){
							item.setSaleprice(openItem.getPrice()+"");
							item.setTotal(openItem.getCurrentTotal()+"");
						}
						
					}
	    // The same object is stored, so the price changes above are made to the shared line
	    // objects, not to copies.
	    LinkedHashMap.put(i,openItem);
	    i++;
	    }
		
		}
		// Replaces the data set even when nothing was collected, so a null data set becomes an
		// empty map.
		stampProperty.setDataSet(LinkedHashMap);
		NoScrollListView nolistview=(NoScrollListView) findViewById(R.id.product_List);
	    nolistview.setAdapter(PrintProductsApter=new PrintProductsApter(this,stampProperty.getDataSet()));
	    // Images are loaded after the list is bound; authority runs last so that its hiding
	    // overrides any visibility set earlier.
	    setImage();
	       
	    authority();
	}

	/**
	 * Shows up to three images whose paths are stored under path1..path3 in "printSave", placed
	 * according to how many paths are non-empty and to stampProperty's type.
	 */
	void setImage(){
		LinearLayout imageLL=(LinearLayout) findViewById(R.id.imageLL);
		// Everything is hidden first, so on a re-run from onRestart an image whose path was
		// cleared no longer shows.
		imageLL.setVisibility(View.GONE);
		ImageView imageView1,imageView2,imageView3,imageView4;
		imageView1=(ImageView) findViewById(R.id.code_img1);
		imageView2=(ImageView) findViewById(R.id.code_img2);
		imageView3=(ImageView) findViewById(R.id.code_img3);
		imageView4=(ImageView) findViewById(R.id.code_img4);
		imageView1.setVisibility(View.GONE);
		imageView2.setVisibility(View.GONE);
		imageView3.setVisibility(View.GONE);
		imageView4.setVisibility(View.GONE);
		String path1,path2,path3;
		// A local copy that does not touch the sharedPreferences field read by authority.
		SharedPreferences sharedPreferences = getSharedPreferences("printSave", MODE_PRIVATE);
		 path1=sharedPreferences.getString("path1", "");
		 path2=sharedPreferences.getString("path2", "");
		 path3=sharedPreferences.getString("path3", "");
		 // Empty paths are skipped, so the list is packed in order: with only path2 and path3 set,
		 // path2 goes into imageView1 and path3 into imageView2.
		 List<String> pathlist=new ArrayList<String>();
		if(!TextUtils.isEmpty(path1))
		pathlist.add(path1);
		if(!TextUtils.isEmpty(path2))
		pathlist.add(path2);
		if(!TextUtils.isEmpty(path3))
		pathlist.add(path3);
		int size=pathlist.size();
		int type=stampProperty.getType();
		  // No stored path leaves the whole image row hidden and returns before any load.
		  if(size>0)
			 imageLL.setVisibility(View.VISIBLE);
		  else
			  return;
		  switch (size) {
		case 1:
			ImageUtils.loadImage(this, pathlist.get(0), imageView1);
			imageView1.setVisibility(View.VISIBLE);

			break;
		case 2:
			
			ImageUtils.loadImage(this, pathlist.get(0), imageView1);
			ImageUtils.loadImage(this, pathlist.get(1), imageView2);
			imageView1.setVisibility(View.VISIBLE);
			imageView2.setVisibility(View.VISIBLE);

			break;
		// With three paths, type 0 puts the third image into imageView4 and leaves imageView3
		// hidden; any other type uses imageView3.
		case 3:
			if(type==0){
				imageView4.setVisibility(View.VISIBLE);
				ImageUtils.loadImage(this, pathlist.get(0), imageView1);
				ImageUtils.loadImage(this, pathlist.get(1), imageView2);
				ImageUtils.loadImage(this, pathlist.get(2), imageView4);
				imageView1.setVisibility(View.VISIBLE);
				imageView2.setVisibility(View.VISIBLE);
				
				
			}else{
				ImageUtils.loadImage(this, pathlist.get(0), imageView1);
				ImageUtils.loadImage(this, pathlist.get(1), imageView2);
				ImageUtils.loadImage(this, pathlist.get(2), imageView3);
				imageView1.setVisibility(View.VISIBLE);
				imageView2.setVisibility(View.VISIBLE);
				imageView3.setVisibility(View.VISIBLE);
			}
			
			
			break;
		case 4:
			
			ImageUtils.loadImage(this, pathlist.get(0), imageView1);
			
			ImageUtils.loadImage(this, pathlist.get(1), imageView2);
			imageView1.setVisibility(View.VISIBLE);
			imageView2.setVisibility(View.VISIBLE);
			
			break;


		}
		
	}
	/**
	 * Sets saleprice and total to "0.0" on every detail row of a gift line; a null or empty list
	 * is left as is.
	 */
	void ProductsEditorProperty(List<ProductsEditorProperty> productsEditorList){
		if(productsEditorList!=null&&productsEditorList.size()>0)
		{
			for (ProductsEditorProperty property : productsEditorList) {
				property.setSaleprice("0.0");
				property.setTotal("0.0");
			}
		}
	}
	/**
	 * Re-runs setImage on return to this screen, so the image row matches the path values stored
	 * at that moment.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		setImage();
	}
	/**
	 * Binds the header, party, money and stock-take text views. It adjusts product columns for the
	 * database version, fills header and footer text from preferences or stampProperty, and shows
	 * or hides fields by bill type.
	 */
	void setTextView(){
		billName=(TextView) findViewById(R.id.bill_name);
		pageHeader=(TextView) findViewById(R.id.pageHeader);
     	clientName=(TextView) findViewById(R.id.clientName);
     	contactPerson=(TextView) findViewById(R.id.contactPersonTV);
     	contactPhone=(TextView) findViewById(R.id.contactPhoneTV);
		contactAddress=(TextView) findViewById(R.id.contactAddressTV);
		dep_name=(TextView) findViewById(R.id.dep_name);
		eName=(TextView) findViewById(R.id.eName);
		billNumber=(TextView) findViewById(R.id.billNumber);
		 billDate=(TextView) findViewById(R.id.billDate);
	     total=(TextView) findViewById(R.id.total);
	     accounts=(TextView) findViewById(R.id.accounts);
	     ssmoney=(TextView) findViewById(R.id.ssmoney);
		 discountMoney=(TextView) findViewById(R.id.discountMoney);
	     billDebtMoney=(TextView) findViewById(R.id.billDebtMoney);
	     beforeDebtMoney=(TextView) findViewById(R.id.beforeDebtMoney);
	     currentDebtMoney=(TextView) findViewById(R.id.currentDebtMoney);
		comment=(TextView) findViewById(R.id.comment);
		pageFooter=(TextView) findViewById(R.id.pageFooter);
		productNumber=(TextView) findViewById(R.id.productNumber);
		sName=(TextView) findViewById(R.id.sName);
		sOutName=(TextView) findViewById(R.id.sOutName);
		pyQty=(TextView) findViewById(R.id.pyQty);
		pyTotal=(TextView) findViewById(R.id.pyTotal);
		pkQty=(TextView) findViewById(R.id.pkQty);
		pkTotal=(TextView) findViewById(R.id.pkTotal);
		shopName=(TextView) findViewById(R.id.shopName);
		// DBVerType 1 swaps the unit column for the colour column, and DB version "t6" also shows
		// the standard column; authority may hide these again later.
		if(SystemCache.getCurrentUser().getDBVerType()==1){
			findViewById(R.id.textunit).setVisibility(View.GONE);
			findViewById(R.id.textcolor).setVisibility(View.VISIBLE);
			if(SystemCache.getCurrentUser().getDBVer().equals("t6")){
				findViewById(R.id.productStandard).setVisibility(View.VISIBLE);
			}
		}
		// DB version "t3" shows the code, barcode and standard columns, again subject to
		// authority.
		if(SystemCache.getCurrentUser().getDBVer().equals("t3")){
			findViewById(R.id.productCode).setVisibility(View.VISIBLE);
			findViewById(R.id.productBarCode).setVisibility(View.VISIBLE);
			findViewById(R.id.productStandard).setVisibility(View.VISIBLE);
		}

		sharedPreferences = getSharedPreferences("printSave", MODE_PRIVATE);
		String pageHeaderMsg=sharedPreferences.getString("pageHeader", "");
		String pageFooterMsg=sharedPreferences.getString("pageFooter", "");
		// The keys "customPageHeader" and "costomPageFooter" are read as spelled here, so any code
		// that writes them must use the same spelling.
		String pageHeaderMsgA=sharedPreferences.getString("customPageHeader", "");
		String pageFooterMsgA=sharedPreferences.getString("costomPageFooter", "");
		// A custom header or footer is made visible only when its stored text is non-empty;
		// otherwise the layout's own visibility stays.
		if(!TextUtils.isEmpty(pageHeaderMsgA)){
			findViewById(R.id.customPageHeader).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.customPageHeader)).setText(pageHeaderMsgA);
		}
		if(!TextUtils.isEmpty(pageFooterMsgA)){
			findViewById(R.id.costomPageFooter).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.costomPageFooter)).setText(pageFooterMsgA);
		}
		// Stored header text wins; an empty or missing preference falls back to stampProperty's
		// header, and the footer below follows the same rule.
		if(!TextUtils.isEmpty(pageHeaderMsg))
			pageHeader.setText(pageHeaderMsg);
		else
		pageHeader.setText(stampProperty.getPageHeader());
		if(!TextUtils.isEmpty(pageFooterMsg))
			pageFooter.setText(pageFooterMsg);
		else
			pageFooter.setText(stampProperty.getPageFooter());

		clientName.setText("客户名:" + stampProperty.getClientName());
		contactPerson.setText("联系人:"+stampProperty.getContactPerson());
		contactPhone.setText("联系电话:"+stampProperty.getContactPhone());
		contactAddress.setText("联系地址:"+stampProperty.getContactAddress());
		//经手人
		eName.setText("经手人:"+stampProperty.geteName());
		//部门
		dep_name.setText("部门:"+stampProperty.getDep_name());


		billNumber.setText("单号:"+stampProperty.getBillNumber());
		billDate.setText("日期:"+PrintUnity.StringtoFour(stampProperty.getBillDate()));
		sName.setText("仓库:"+stampProperty.getsName());

		total.setText("合计金额:"+NumberUtils.getMoneyString(stampProperty.getTotal()));
		// The total quantity comes from PrintUnity.getProductNumber over the whole bill and is
		// formatted by NumberUtils as a quantity string.
		productNumber.setText("合计数量："+ NumberUtils.getQuantityString(PrintUnity.getProductNumber(stampProperty)));
		accounts.setText("结算账户:"+stampProperty.getAccounts());
        ssmoney.setText("已结金额:"+NumberUtils.getMoneyString(stampProperty.getSsmoney()));
        discountMoney.setText("折让金额:"+ NumberUtils.getMoneyString(stampProperty.getDiscountMoney()));
		currentDebtMoney.setText("当前欠款:"+NumberUtils.getMoneyString(stampProperty.getCurrentDebtMoney()));
		beforeDebtMoney.setText("此前欠款:"+NumberUtils.getMoneyString(stampProperty.getBeforeDebtMoney()));
		billDebtMoney.setText("本单欠款:"+NumberUtils.getMoneyString(stampProperty.getBillDebtMoney()));
		
		
		
		comment.setText("备注:"+stampProperty.getComment());
		billName.setText(stampProperty.getBillName());
		//单据类型44时不显示合计金额
		if(stampProperty.getBillType()==44)
		{
			total.setVisibility(View.GONE);
		}
		//以下单据类型不显示客户名及金额信息
			if(stampProperty.getBillType()==50||stampProperty.getBillType()==58||stampProperty.getBillType()==44)
		{
			clientName.setVisibility(View.GONE);
			accounts.setVisibility(View.GONE);
			ssmoney.setVisibility(View.GONE);
			currentDebtMoney.setVisibility(View.GONE);
			beforeDebtMoney.setVisibility(View.GONE);
			discountMoney.setVisibility(View.GONE);
			billDebtMoney.setVisibility(View.GONE);
		}
		// For type 44, sName is relabelled as the inbound warehouse and sOutName is shown as the
		// outbound warehouse.
		if(stampProperty.getBillType()==44)
		{
			// 入库仓库：sName 出库仓库：sOutName
			sName.setText("入库仓库:" + stampProperty.getsName());
			sOutName.setVisibility(View.VISIBLE);
			sOutName.setText("出库仓库:" + stampProperty.getsOutName());
		}

		//T3版本单据类型53显示门店
		if(DBVersionUtils.isT3()&&stampProperty.getBillType()==53)
		{
			shopName.setVisibility(View.VISIBLE);
			shopName.setText("门店:" + stampProperty.getShopName());
		}
		//显示盘盈、盘亏的数量及金额
		if(stampProperty.getBillType()==50||stampProperty.getBillType()==58)
		{
			pyQty.setVisibility(View.VISIBLE);
			pyTotal.setVisibility(View.VISIBLE);
			pkQty.setVisibility(View.VISIBLE);
			pkTotal.setVisibility(View.VISIBLE);
			pyQty.setText("盘盈数量:"+NumberUtils.getQuantityString(stampProperty.getPyQty()));
			pyTotal.setText("盘盈金额:"+NumberUtils.getMoneyString(stampProperty.getPyTotal()));
			pkQty.setText("盘亏数量:"+NumberUtils.getQuantityString( stampProperty.getPkQty()));
			pkTotal.setText("盘亏金额:"+NumberUtils.getMoneyString( stampProperty.getPkTotal()));
		}
	}
	/**
	 * Only the printSetup button is handled; its result comes back through onActivityResult with
	 * request code 1000.
	 */
	@Override
	public void onClick(View view) {
		int id=view.getId();
		if(id==R.id.printSetup){
			prointent=new Intent(this,PrintSetupActivity.class);
			startActivityForResult(prointent, 1000);

		}

	}

	/**
	 * Runs for any request and result code. It re-applies stored header and footer text with the
	 * same fallback as setTextView, and it does not re-run authority.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sharedPreferences = getSharedPreferences("printSave", MODE_PRIVATE);
		String pageHeaderMsg=sharedPreferences.getString("pageHeader", "");
		String pageFooterMsg=sharedPreferences.getString("pageFooter", "");
		String pageHeaderMsgA=sharedPreferences.getString("customPageHeader", "");
		String pageFooterMsgA=sharedPreferences.getString("costomPageFooter", "");
		if(!TextUtils.isEmpty(pageHeaderMsg))
			pageHeader.setText(pageHeaderMsg);
		else
			pageHeader.setText(stampProperty.getPageHeader());
		if(!TextUtils.isEmpty(pageFooterMsg))
			pageFooter.setText(pageFooterMsg);
		else
			pageFooter.setText(stampProperty.getPageFooter());
		// Unlike setTextView, an empty custom header or footer is hidden here, though its text is
		// still set from stampProperty.
		if(!TextUtils.isEmpty(pageHeaderMsgA)){
			findViewById(R.id.customPageHeader).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.customPageHeader)).setText(pageHeaderMsgA);
		}else{
			findViewById(R.id.customPageHeader).setVisibility(View.GONE);
			((TextView)findViewById(R.id.customPageHeader)).setText(stampProperty.getCustomPageHeader());

		}
		if(!TextUtils.isEmpty(pageFooterMsgA)){
			findViewById(R.id.costomPageFooter).setVisibility(View.VISIBLE);
			((TextView)findViewById(R.id.costomPageFooter)).setText(pageFooterMsgA);
		}else{
			findViewById(R.id.costomPageFooter).setVisibility(View.GONE);
			((TextView)findViewById(R.id.costomPageFooter)).setText(stampProperty.getCostomPageFooter());

		}

		
	}
	/**
	 * Hides each preview field whose EnumPrintSelect method name is not found in the selection
	 * string. It only ever hides views and never shows them, so a field hidden earlier stays
	 * hidden.
	 */
	void authority(){
		// Reads the field assigned by setTextView; a missing key gives "" and so falls to the
		// stampProperty selection.
		String printSelect=sharedPreferences.getString("printSelectName", "");
		// Only an empty stored value falls back to stampProperty's selection; a stored literal
		// "null" is non-empty and is used as is.
		if(TextUtils.isEmpty(printSelect)&&!printSelect.equals("null")){
			printSelect=stampProperty.getPrintSelectName();
		}
		// contains is a plain substring test on the whole selection string, so a field counts as
		// selected when its name appears anywhere in it, even inside a longer name.
		if(!printSelect.contains(EnumPrintSelect.pageHeader.getMethodName())){
			findViewById(R.id.pageHeader).setVisibility(View.GONE);
		}
		if(!printSelect.contains(EnumPrintSelect.customPageHeader.getMethodName())){
			findViewById(R.id.customPageHeader).setVisibility(View.GONE);
		}
				if(!printSelect.contains(EnumPrintSelect.pageHeader.getMethodName())){
					findViewById(R.id.pageHeader).setVisibility(View.GONE);
		}
				if(!printSelect.contains(EnumPrintSelect.printName.getMethodName())){
					findViewById(R.id.bill_name).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.client.getMethodName())){
					findViewById(R.id.clientName).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.contactPerson.getMethodName())){
					findViewById(R.id.contactPersonTV).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.contactPhone.getMethodName())){
					findViewById(R.id.contactPhoneTV).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.contactAddress.getMethodName())){
					findViewById(R.id.contactAddressTV).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.eName.getMethodName())){
					findViewById(R.id.eName).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.dep_name.getMethodName())){
					findViewById(R.id.dep_name).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.billNumber.getMethodName())){
					findViewById(R.id.billNumber).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.billDate.getMethodName())){
					findViewById(R.id.billDate).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.sName.getMethodName())){
					findViewById(R.id.sName).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.total.getMethodName())){
					findViewById(R.id.total).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.productNumber.getMethodName())){
					findViewById(R.id.productNumber).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.accounts.getMethodName())){
					findViewById(R.id.accounts).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.ssmoney.getMethodName())){
					findViewById(R.id.ssmoney).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.currentDebtMoney.getMethodName())){
					findViewById(R.id.currentDebtMoney).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.billDebtMoney.getMethodName())){
					findViewById(R.id.billDebtMoney).setVisibility(View.GONE);
				}
        if(!printSelect.contains(EnumPrintSelect.discountMoney.getMethodName())){
            findViewById(R.id.discountMoney).setVisibility(View.GONE);
        }
				if(!printSelect.contains(EnumPrintSelect.beforeDebtMoney.getMethodName())){
					findViewById(R.id.beforeDebtMoney).setVisibility(View.GONE);
				}

				if(!printSelect.contains(EnumPrintSelect.comment.getMethodName())){
					findViewById(R.id.comment).setVisibility(View.GONE);
				}

				if(!printSelect.contains(EnumPrintSelect.pageFooter.getMethodName())){
					findViewById(R.id.pageFooter).setVisibility(View.GONE);
				}

		if(!printSelect.contains(EnumPrintSelect.costomPageFooter.getMethodName())){
			findViewById(R.id.costomPageFooter).setVisibility(View.GONE);
		}
				// The printName entry controls both the bill title above and the product name
				// column here.
				if(!printSelect.contains(EnumPrintSelect.printName.getMethodName())){
					findViewById(R.id.productName).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.productColor.getMethodName())){
					findViewById(R.id.textcolor).setVisibility(View.GONE);
		}

		// For type 44, the price, original price, original total and subtotal columns are hidden
		// whatever the selection holds; other types follow the selection.
		if(stampProperty.getBillType()==44) //单据类型44不显示价格及小计金额
		{
			findViewById(R.id.productPrice).setVisibility(View.GONE);
		}else
		if(!printSelect.contains(EnumPrintSelect.productPrice.getMethodName())){
			findViewById(R.id.productPrice).setVisibility(View.GONE);
		}

		if(stampProperty.getBillType()==44)
		{
			findViewById(R.id.originalPrice).setVisibility(View.GONE);
		}else
		if(!printSelect.contains(EnumPrintSelect.price.getMethodName())){
			findViewById(R.id.originalPrice).setVisibility(View.GONE);
		}

		if(stampProperty.getBillType()==44)
		{
			findViewById(R.id.originaltotal).setVisibility(View.GONE);
		}else
		if(!printSelect.contains(EnumPrintSelect.totalMoney.getMethodName())){
			findViewById(R.id.originaltotal).setVisibility(View.GONE);
		}

		// Quantity and unit columns follow the selection for every bill type, including 44.
		if(!printSelect.contains(EnumPrintSelect.productQuantity.getMethodName())){
			findViewById(R.id.productQuantity).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.productUnit.getMethodName())){
					findViewById(R.id.textunit).setVisibility(View.GONE);
				}

		if(stampProperty.getBillType()==44)
		{
			findViewById(R.id.producttotal).setVisibility(View.GONE);
		}else
		if(!printSelect.contains(EnumPrintSelect.producttotal.getMethodName())){
			findViewById(R.id.producttotal).setVisibility(View.GONE);
				}
				// Code, barcode and standard columns, shown for t3 or t6 in setTextView, are
				// hidden here when the selection lacks them.
				if(!printSelect.contains(EnumPrintSelect.productCode.getMethodName())){
					findViewById(R.id.productCode).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.productBarcode.getMethodName())){
					findViewById(R.id.productBarCode).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.productStandard.getMethodName())){
					findViewById(R.id.productStandard).setVisibility(View.GONE);
		}
				// The discount column is keyed by discountNumber, and the batch, make date and
				// validity columns below follow the same substring rule.
				if(!printSelect.contains(EnumPrintSelect.discountNumber.getMethodName())){
					findViewById(R.id.productDiscount).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.batchNo.getMethodName())){
					findViewById(R.id.batchNo).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.makeDate.getMethodName())){
					findViewById(R.id.makeDate).setVisibility(View.GONE);
				}
				if(!printSelect.contains(EnumPrintSelect.validate.getMethodName())){
					findViewById(R.id.validate).setVisibility(View.GONE);
				}


	}

}
