/*
 * Keeps one shared instance that tracks the device position for the app's map. init must run
 * first: it takes the map view from MapViewManager, checks location permissions, starts the map's
 * location display and keeps the field point updated from its change events. Callers read the
 * position through getCurrentPoint or getLngAndLatWithAnim. When point is still null, both fall
 * back to the last fix from the system GPS provider, then the network provider.
 * getLngAndLatWithAnim also shows a marker on the map's first graphics overlay and fades it out
 * over ten seconds, while onResume, onPause and clear start, stop and tear down the location
 * display.
 */
package com.alratro.forecastingwarning.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.app.ActivityCompat;

import com.alratro.forecastingwarning.R;
import com.alratro.forecastingwarning.base.Applications;
import com.alratro.forecastingwarning.manager.MapViewManager;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.yanzhenjie.permission.AndPermission;

import java.util.concurrent.ExecutionException;

public class GetGPSUtil {
	/**
	 * Shared instance; clear sets it back to null, so the next getInstance builds a fresh object
	 * whose hasPermissions is false until init runs again.
	 */
	private static GetGPSUtil getGPSUtil ;
	private MapView mapView;
	private CountDownTimer cdt;
	private LocationDisplay locationDisplay;
	private Point point;
	private Graphic locationPoint;
	private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION};
	/**
	 * Set only by init after permissions pass; each public reader checks it first because
	 * locationDisplay is still null before that point.
	 */
	private boolean hasPermissions = false;
	/**
	 * Synchronized so that two threads calling this for the first time cannot create two
	 * instances.
	 */
	public static synchronized GetGPSUtil getInstance() {
		if (getGPSUtil == null) {
			getGPSUtil = new GetGPSUtil();
		}
		return getGPSUtil;
	}
	public void init(){
		if (mapView == null) {
			mapView = MapViewManager.getInstance().getmMapView();
		}
		// Returning here leaves hasPermissions false and locationDisplay null, so every later
		// reader shows the same toast and returns null or does nothing.
		if (!AndPermission.hasPermissions(Applications.context(), permissions)) {
			Toast.makeText(Applications.context(), "没有位置权限", Toast.LENGTH_SHORT).show();
			return;
		}
		hasPermissions = true;
		locationDisplay = mapView.getLocationDisplay();
		locationDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.OFF);
		// Seeds point from the display's current location, if it has one yet, so callers have a value
		// before the first change event arrives.
		point = locationDisplay.getLocation() == null ? null : locationDisplay.getLocation().getPosition();
		// Every change event overwrites point, so the readers below return the map's newest
		// position rather than the seeded one.
		locationDisplay.addLocationChangedListener(locationChangedEvent -> point = locationChangedEvent.getLocation().getPosition());
		locationDisplay.startAsync();
		// The map's built-in symbol stays hidden because this class draws its own marker; the call
		// after it creates that marker hidden if a point is already known.
		locationDisplay.setShowLocation(false);
		setShowLocation(false);
		locationDisplay.setShowPingAnimation(false);
	}

	public Point getLngAndLatWithAnim(){
		if(!hasPermissions) {
			Toast.makeText(Applications.context(), "没有位置权限", Toast.LENGTH_SHORT).show();
			return null;
		}
		// Cancels any earlier fade so repeated calls restart it instead of leaving two timers
		// writing the same opacity.
		if(cdt!=null){
			cdt.cancel();
		}
		locationDisplay.setShowLocation(false);
		setShowLocation(true);
		// A one-element array lets the anonymous timer change the value, since it cannot reassign
		// a captured local.
		float[] opacity= new float[]{1};
		// 10000 ms in 100 ms ticks gives about 100 ticks, and each tick lowers opacity by 0.01
		// from 1. After 50 ticks (5 s) it is 0.5 and near 0 at the end, when onFinish hides the
		// marker.
		cdt = new CountDownTimer(10000, 100) {
			@Override
			public void onTick(long millisUntilFinished) {
				// The marker can still be null here if no point was known when setShowLocation
				// ran.
				if (locationPoint != null) ((PictureMarkerSymbol) locationPoint.getSymbol()).setOpacity(opacity[0]);
				opacity[0] -=0.01;
			}
			@Override
			public void onFinish() {
				locationDisplay.setShowLocation(false);
				setShowLocation(false);
			}
		};
		cdt.start();
		// The marker sits at point, while the returned value may come from the system provider
		// fallback when point is null.
		return point==null?getLngAndLat(Applications.context()):point;
	}


	/**
	 * Creates the marker graphic lazily the first time a point is known, then moves it to the
	 * latest point and toggles its visibility.
	 */
	private void setShowLocation(boolean isShow){
		// get() blocks the calling thread until the symbol loads. The graphic goes into overlay 0,
		// so the map view needs at least one overlay. If loading fails, locationPoint stays null
		// and the next call tries again.
		if(point!=null&&locationPoint==null){
			BitmapDrawable bitmapDrawable = new BitmapDrawable(Applications.context().getResources(),getBitmapFromVectorDrawable(Applications.context(),R.drawable.svg_location_point,""));
			try {
				PictureMarkerSymbol pictureMarkerSymbol = PictureMarkerSymbol.createAsync(bitmapDrawable).get();
				locationPoint = new Graphic(point,pictureMarkerSymbol);
				mapView.getGraphicsOverlays().get(0).getGraphics().add(locationPoint);
			} catch (ExecutionException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				// Restores the interrupt flag that the blocking get cleared, so code higher up can
				// still see it.
				Thread.currentThread().interrupt();
			}
		}
		if(locationPoint!=null){
			if (point != null) locationPoint.setGeometry(point);
			locationPoint.setVisible(isShow);
		}
	}


	/**
	 * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap, so that a vector resource
	 * can back a picture marker symbol.
	 */
	private static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId,String color) {
		Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, drawableId);
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	public Point getCurrentPoint(){
		if(!hasPermissions) {
			Toast.makeText(Applications.context(), "没有位置权限", Toast.LENGTH_SHORT).show();
			return null;
		}
		return point==null?getLngAndLat(Applications.context()):point;
	}

	/**
	 * Registers GPS updates every 1000 ms with no minimum distance. The listener's
	 * onLocationChanged is empty, so only its enable and disable callbacks change point.
	 */
	public void requestLocation(){
		if(!hasPermissions) {
			Toast.makeText(Applications.context(), "没有位置权限", Toast.LENGTH_SHORT).show();
			return;
		}
		Context context = Applications.context();
		//获取系统 LocationManager 服务
		String context_service = Context.LOCATION_SERVICE;
		LocationManager locationManager = (LocationManager) context.getSystemService(context_service);
		//判断GPS是否正常启动
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			}
			//绑定监听，
			locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
		}
	}

	/**
	 * clear unregisters this listener and then sets it to null.
	 */
	private LocationListener locationListener = new LocationListener() {
		// 位置发生改变后调用
		@Override
		public void onLocationChanged(Location location) {
		}
		// provider 的在可用、暂时不可用和无服务三个状态直接切换时触发此函数
		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
			//provider：订阅LocationProvider的广播名
			//status：广播的位置提供者的状态
			//extras：一组可选的、与provider相关的状态
			switch (status) {
				case LocationProvider.AVAILABLE:
					//	定位状态改为可用的时候，响应的事件
					Log.e("GpsUtils","onStatusChanged: 当前GPS状态为可见状态");
					break;
				case LocationProvider.OUT_OF_SERVICE:
					//当定位状态改为无服务的时候，响应的事件
					Log.e("GpsUtils","onStatusChanged: 当前GPS状态为服务区外状态");
					break;
				case LocationProvider.TEMPORARILY_UNAVAILABLE:
					//当定位状态改为暂停服务的时候，响应的事件
					Log.e("GpsUtils","onStatusChanged: 当前GPS状态为暂停服务状态");
					break;
			}

		}
		//provider 被enable时调用，此处指GPS打开时触发
		@Override
		public void onProviderEnabled(String provider) {
			// Re-reads from the map display, which may still have no location and give null.
			point = locationDisplay.getLocation() == null ? null : locationDisplay.getLocation().getPosition();
		}
		//provider 被disable时触发此函数，此处指GPS关闭时触发
		@Override
		public void onProviderDisabled(String provider) {
			// A null point sends the readers to the system-provider fallback on their next call.
			point = null;
		}
	};

	/**
	 * Tries the last GPS fix first and the network provider when GPS has none. It shows a toast
	 * and returns null when GPS is off or both permissions are missing.
	 */
	private Point getLngAndLat(Context context) {
		double latitude = 0.0;
		double longitude = 0.0;
		//获取系统 LocationManager 服务
		String context_service = Context.LOCATION_SERVICE;
		LocationManager locationManager = (LocationManager) context.getSystemService(context_service);
		//判断GPS是否正常启动
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(context, "没有GPS权限", Toast.LENGTH_SHORT).show();
				return null;
			}
			Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location != null) {
				latitude = location.getLatitude(); //纬度
				longitude = location.getLongitude(); //经度
				// Point takes x before y, so longitude comes first. For example, latitude 30.5 and
				// longitude 114.3 give Point(114.3, 30.5) in WGS84.
				return new Point(longitude,latitude, SpatialReferences.getWgs84());
			}else {
				Toast.makeText(context, "GPS信号弱", Toast.LENGTH_SHORT).show();
				return getLngAndLatWithNetwork(context);
			}
		}else {
			Toast.makeText(context, "没有开启定位服务", Toast.LENGTH_SHORT).show();
		}
		return null;
	}

	/**
	 * Returns null when the network provider has no cached fix; it does not request a new one.
	 */
	private Point getLngAndLatWithNetwork(Context context) {
		double latitude;
		double longitude;
		//获取系统 LocationManager 服务
		String context_service = Context.LOCATION_SERVICE;
		LocationManager locationManager = (LocationManager) context.getSystemService(context_service);
		if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			Toast.makeText(context, "没有Internet权限", Toast.LENGTH_SHORT).show();
			return null;
		}
		Location lo = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (lo != null) {
			latitude = lo.getLatitude();
			longitude = lo.getLongitude();
			return new Point(longitude,latitude, SpatialReferences.getWgs84());
		}
		return null;
	}

	/**
	 * Starts the display again only if it was stopped, so this can pair with onPause on each
	 * lifecycle pass.
	 */
	public void onResume(){
		if(locationDisplay!=null&&!locationDisplay.isStarted()){
			locationDisplay.startAsync();
		}
	}

	public void onPause(){
		if(locationDisplay!=null&&locationDisplay.isStarted()){
			locationDisplay.stop();
		}
	}

	/**
	 * The shared reference is dropped first, so any later getInstance builds a new object instead
	 * of returning this one.
	 */
	public void clear(){
		getGPSUtil = null;
		if(cdt!=null){
			cdt.cancel();
		}
		cdt = null;
		if(locationDisplay!=null){
			locationDisplay.stop();
		}
		locationDisplay = null;
		((LocationManager) Applications.context().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
		locationListener = null;
	}
}
