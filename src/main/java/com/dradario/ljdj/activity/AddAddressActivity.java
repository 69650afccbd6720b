/*
 * Collects a contact name, phone, province, city and street address, and posts them to the server,
 * encrypted, as an address entry. On create it fills in name and phone from the logged-in user,
 * then parses the bundled area.json on a background thread into provinces (a list) and citys (a
 * map from province code to its cities), which back the expandable picker. When parsing finishes,
 * a handler message refreshes the list, sets the title, starts Baidu location polling and loads
 * the last saved province and city as defaults. A location fix overwrites those fields and finds
 * the province code by searching citys. save validates the fields, encrypts them and posts them;
 * on success it broadcasts an AddressEvent and closes the screen.
 */
package com.dradario.ljdj.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dradario.ljdj.BaseFragmentActivity;
import com.dradario.ljdj.HzdApplication;
import com.dradario.ljdj.R;
import com.dradario.ljdj.models.Area;
import com.dradario.ljdj.models.Users;
import com.dradario.ljdj.utils.Constant;
import com.dradario.ljdj.utils.HttpRequest;
import com.dradario.ljdj.utils.LogUtil;
import com.dradario.ljdj.utils.NetworkUtils;
import com.dradario.ljdj.utils.PublicUtils;
import com.dradario.ljdj.utils.event.AddressEvent;
import com.dradario.ljdj.utils.http.ClientEncryptionPolicy;
import com.dradario.ljdj.views.adapter.CitysExpandadbleListAdapter;
import com.dradario.ljdj.views.widgets.ClearEditText;

import de.greenrobot.event.EventBus;

import in.srain.cube.request.FailData;
import in.srain.cube.request.JsonData;
import in.srain.cube.request.RequestJsonHandler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 添加地址
 *
 */
public class AddAddressActivity extends BaseFragmentActivity  {
	private ClearEditText name_et;
	private ClearEditText phone_et;
	private ClearEditText address_et;
	
	private TextView provinces_tv;
	private TextView city_tv;

	/**
	 * Keyed by province code, the same code held by each Area in provinces; onChildClick and
	 * getProvinceCode look up cities here.
	 */
	private HashMap<String,ArrayList<Area>> citys;//存放城市
	private ArrayList< Area > provinces;//存放每个省份的省份对象
	private CitysExpandadbleListAdapter myAdapter;
	private ExpandableListView mylistview;
	
