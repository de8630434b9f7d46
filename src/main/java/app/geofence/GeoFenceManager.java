/*
 * Sets up an AMap geofence client that creates one circular fence around the constructor's
 * coordinates and reports everything to the caller's Handler. Creation results arrive in
 * onGeoFenceCreateFinished, which stores fences in fenceMap and sends message 0 with the fence
 * list or 1 with the error code. Fence transitions arrive as "com.amap.geofence" broadcasts at
 * fenceReceiver, which sends 2 for a location failure, 200 for entering or staying, and 400 for
 * leaving. drawPendingFences draws each stored fence that has no overlay yet, and release removes
 * the fences and unregisters the receiver.
 */
package app.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.PolygonOptions;
import com.dalsatec.android.swipe.nurseing.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GeoFenceManager implements GeoFenceListener{
	// 地理围栏客户端
	private GeoFenceClient fenceClient;
	// 要创建的围栏的经纬度
	private static DPoint center;
	private String tag = "AMapGeoFence";
	/**
	 * Custom ids start at 100 and rise by one per fence: the first fence gets "100", the next
	 * "101".
	 */
	private int nextFenceId = 100;
	// 存储从高德返回的要显示的地理围栏
	private volatile ConcurrentMap<String, GeoFence> fenceMap = new ConcurrentHashMap<String, GeoFence>();
	// 存储 要 绘制的地理围栏
	private ConcurrentMap overlays;
	private ExecutorService executor;
	private Context context;
	private Handler handler;
	private AMap aMap;

	public GeoFenceManager(Context context, AMap aMap, Handler handler, double lat, double lng) {
		center = new DPoint(lat, lng);
		this.context = context;
		this.handler = handler;
		executor = Executors.newCachedThreadPool();
		overlays = new ConcurrentHashMap<>();
		this.aMap = aMap;

		// Connectivity broadcasts also reach fenceReceiver but fail its action check and are
		// ignored.
		IntentFilter filter = new IntentFilter(
				ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction("com.amap.geofence");
		this.context.registerReceiver(fenceReceiver, filter);

		// Must follow the assignment of center, because initClient adds the fence at that point.
		initClient();
	}

	private void addFence(DPoint centerPoint) {
		// Post-increment passes the current id and then advances the counter; the radius is 100.
		geoFenceClient.addGeoFence(centerPoint, 100f, String.valueOf(nextFenceId++));
	}

	private void initClient() {
		// The PendingIntent action must equal the string in the receiver's filter, or trigger
		// broadcasts never reach fenceReceiver.
		geoFenceClient = new GeoFenceClient(this.context);
		// 创建接下来要使用到的PendingIntent并设置广播
		geoFenceClient.createPendingIntent("com.amap.geofence");
		// 添加监听
		geoFenceClient.setGeoFenceListener(this);
		// 设置触发方式
		geoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN
				| GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);
		//创建圆形围栏
		addFence(center);
	}

	@Override
	public void onGeoFenceCreateFinished(List<GeoFence> list, int errorCode, String customId) {
		// On success, each fence is stored and the whole list goes to the handler as obj with what
		// 0.
		if (errorCode == GeoFence.ADDGEOFENCE_SUCCESS) {
			for (GeoFence fence: list) {
				Log.e(tag, "fenid:" + fence.getFenceId() + " customID:" + customId + " " + fenceMap.containsKey(fence.getFenceId()));
				fenceMap.putIfAbsent(fence.getFenceId(), fence);
			}
			Log.e(tag, "回调添加成功个数:" + list.size());
			Log.e(tag, "回调添加围栏个数:" + fenceMap.size());

			Message msg = handler.obtainMessage();
			msg.obj = list;
			msg.what = 0;
			handler.sendMessage(msg);
			Log.e(tag, "添加围栏成功！！");
		} else {
			Log.e(tag, "添加围栏失败！！！！ errorCode: " + errorCode);
			// On failure, the handler gets what 1 with the error code in arg1 and no obj.
			Message msg = Message.obtain();
			msg.arg1 = errorCode;
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	// 接收触发围栏后的广播
	private BroadcastReceiver fenceReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Only the fence action is processed.
			if (action.equals("com.amap.geofence")) {
				BaseBundle bundle = intent.getExtras();
				String fenceId = bundle.getString(GeoFence.BUNDLE_KEY_FENCEID);

				// status标识的是当前的地理围栏状态
				int status = bundle.getInt(GeoFence.BUNDLE_KEY_FENCESTATUS);
				int errorCode = bundle.getInt(GeoFence.BUNDLE_KEY_LOCERRORCODE);
				Log.e(tag, "定位失败" + errorCode);
				StringBuffer sb = new StringBuffer();

				// Maps the fence status to a handler code: 2 with the failure text in obj, 200 for
				// in or stayed, 400 for out; other statuses send nothing.
				switch (status) {
					case GeoFence.STATUS_LOCFAIL:
						sb.append("定位失败");
						Log.e(tag, "定位失败" + errorCode);
						Message msg = Message.obtain();
						msg.obj = sb.toString();
						msg.what = 2;
						handler.sendMessage(msg);
						break;
					case GeoFence.STATUS_IN:
					// Staying shares code 200 with entering, so the handler cannot tell them
					// apart.
					case GeoFence.STATUS_STAYED:
						Log.e(tag, "进入围栏" + fenceId);
						Message enterMsg = Message.obtain();
						enterMsg.what = 200;
						handler.sendMessage(enterMsg);
						break;
					case GeoFence.STATUS_OUT:
						sb.append("离开围栏" + " ").append(fenceId);
						Log.e(tag, "离开围栏" + fenceId);
						Message leaveMsg = Message.obtain();
						leaveMsg.what = 400;
						handler.sendMessage(leaveMsg);
						break;
					default:
						break;
				}
			}
		}
	};

	private void drawCircle(GeoFence fence) {
		CircleOptions options = new CircleOptions();
		options.fillColor(context.getResources().getColor(R.color.fill_color));
		options.strokeColor(context.getResources().getColor(R.color.stroke_color));
		options.strokeWidth(4f);
		options.radius(fence.getRadius());
		// This local center shadows the static field and holds the fence's own centre.
		DPoint center = fence.getCenter();
		options.center(new LatLng(center.getLatitude(), center.getLongitude()));
		Circle circle = aMap.addCircle(options);
		overlays.put(fence.getFenceId(), circle);
	}

	/**
	 * Types outside these four draw nothing and leave no overlay, so every drawPendingFences call
	 * tries them again.
	 */
	private void drawFence(GeoFence fence) {
		switch (fence.getType()) {
			case GeoFence.TYPE_ROUND:
			case GeoFence.TYPE_AMAPPOI:
				drawCircle(fence);
				break;
			case GeoFence.TYPE_DISTRICT:
			case GeoFence.TYPE_POLYGON:
				drawPolygon(fence);
				break;
		}
	}

	/**
	 * A fence can carry several point lists, and each non-null list becomes one polygon. A null or
	 * empty pointList returns before any overlay entry is made.
	 */
	private void drawPolygon(GeoFence fence) {
		List<List<DPoint>> pointlist = fence.getPointList();
		if (pointlist == null || pointlist.isEmpty()) {
			return;
		}

		List polygons = new ArrayList<>();
		for (List<DPoint> subList : pointlist) {
			if (subList == null) {
				continue;
			}
			List<LatLng> lst = new ArrayList<LatLng>();
			PolygonOptions polygonOption = new PolygonOptions();
			for (DPoint point : subList) {
				lst.add(new LatLng(point.getLatitude(), point
						.getLongitude()));
			}
			polygonOption.addAll(lst);

			polygonOption
					.fillColor(this.context
							.getResources().getColor(R.color.fill_color));
			polygonOption
					.strokeColor(this.context
							.getResources().getColor(R.color.stroke_color));
			polygonOption.strokeWidth(4);
			polygons.add(aMap.addPolygon(polygonOption));
			// The same list object is stored on every pass, so the entry ends up holding all the
			// polygons of the fence.
			overlays.put(fence.getFenceId(), polygons);
		}
	}

	/**
	 * Example: if fenceMap holds "a" and "b" and overlays holds "a", only "b" is drawn.
	 */
	public void drawPendingFences() {
		for (Map.Entry<String, GeoFence> entry : fenceMap
				.entrySet()) {
			String customId = entry.getKey();
			GeoFence fence = entry.getValue();
			if (!overlays.containsKey(customId)) {
				Log.d("LG","添加围栏:" + customId);
				drawFence(fence);
			}
		}
	}

	/**
	 * Any exception is printed and swallowed; if removeGeoFence throws, unregisterReceiver is
	 * skipped.
	 */
	public void release() {
		try {
			if (fenceClient != null) {
				fenceClient.removeGeoFence();
			}
			geoFenceClient.removeGeoFence();
			context.unregisterReceiver(fenceReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	public static Object lock = new Object();
	/**
	 * Created in initClient and used to add and remove fences.
	 */
	private GeoFenceClient geoFenceClient;


}
