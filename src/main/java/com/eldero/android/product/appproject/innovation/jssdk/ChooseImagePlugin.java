/*
 * Cordova plugin that lets a web page take a photo, record a video or pick gallery images, then
 * either uploads the files or returns them as base64 JPEGs. The execute method stores the callback
 * context, reads the arguments and, on the UI thread, shows a bottom-sheet menu or opens the
 * camera. Each choice first asks for permissions; picker results refill the shared filelist, and
 * resType sends it to upload or to successBase64. Recorded video is always compressed first and
 * then uploaded. Every outcome goes back through mCallbackContext, which each new execute call
 * replaces.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import app.jssdk.ChooseImageCompressEngine;
import app.jssdk.ChooseImageCompressEngineAlt;
import app.media.editor.SaveVideoListener;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.BitmapUtils;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.eldero.android.product.utils.CompressUtils;
import com.eldero.android.product.utils.GlideEngine;
import com.eldero.android.product.utils.PictureStyleUtils;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;
import com.eldero.android.widget.dialog.JmTipDialog;
import com.luck.picture.lib.basic.PictureSelectionCameraModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *@describe  拍照、录制视频、获取媒体
 */
public class ChooseImagePlugin extends CordovaPlugin {

	/**
	 * Refreshed from the Cordova activity on each enabled execute call; the dialogs, permission
	 * requests and pickers all use it.
	 */
	private Activity mActivity;
	/**
	 * A result that arrives after a newer execute call goes to the newer call's context.
	 */
	public CallbackContext mCallbackContext;
	/**
	 * getParams normalizes this to "1" (return base64) or "0" (upload).
	 */
	private String resType;
	/**
	 * Limit in KB for the base64 path; a rewritten image above it is encoded again at lower
	 * quality.
	 */
	private Double filesize = 500d;
	/**
	 * Files of the current selection, read by upload and successBase64; each picker result clears
	 * it before refilling it.
	 */
	private ArrayList<File> filelist = new ArrayList<>();
	private JmTipDialog mTipDialog;

	/**
	 * largeTime is the longest recording in seconds; maxNumPic caps gallery selection and is the
	 * fallback when the argument is zero or less.
	 */
	private int largeTime = 15, maxNumPic = 6;