	private LinearLayout openList_ll;
	/**
	 * These four fields hold the current selection and are what save sends; they keep these
	 * defaults until handleMessage loads saved values, a fix arrives or the user picks from the
	 * list.
	 */
	public String province_Name="广东省";
	public String province_Code="7";
	public String city_Name="深圳市";
	public String city_Code="340";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);
		initView();
		initData();
	}
	
	private void initView() {
		name_et=(ClearEditText) findViewById(R.id.name_et);
		phone_et=(ClearEditText) findViewById(R.id.phone_et);
		address_et=(ClearEditText) findViewById(R.id.address_et);
		provinces_tv=(TextView) findViewById(R.id.provinces_tv);
		city_tv=(TextView) findViewById(R.id.city_tv);
		mylistview=(ExpandableListView) findViewById(R.id.mylistview);
		openList_ll=(LinearLayout) findViewById(R.id.openList_ll);
	}

	private void initData() {
		Users users= HzdApplication.getInstance().getUsers();
		if (users!=null) {
			phone_et.setText(users.getPhone());
			name_et.setText(users.getUsername());
		}
		
		provinces=new ArrayList<Area>();
		citys=new HashMap<String,ArrayList<Area>>();
		// Built on the still-empty collections; getCitysInfoFromJson fills them and handleMessage
		// calls notifyDataSetChanged.
		myAdapter = new CitysExpandadbleListAdapter(this, provinces,citys);
		mylistview.setAdapter(myAdapter);

		mylistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Only these seven codes complete the choice on a group tap: the city is reset, so
				// city_Code mirrors the province code and city_Name is blank. For any other code the
				// choice stays as it was until a city is tapped. The same seven codes are checked in
				// handleMessage, getProvinceCode and save, so keep all four lists in step. Returning
				// false lets the list still expand or collapse the group.
				String code=provinces.get(groupPosition).getCode();
				if (code.equals("2912") || code.equals("131") ||code.equals("332") || code.equals("289") || code.equals("132")  || code.equals("9000")    || code.equals("2911") ) {
					province_Code=code;
					province_Name=provinces.get(groupPosition).getName();
					city_Name="";
					city_Code=province_Code;//把city_Code赋值为province_Code
					provinces_tv.setText(province_Name);
					city_tv.setText(city_Name);
					mylistview.setVisibility(View.GONE);
				}
				return false;
			}
		});
		mylistview.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition ,int childPosition, long id) {
				
				// Both codes come from the tapped entry, and the city list is found by the group's
				// province code, so citys must hold a key for every province code.
				province_Code=provinces.get(groupPosition).getCode();
				province_Name=provinces.get(groupPosition).getName();
				city_Name=citys.get(provinces.get(groupPosition).getCode()).get(childPosition).getName();			
				city_Code=citys.get(provinces.get(groupPosition).getCode()).get(childPosition).getCode();	
				provinces_tv.setText(province_Name);
				city_tv.setText(city_Name);
				mylistview.setVisibility(View.GONE);
				// Returning false leaves the tap to the list's default handling after the picker
				// is hidden.
				return false;
			}
		});
		
		openList_ll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The keyboard is hidden first so it does not cover the list when the list
				// appears.
				PublicUtils.hideSoftInput(AddAddressActivity.this);
				if (mylistview.getVisibility() == View.GONE) {
					mylistview.setVisibility(View.VISIBLE);
				} else {
					mylistview.setVisibility(View.GONE);
				}					
			}
		});
		
		// The spinner stays up while parsing; location() later replaces its text, and it is next
		// hidden in onReceiveLocation once a fix carries both a province and a city.
		showProgressBar(true, "加载中...");
		 // The asset is read and parsed off the UI thread, and the result is reported only through
		 // mHandler.
		 new Thread(){
           @Override
           public void run() {           	
      		 getCitysInfoFromJson();    	          			              
           }
       }.start(); 
	}
	
	/**
	 * 解析省份城市JSon
	 */
	public void getCitysInfoFromJson(){
		// Clearing first means a repeated call rebuilds the data instead of appending duplicates.
		provinces.clear();
		citys.clear();
		try {
			InputStream is = getAssets().open("area.json");
			StringBuffer sb = new StringBuffer();
			String resultString = "";
			// The whole asset is read as UTF-8 text into one string before parsing.
			BufferedReader responseReader = new BufferedReader(new InputStreamReader(is, "utf-8"));
			while((resultString = responseReader.readLine()) != null)
				sb.append(resultString).append("\n");
			responseReader.close();
			// Expected shape: an array whose elements each hold a "province" object with "name"
			// and "code" plus a "citys" array of objects with "code" and "name".
			JSONArray allcitys = new JSONArray(sb.toString());
			for (int i = 0; i < allcitys.length(); i++) {
				// 省份
				JSONObject provinceinfo_json = (JSONObject) allcitys.get(i);
				JSONObject provinceinfo = provinceinfo_json.getJSONObject("province");
			
				String provincename = provinceinfo.getString("name");
				String provincecode = provinceinfo.getString("code");
			
				provinces.add( new Area(provincename, provincecode));
				JSONArray citysinfo_json = provinceinfo_json.getJSONArray("citys");
				ArrayList<Area> province_citys = new ArrayList<Area>();
				for (int j = 0; j < citysinfo_json.length(); j++) {
					JSONObject city_data = (JSONObject) citysinfo_json.get(j);
					String citycode = city_data.getString("code");
					String cityname = city_data.getString("name");
					Area cityArea =new Area(cityname, citycode);
					province_citys.add(cityArea);
				}
				// For example, a province with code "7" and two cities puts one Area into
				// provinces and the key "7" mapped to a two-element list into citys.
				citys.put(provincecode, province_citys);	
			}
		
			// Sent only after the whole file parses; any exception skips it, so the refresh, title
			// and location start in handleMessage do not run.
			mHandler.sendEmptyMessage(0x00000067);
		} catch (Exception e) {
		}
		
	}
	
	/**
	 * Created during activity construction on the UI thread, so handleMessage runs there and can
	 * touch the adapter and views.
	 */
	private Handler mHandler=new Handler(){
		public void handleMessage(Message msg) {
    		switch (msg.what) {
    		case 0x00000067://城市加载成功
    			myAdapter.notifyDataSetChanged();
    			initTopBarForLeft(getResources().getString(R.string.add_address_title));
    			//加载城市成功后开始定位
    			location();
    			// The last stored selection replaces the field defaults; each key falls back to
    			// the same value the fields start with.
    			province_Name=HzdApplication.sharedUtils.readString("provinceName", "广东省");
    			province_Code=HzdApplication.sharedUtils.readString("provinceCode", "7");
    			city_Name=HzdApplication.sharedUtils.readString("cityName", "深圳市");
    			city_Code=HzdApplication.sharedUtils.readString("cityCode", "340");
    			//特殊处理
				if (province_Code.equals("2912") || province_Code.equals("131") ||province_Code.equals("332") || province_Code.equals("289") || province_Code.equals("132")  || province_Code.equals("9000")  || province_Code.equals("2911") ) {            				
					// For the seven region codes, the city is blanked and its code mirrors the
					// province code, matching what onGroupClick does.
					city_Name="";
					city_Code=province_Code;//把city_Code赋值为province_Code
				}
    			break;
    		}			
    	};
	};
	
	 // 声明LocationClient类
    public LocationClient mLocationClient = null;
    // 自定义监听函数
    BDLocationListener myListener = new MyLocationListener();
	/**
	 * 城市定位
	 */
	public void location(){
		showProgressBar(true, "定位中...");
		// A new client is made on each call; stopListener stops it and drops the reference.
		mLocationClient=new LocationClient(this);
		mLocationClient.registerLocationListener(myListener);
		LocationClientOption option=new LocationClientOption();
		option.setOpenGps(true);                //打开gps
		option.setAddrType("all");              //返回的定位结果包含地址信息
		option.setCoorType("bd09ll");           //返回的定位结果是百度经纬度
		// With a scan span set, the client keeps reporting every 3 s until stopListener stops it.
		option.setScanSpan(3000);               //设置发起定位请求的间隔时间为3000ms(3s)
		option.setIsNeedAddress(true);          //返回的定位结果包含地址信息
		
		mLocationClient.setLocOption(option);   //设置定位参数
		mLocationClient.start();                //开启定位SDK
		mLocationClient.requestLocation();      //发起定位请求
	}
    
    /**
     * 定位结果回调,填充省份、城市和地址
     */
    public class MyLocationListener implements BDLocationListener {
		
        @Override
        //接收异步返回的定位结果,参数是BDLocation类型参数.
        public void onReceiveLocation(BDLocation location) {
            if(location != null){
            	 // The coordinates and city code are published to Constant for any non-null fix,
            	 // even one without an address.
            	 Constant.locationLatitude = location.getLatitude();
          		 Constant.locationLongitude = location.getLongitude();
                 Constant.cityCode = location.getCityCode();

                 LogUtil.e("ME", "定位成功longitude>>"+Constant.locationLongitude+"》》》》latitude>>"+Constant.locationLatitude);
      
                 // The form fields are filled only when the fix names both a province and a city.
                 if (location.getProvince() != null && location.getCity() != null) {
	                Constant.cityCode = location.getCityCode();
	                Constant.cityName = location.getCity();
	                Constant.provinceName = location.getProvince();
	                HzdApplication.sharedUtils.writeString("longitude", Constant.locationLongitude+"");
	                HzdApplication.sharedUtils.writeString("latitude", Constant.locationLatitude+"");
	                showProgressBar(false);
	                city_Name=location.getCity();
	                city_Code=location.getCityCode();	
	                province_Name=location.getProvince();
			        // The province code is derived from the city code. For example, if citys maps
			        // "7" to a list holding an Area with code "340", getProvinceCode("340")
			        // returns "7".
			        province_Code=getProvinceCode(city_Code);
			        LogUtil.e("ME", "解析完后=="+"province_Name="+province_Name);
			        LogUtil.e("ME", "解析完后=="+"province_Code="+province_Code);
			        LogUtil.e("ME", "解析完后=="+"city_Name="+city_Name);
			        LogUtil.e("ME", "解析完后=="+"city_Code="+city_Code);
		            provinces_tv.setText(province_Name);
		            // For the seven region codes, getProvinceCode returns the city code itself, so
		            // the two codes match and the city label is left as it was.
		            if (!province_Code.equals(city_Code)) {
		    	        city_tv.setText(city_Name);
		            }		  
		            // The street field becomes district, street and street number joined with no
		            // separators.
		            address_et.setText(location.getDistrict()+location.getStreet()+location.getStreetNumber());
                 } 
        
	             // Location stops only with a nonzero latitude and a city. Otherwise a failure
	             // toast appears and polling continues.
	             if (Constant.locationLatitude != 0&& !TextUtils.isEmpty(location.getCity())) {
	                 stopListener();// 停止定位服务
	             }else {
	        	     showToast("获取当前位置失败");
	             }
            }else {
            	//获取定位失败
               LogUtil.e("ME", "定位失败");
               showToast("获取当前位置失败");
            }
       }
	}
    
    /**
	 * 通过城市code获取省份code,这里的Code为了统一为地区的Code
	 */
    public  String getProvinceCode(String cityCode){
    	// Stays empty when the code matches neither a region code nor any city in citys.
    	String province_Code = "";
    	
		if (cityCode.equals("2912") || cityCode.equals("131") ||cityCode.equals("332") || cityCode.equals("289") || cityCode.equals("132")  || cityCode.equals("9000") || cityCode.equals("2911")) {
    		  // 这几个地区特殊处理,直接返回该地区的code
			province_Code=cityCode;
		} else {
			// A linear scan over every province's cities, returning the key of the first match;
			// the iteration order is the HashMap's own.
			Iterator<String> iter = citys.keySet().iterator();
	    	while(iter.hasNext()){
	        	String key = iter.next();
	        	ArrayList< Area > areas = citys.get(key);
	        	for (int j = 0; j < areas.size(); j++) {
	    	    	 	if(areas.get(j).getCode().equals(cityCode)){
	    	    	 		 province_Code = key;
	    	    	 	     return province_Code;
	    	    	 }
	    	    }
	        }
		}
    	
    	
    	return province_Code;
    }


    /**
     * Called on a usable fix and in onDestroy. The guard makes repeated calls, or a call before
     * location(), do nothing.
     */
    public void stopListener() {
		// After a stop, the reference is nulled, so a later location() call builds a fresh client.
		if (mLocationClient != null && mLocationClient.isStarted()) { 
			mLocationClient.stop();		
			mLocationClient =  null;	
		}
	}
			
	
	/**
	 * The checks run in order: network, name, phone present, phone format, province label,
	 * address; the first failure focuses the field or shows a toast and returns before anything is
	 * sent.
	 */
	public void save(View view){
		
		if (!NetworkUtils.isNetOpen(this)) {
			showToast(getResources().getString(R.string.no_network));
			return;
		}
		if (TextUtils.isEmpty(name_et.getText())) {
			name_et.requestFocus();
            name_et.setError("名字不能为空!");
            name_et.setShakeAnimation();
            return;
        }
		if (TextUtils.isEmpty(phone_et.getText())) {
			phone_et.requestFocus();
			phone_et.setError("手机号码不能为空!");
			phone_et.setShakeAnimation();
			return;
		}
		// The number must pass checkPhone and be at least 11 characters long.
		if (!PublicUtils.checkPhone(phone_et.getText().toString())||phone_et.getText().toString().length()<11) {
            // 判断手机号码格式是否正确
			phone_et.requestFocus();
			phone_et.setError("手机号码格式不正确!");
			phone_et.setShakeAnimation();
            return;
        } 
		// This checks the label text rather than province_Code.
		if (TextUtils.isEmpty(provinces_tv.getText())) {
            showToast("请选择城市!");
            return;
        }
		if (TextUtils.isEmpty(address_et.getText())) {
			address_et.requestFocus();
			address_et.setError("地址不能为空!");
			address_et.setShakeAnimation();
            return;
        }

		final String name=name_et.getText().toString();
		final String phone=phone_et.getText().toString();
		String addressStr=address_et.getText().toString();	
		
		if (!TextUtils.isEmpty(name)&&!TextUtils.isEmpty(phone)&&!TextUtils.isEmpty(addressStr)) {
			//防止Post请求参数乱码,使用URLEncoder
			String encodedData = null;
			
			Map<String, Object> map = new HashMap<String, Object>();
			// The parameters are gathered into one JSON object that is encrypted as a whole, not
			// sent as separate form fields.
			JSONObject json=new JSONObject();

			try {
				  //用json,存加密前的参数
				  json.put("target_api", "http://203.0.113.1:8084/e/v/personal/cs_addr_edit"); 
				
				  json.put("address_id", "");
				  json.put("token", HzdApplication.getInstance().getUsers().getToken());				
				  json.put("address", addressStr);	
				  json.put("province", province_Code);
			      //特殊处理
				  if (!(province_Code.equals("2912") || province_Code.equals("131") ||province_Code.equals("332") || province_Code.equals("289") || province_Code.equals("132")  || province_Code.equals("9000")  || province_Code.equals("2911") )) {  
					  json.put("city", city_Code);
				   }
				  
				  json.put("contact_man", name);
				  json.put("contact_phone", phone);	
				  
				  //加密
				  String edata = ClientEncryptionPolicy.getInstance().encrypt(json);
				   encodedData=URLEncoder.encode(edata,"utf-8");
				      	
					map.put("security_session_id",HzdApplication.getSession_id());
					map.put("iv", ClientEncryptionPolicy.getInstance().getIV());
					map.put("data", encodedData);
	      
			} catch (Exception e) {
					e.printStackTrace();
			}
			 
		         LogUtil.e("ME", "添加地址");
			    showProgressBar(true, "正在保存中...");
				PublicUtils.hideSoftInput(AddAddressActivity.this);				
				// The map is posted to the same endpoint named inside the encrypted payload.
				reversePost(map, "http://203.0.113.1:8084/e/v/personal/cs_addr_edit");
			
		}
	}
	
	
	/**
	 * post请求添加地址
	 * @param url
	 */
	private void reversePost(Map<String, Object> map, String url) {
		HttpRequest.reversePost(map, url, new RequestJsonHandler() {
			
		
			@Override
			public void onRequestFinish(JsonData jsonData) {
				showProgressBar(false);
				try {
					// Each reply is decrypted with the IV it carries; the plaintext must contain a
					// "data" object, or the lookup throws and is caught below with no toast.
					String data  = ClientEncryptionPolicy.getInstance().decrypt(jsonData.optString("data"), jsonData.optString("iv"));
					JSONObject resultJson = new JSONObject(data);
					 JSONObject jsonObjectData = resultJson.getJSONObject("data");

					 LogUtil.e("result", resultJson.toString()+"添加地址");	
					 
                    // shakeHandCheck is applied to the status first; only when it returns false is
                    // status 1 treated as success, and any other status shows the server's text.
                    if (PublicUtils.shakeHandCheck(resultJson.getInt("status"))) {
                    	showToast("请求数据中...");
					}	else if(resultJson.getInt("status") == 1) {
							showToast("保存成功!");
							// The event is posted before finish so that subscribers can reload
							// their address lists.
							EventBus.getDefault().post(new AddressEvent());
							finish();
						     
							
					}else {
						showToast(jsonObjectData.getString("text")); 
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				}
		

			@Override
			public void onRequestFail(FailData failData) {
				super.onRequestFail(failData);
				showProgressBar(false);
				// On transport failure, the spinner is hidden and a generic server-error message
				// is shown; the form keeps its input for a retry.
				showToast(getResources().getString(R.string.server_error_please_aggin_later));
				Log.i("result",failData.getErrorType() + "失败");
			}

			
					
		});
			
	
	}
	
	
	public void back(View view) {
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// Location is stopped before teardown so the 3 s polling does not keep calling back into a
		// destroyed activity.
		stopListener();
		super.onDestroy();
	}
	
	
	
}
