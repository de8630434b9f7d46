package selvelin;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dalsatec.android.swipe.nurseing.data.BaseCallBack;
import com.dalsatec.android.swipe.nurseing.data.BaseRsp;
import com.dalsatec.android.swipe.nurseing.data.UploadImageRsp;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import app.api.SelveLinApi;
import app.api.FileUploader;
import app.api.FileUploader2;
import app.presenter5.ResponseHelper;
import util.ToastUtils;
import selvelin.view.SelveLinMessageView;

/**
 * @describe 上传图片逻辑
 */
public class UploadImagePresenter extends ResponseHelper {

	private Context hostContext;
	private SelveLinMessageView listener;
	private UploadCallback callback;
	private Thread uploadThread;

	public UploadImagePresenter(Context context, SelveLinMessageView listener) {
		this.hostContext = context;
		this.listener = listener;
		callback = new UploadCallback(BaseRsp.class);
	}

	/***
	 * 提交表单
	 * @param recordDate 页面表单
	 * @param id 记录ID
	 * */
	public void submitForm(String recordDate, String id) {
		try {
			// A null id means a new record and goes to addSelveLin. Any other id goes to
			// handleSelveLin. The id itself is not sent with the form.
			if(id == null) {
				SelveLinApi.addSelveLin(recordDate, callback);
			} else {
				SelveLinApi.handleSelveLin(recordDate, callback);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * @param recordDate 数据
	 * @param id 记录ID
	 * */
	public void submitFormAlt(String recordDate, String id) {
		try {
			SelveLinApi.updateCareRecord(recordDate, callback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/***
	 * @param uploadType 类型
	 * @param uploadUrl url
	 * @param fileList 文件列表
	 * @param handler 处理
	 * */
	public void startUpload(int uploadType, String uploadUrl, List<File> fileList, Handler handler) {
		// Every call starts a new thread. Results come back only as a Message on the given
		// handler, so they are processed on that handler's looper thread.
		uploadThread = new Thread(() -> runUpload(uploadType, fileList, uploadUrl, handler));
		uploadThread.start();;
	}

	private void runUpload(int uploadType, List<File> fileList, String uploadUrl, Handler handler) {
		try {
			listener.showLoading();
		} catch (Exception e) {

		}
		Message message = Message.obtain();
		// arg1 carries the upload type back to the handler unchanged.
		message.arg1 = uploadType;
		// An empty file list sends no message at all, so the handler hears nothing for it.
		if (fileList.size() > 0) {
			try {
				String back = null;
				// 类型为 -9999 时走另一个上传接口
				if (uploadType != -9999) {
					back = FileUploader2.uploadFiles(uploadUrl, fileList);
				} else {
					back = FileUploader.uploadFiles(uploadUrl, fileList);
				}
				// arg2 is 200 with the parsed data in obj when the uploader returns text, and 300
				// when that text is not valid JSON. It stays 0 when the uploader returns null or an
				// empty body. The finally block sends the message even when another exception
				// escapes.
				if (back != null) {
					Gson gson = new Gson();
					UploadImageRsp rsp = gson.fromJson(back, UploadImageRsp.class);
					if (rsp != null) {
						message.arg2 = 200;
						message.obj = rsp.getData();
					}
				}
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
				message.arg2 = 300;
			} finally {
				handler.sendMessage(message);
			}
		}
	}

	public class UploadCallback extends BaseCallBack<BaseRsp> {
		public UploadCallback(Class<BaseRsp> clazz) {
			super(clazz);
		}

		@Override
		public void onSuccess(Response<BaseRsp> response) {
			// On success the view gets the body's message through onCareRecordSubmitted. On failure a toast
			// is shown.
			if (isSuccess(response)) {
				try {
					listener.onCareRecordSubmitted(response.body().getMessage());
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				notifyMessage(response, new MessageListener() {
					@Override
					public void onMessage(String message) {
						ToastUtils.showToast(message);
					}
				});
			}
		}

		@Override
		public void onFinish() {
			super.onFinish();
			try {
				listener.hideLoading();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