	/**
	 * A cancel is reported through success with result "cancel", so the page sees a resolved call
	 * rather than an error.
	 */
	private void cancelCallback() {
		JSONObject jsobj = new JSONObject();
		try {
			jsobj.put("result", "cancel");
			jsobj.put("message", "用户已取消");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mCallbackContext.success(jsobj);
	}

	private void chooseAlbum() {
		List<String> permissionList = new ArrayList<>();
		permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		PermissionUtils.requestPermissionByFragmentActivityOrFragment(
				mActivity,permissionList,"读取、存储本地图片功能",true,(result) -> {
					// Only CODE_ALL_PASS goes on to the picker. CODE_INTENT_SETTING ends without any
					// callback. Any other value reports an error and finishes the host activity.
					if (PermissionUtils.CODE_ALL_PASS == result) {
						intentSelectImg();
					} else if (PermissionUtils.CODE_INTENT_SETTING != result) {
						error("未开启存储权限");
						mActivity.finish();
					}
				});
	}

	/**
	 * Item 0 opens the camera for a photo and item 1 opens the gallery.
	 */
	private void chooseImage() {
		new JmBottomSheetDialog.Builder(mActivity)
				.addItems(new String[]{"拍照", "从相册中获取"})
				.setItemClickListener((v, position) -> {
					switch (position) {
						case 0:
							takingPicture();
							break;
						case 1:
							chooseAlbum();
							break;
						default:
							break;
					}
				}).create().show();
	}

	/**
	 * Item 0 records video, item 1 takes a photo and item 2 opens the gallery.
	 */
	private void chooseVideoAndPic(){
		new JmBottomSheetDialog.Builder(mActivity)
				.addItems(new String[]{"拍摄", "拍照", "从相册中获取"})
				.setItemClickListener((v, position) -> {
					switch (position) {
						case 0:
							//视频录制
							takeVideo();
							break;
						case 1:
							//拍摄照片
							takingPicture();
							break;
						case 2:
							chooseAlbum();
							break;
						default:
							break;
					}
				}).create().show();
	}

	/**
	 * The loading dialog is shown before the file check; only an existing file goes on to
	 * compression.
	 */
	private void compressorVideo(File file) {
		showLoading();
		if (file != null && file.exists()) {
			String videofilePath = SDCardUtils.getCachePath(Environment.DIRECTORY_MOVIES) + "/";
			File videoFile = new File(videofilePath + "tmpvideo.mp4");
			// mkdirs creates the parents and also a directory at the file's own path; the delete
			// below removes it while empty, so createNewFile can make a plain file.
			videoFile.mkdirs();

			try {
				if (videoFile.exists()) {//每次都删除上次录的
					videoFile.delete();
				}
				videoFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}

			//生成
			CompressUtils.INSTANCE.compressVideoResouce(mActivity, file.getPath(), videoFile.getPath(), new SaveVideoListener() {
				@Override
				public void onSaveVideoSuccess(String outputPath) {
					dimissLoading();
					// The list becomes the single compressed video; its .mp4 name makes uploadImg
					// send it as videofile.
					filelist.clear();
					filelist.add(videoFile);
					upload();
				}

				@Override
				public void onSaveVideoFailed(int errorCode) {
					dimissLoading();
					// The errorCode is not passed on; the page gets only a fixed message.
					mCallbackContext.error("上传失败");
				}

				@Override
				public void onProgressUpdate(float percent) {

				}

				@Override
				public void onSaveVideoCanceled() {

				}
			});
		}
	}

	private void dimissLoading() {
		if (mTipDialog != null && mTipDialog.isShowing()) {
			mTipDialog.dismiss();
		}
	}

	/**
	 * Failures are sent through success with the message in result, so the page must check result
	 * and not rely on the error callback.
	 */
	private void error(String str){
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("result", str);
			mCallbackContext.success(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each argument is read separately, so a missing or bad one leaves the value from an earlier
	 * call in place. Example: [300, "2", 0] gives filesize 300, resType "0" and maxNumPic 6.
	 */
	private void getParams(JSONArray args) {
		try {
			filesize = args.getDouble(0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			resType = args.getString(1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			maxNumPic = args.getInt(2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		resType = "1".equals(resType) ? "1" : "0";
		if (maxNumPic <= 0) {
			maxNumPic = 6;
		}
	}

	/**
	 * @description 统一显示加载对话框
	 */
	private void showLoading() {
		// A single dialog is created once and reused; if one exists it is dismissed and then shown
		// again.
		if (null != mTipDialog) {
			mTipDialog.dismiss();
		} else {
			mTipDialog = new JmTipDialog.Builder(mActivity)
					.setIconType(1)
					.setTipWord("请稍后")
					.create();
		}
		mTipDialog.show();
	}

	/**
	 * Splits on commas, so "a.jpg,b.jpg" gives ["a.jpg","b.jpg"], while an empty string gives
	 * [""], an array holding one empty entry.
	 */
	public static JSONArray string2jsonarray(String value) {

		String[] arrays = value.split(",");
		JSONArray ja = new JSONArray();
		for (String str : arrays) {
			ja.put(str);
		}
		return ja;
	}

	/**
	 *
	 * @Description: 回调
	 */
	private void success(JSONArray picPath, String videoPath) {
		// Always sends the same shape, with audioPath left empty.
		JSONObject obj = new JSONObject();
		try {
			obj.put("result", "true");
			obj.put("picPath", picPath);
			obj.put("videoPath", videoPath);
			obj.put("audioPath", "");
			mCallbackContext.success(obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void successBase64() {
		// Each file is scaled through getBitmap with 480 and 800 and written back over itself as
		// JPEG at quality 40. If it is still over filesize, it is encoded again at quality 30.
		if (filelist.size() > 0) {
			JSONArray picjsonArray = new JSONArray();
			for (int i = 0; i < filelist.size(); i++) {
				try {
					File file = filelist.get(i);
					Bitmap bitmap = BitmapUtils.getBitmap(file.getPath(), 480, 800);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();

					// The bitmap is encoded twice: the file copy is used for the size check and
					// the in-memory copy is what gets encoded to base64.
					try (FileOutputStream fos = new FileOutputStream(file)) {
						bitmap.compress(CompressFormat.JPEG, 40, fos);
						bitmap.compress(CompressFormat.JPEG, 40, baos);
					}

					// Integer division: a 512,999-byte file counts as 500 KB, so with filesize 500
					// it is kept; 600 KB would trigger quality 30.
					if (FileUtils.getFileLength(file) / 1024 > filesize) {// 判断是否大于filesize（KB）
						// The buffer is cleared so it holds only the quality-30 bytes.
						baos.reset();
						try (FileOutputStream fos = new FileOutputStream(file)) {
							bitmap.compress(CompressFormat.JPEG, 30, fos);
							bitmap.compress(CompressFormat.JPEG, 30, baos);
						}
					}

					byte[] bytes = baos.toByteArray();
					picjsonArray.put(Base64.encodeToString(bytes, Base64.DEFAULT));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			success(picjsonArray, "");
		} else {
			// An empty selection still succeeds, with an empty picPath array.
			success(new JSONArray(), "");
		}
	}


	/**
	 * Recording needs only the camera permission; intentCamera(2) opens video capture.
	 */
	private void takeVideo() {
		List<String> permissionList = new ArrayList<>();
		permissionList.add(Manifest.permission.CAMERA);
		PermissionUtils.requestPermissionByFragmentActivityOrFragment(
				mActivity,permissionList,"拉起摄像头功能",true,(result) -> {
					if (PermissionUtils.CODE_ALL_PASS == result) {
						intentCamera(2);
					} else if (PermissionUtils.CODE_INTENT_SETTING != result) {
						error("未开启相机权限");
						mActivity.finish();
					}
				});
	}


	/**
	 * A photo needs both the camera and storage permissions; intentCamera(1) opens photo capture.
	 */
	private void takingPicture(){
		List<String> permissionList = new ArrayList<>();
		permissionList.add(Manifest.permission.CAMERA);
		permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		PermissionUtils.requestPermissionByFragmentActivityOrFragment(
				mActivity,permissionList,"访问相册、拉起摄像头功能",true,(result) -> {
					if (PermissionUtils.CODE_ALL_PASS == result) {
						intentCamera(1);
					} else if (PermissionUtils.CODE_INTENT_SETTING != result) {
						error("未开启相机及存储权限");
						mActivity.finish();
					}
				});
	}

	private void upload() {
		String networkType = NetworkUtils.getNetworkType();
		// With no network only a toast is shown, and the page gets no callback.
		if ("none".equals(networkType)) {
			ToastUtils.showShort("网络连接异常！");
		} else {
			uploadImg();
		}
	}

	private void uploadImg() {
		// The same timestamp is sent as uniquecode and hashed into tokenuuid, so the server can
		// rebuild the token from the form fields.
		Long uniquecode = System.currentTimeMillis();
		String tokenuuid = uniquecode + "YOUR_TOKEN_SALT" + JssdkConfig.UUID;
		tokenuuid = EncryptUtils.encryptMD5ToString(tokenuuid);
		Map<String, File> map = new HashMap<>();
		// Files ending in mp4 or 3gp go under videofile, and a later one replaces an earlier one.
		// Other files use their list index: [a.jpg, b.jpg, c.jpg] gives picfile, picfile1 and
		// picfile2.
		for (int i = 0; filelist != null && i < filelist.size(); i++) {
			String name = filelist.get(i).getName().toLowerCase();
			if (name.endsWith("mp4") || name.endsWith("3gp")) {
				map.put("videofile", filelist.get(i));
			} else if (0 == i) {
				map.put("picfile", filelist.get(i));
			} else {
				map.put("picfile" + i, filelist.get(i));
			}
		}

		HttpUtils.jpaasUpload(BaseConfig.JMOPEN_APP_ID, "mtwjsc")
				.upForms("udid", JssdkConfig.UUID)//手机客户端唯一标识
				.upForms("uniquecode", uniquecode)
				.upForms("tokenuuid", tokenuuid)//tokenuuid=MD5(uniquecode + 盐值 + udid)
				.addFiles(map)
				.execute(new RequestCallBack<String>() {

					@Override
					public void onSuccess(String arg0) {
						// An empty body counts as a failed upload.
						if(StringUtils.isEmpty(arg0)){
							mCallbackContext.error("图片保存到云端失败！");
						}else {
							try {
								JSONObject jsonObject = new JSONObject(
										arg0);
								String msg = jsonObject
										.optString("msg", "图片保存到云端失败！");
								String code = jsonObject
										.optString("code", "0");
								// Success needs code "200" and a data field holding a JSON string
								// with result, a comma-separated picjsonArray and videojson.
								if(code.equals("200")){
									String data = jsonObject.optString("data", "");
									if (!StringUtils.isSpace(data)) {
										JSONObject daobj = new JSONObject(data);
										String result = daobj.optString("result", "false");
										String picjsonArray = daobj.optString("picjsonArray", "");
										String videojson = daobj.optString("videojson", "");
										// Only "true" clears the upload folder and returns the
										// paths; any result other than "true" or "false" sends
										// nothing.
										if ("true".equals(result)) {
											deleteFile();
											JSONArray picPath = string2jsonarray(picjsonArray);
											success(picPath, videojson);
										}else if ("false".equals(result)) {
											mCallbackContext.error(msg);
										}
									}else {
										mCallbackContext.error(msg);
									}
								}else {
									mCallbackContext.error(msg);
								}

							} catch (JSONException e1) {
								e1.printStackTrace();
								// An unparseable body or data string is reported as a failed
								// upload.
								mCallbackContext.error("图片保存到云端失败！");
							}
						}

					}

					@Override
					public void onFail(int arg0, String arg1) {
						// The server message is appended to the fixed text; the numeric code is
						// not passed on.
						mCallbackContext.error("图片保存到云端失败！"+arg1);
					}

				});
	}

	@Override
	public boolean execute(String action, JSONArray args,
						   CallbackContext _callbackContext) {
		mCallbackContext = _callbackContext;
		// When the media component is off, only a toast is shown and true is returned without
		// calling the callback.
		if (!JssdkConfig.GOT_MEDIA_PLUGIN) { //媒体资源组件未开启
			ToastUtils.showShort("媒体资源组件未被开启");
			return true;
		}

		// Arguments are applied before the action is checked, so even an unknown action updates
		// the stored parameters.
		getParams(args);
		mActivity = cordova.getCordovaActivity();
		if ("chooseImage".equals(action)) {
			// Dialogs and pickers must start on the UI thread, while Cordova calls execute on
			// another thread.
			mActivity.runOnUiThread(ChooseImagePlugin.this::chooseImage);
			return true;
		}

		if ("chooseVideoAndPic".equals(action)) {
			mActivity.runOnUiThread(ChooseImagePlugin.this::chooseVideoAndPic);
			return true;
		}

		if ("takingPictures".equals(action)) {
			mActivity.runOnUiThread(ChooseImagePlugin.this::takingPicture);
			return true;
		}

		// Returning false tells Cordova that the action is not handled.
		return false;
	}

	//相机 type 1拍照 2录像
	public void intentCamera(int type) {
		// Type 1 takes a photo through ChooseImageCompressEngineAlt; any other value records video
		// lasting 3 to largeTime seconds, with no compress engine.
		PictureSelectionCameraModel model;
		if(type==1){
			//拍照
			 model = PictureSelector.create(mActivity)
					.openCamera(SelectMimeType.ofImage())
					 .setCompressEngine(new ChooseImageCompressEngineAlt(this));

		}else {
			//录像
			 model = PictureSelector.create(mActivity)
					.openCamera(SelectMimeType.ofVideo())
					.setRecordVideoMaxSecond(largeTime)
					.setRecordVideoMinSecond(3);
		}
		model.forResultActivity(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onCancel() {
						cancelCallback();
					}

					@Override
					public void onResult(ArrayList<LocalMedia> result) {
						// An empty result produces no callback.
						if(result.size()>0){
							//返回成功
							if (type==1) {
								// The photo path is the compress path set by the compress engine.
								String path = result.get(0).getCompressPath();
								filelist.clear();
								filelist.add(new File(path));
								if ("0".equals(resType)) {
									upload();
								} else {
									successBase64();
								}
							}else {
								// Video uses the real file path, and compressorVideo then takes
								// over up to the upload.
								String mime = result.get(0).getRealPath();
								compressorVideo( new File(mime));
							}
						}

					}
				});
	}



	/**
	 * Gallery images are limited to maxNumPic, and each one goes through ChooseImageCompressEngine
	 * before onResult.
	 */
	public void intentSelectImg() {
		PictureSelector.create(mActivity)
				.openGallery(SelectMimeType.ofImage())
				.setSelectorUIStyle(PictureStyleUtils.getInstance().getUiStyle(mActivity))
				.setImageEngine(GlideEngine.createGlideEngine())
				.setMaxSelectNum(maxNumPic)
				.setCompressEngine(new ChooseImageCompressEngine(this))
				.forResult(new OnResultCallbackListener<LocalMedia>() {
					@Override
					public void onCancel() {
						cancelCallback();
					}

					@Override
					public void onResult(ArrayList<LocalMedia> list) {
						if (list.size() > 0) {
							filelist.clear();
							for (int i = 0; i < list.size(); i++) {
								LocalMedia media = list.get(i);

								// Entries with zero width or height are skipped entirely.
								if(media.getWidth()==0||media.getHeight()==0){
									continue;
								}

								if (PictureMimeType.isHasImage(media.getMimeType())) {
									String imgPath = media.getCompressPath();
									// Without a compressed path, the original URI is resolved;
									// content URIs are copied into the cache so they can be read
									// as files.
									if (StringUtils.isEmpty(imgPath)) {
										Uri inputUri;
										inputUri = Uri.parse(media.getPath());
										File file = uriToFileApiQ(inputUri, mActivity);
										if (file != null) {
											imgPath = file.getPath();
										}
									}
									if (!StringUtils.isEmpty(imgPath)) {
										filelist.add(new File(imgPath));
									}
								}
							}
							// filelist can be empty after filtering, and it still goes to upload
							// or successBase64.
							if ("0".equals(resType)) {
								upload();
							} else {
								successBase64();
							}
						}
					}
				});
	}

	/**
	 * Each entry of the upload folder is renamed to its path plus the current milliseconds and is
	 * deleted only if the rename succeeds. A missing folder makes listFiles return null, and the
	 * method returns early.
	 */
	private void deleteFile() {
		File file1 = new File(JssdkConfig.JSSDK_UPLOADFOLDER);
		File[] files = file1.listFiles();
		if (files == null) {
			return;
		}
		if (files.length == 0) {
			return;
		}
		for (File file : files) {
			File to = new File(file.getAbsolutePath() + System.currentTimeMillis());
			if (file.renameTo(to)) {
				to.delete();
			}
		}
	}

	/**
	 * File URIs map straight to a File, and content URIs are copied into the app cache. A null
	 * URI, another scheme or an IOException during the copy returns null, because file is set only
	 * after the copy finishes.
	 */
	public static File uriToFileApiQ(Uri uri, Context context) {
		File file = null;
		if (uri == null) {
			return file;
		}
		if (uri.getScheme() != null && uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
			file = new File(uri.getPath());
		} else if (uri.getScheme() != null && uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
			//把文件保存到沙盒
			ContentResolver contentResolver = context.getContentResolver();
			// The numbers are added before the string is joined: 1,000,000 ms plus a rounded value
			// of 1000 to 2000, such as 1500, gives "1001500.jpg" for image/jpeg.
			String displayName = System.currentTimeMillis() + Math.round((Math.random() + 1) * 1000) + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri));
			try {
				InputStream is = contentResolver.openInputStream(uri);
				File cache = new File(context.getCacheDir().getAbsolutePath(), displayName);
				FileOutputStream fos = new FileOutputStream(cache);
				// The platform copy is used on API 29 and later.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					android.os.FileUtils.copy(is, fos);
				} else {
					byte[] buffer = new byte[8192];
					int len;
					while ((len = is.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
					}
				}
				file = cache;
				fos.close();
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}


}
