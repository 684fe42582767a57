/*
 * Drives the splash screen: it fetches splash settings and the first splash image, checks the
 * privacy agreement, sends a page-view analytics event and keeps the offline Weex bundle current.
 * Services arrive through ARouter injection, and results go back through SplashContract.View
 * callbacks, each guarded by a getView() null check. The Weex update runs updateWeex, then
 * downloadWeex, then unZip, with newFlagAndVersion set in updateWeex before the download starts.
 * Most failures on that path end in showWeex so startup can go on.
 */
package com.eldero.android.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle3.android.ActivityEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.eldero.android.appupdate.TransMapUtil;
import com.eldero.android.appupdate.WeexUpdateDialog;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.bean.AgreementBean;
import com.eldero.android.bean.UserInfoBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.complat.SDCardUtils;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.http.request.DownloadListener;
import com.eldero.android.service.AgreementService;
import com.eldero.android.service.AnalyticsService;
import com.eldero.android.service.UpdateModelService;
import com.eldero.android.service.UserService;
import com.eldero.android.splash.bean.SplashEntity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashContract.View, ActivityEvent>
    implements SplashContract.Preserent {

  /**
   * Set by SplashPresenter$$ARouter$$Autowired from this route path; the splash methods below
   * check it for null before use.
   */
  @Autowired(name = "/splash/SplashModel")
  public SplashService splashService;

  @Autowired(name = "/agreement/AgreementModel")
  public AgreementService agreementService; //隐私协议接口

  @Autowired(name = "/appupdate/VersionUpdateModel")
  public UpdateModelService updateModelService;

  @Autowired(name = "/jmuba/AnalyticsModel")
  public AnalyticsService analyticsService;

  @Autowired(name = "/user/UserModel")
  public UserService userService;

  /**
   * Progress dialog for the bundle download; downloadWeex dismisses it on success or failure
   * whenever it is non-null.
   */
  public WeexUpdateDialog weexUpdateDialog;
  /** The flags and versions to store once the new bundle is unzipped. */
  public String newFlagAndVersion;

  @Override
  public void getSplash() {
    if (splashService == null) {
      return;
    }

    // On success the stored settings are applied first, then the image download starts, then
    // showSplash runs at once without waiting for that download.
    splashService.requestSplash(new RequestCallBack<SplashEntity>() {
      @Override
      public void onSuccess(SplashEntity entity) {
        if (entity == null) {
          return;
        }
        // login_type is written only when the server sends one, so an earlier stored value stays
        // otherwise.
        if (entity.getLogintype() != null) {
          SPUtils.init().put("login_type", entity.getLogintype());
        }

        if (entity.getOpengjr() != null) {
          // Grayscale turns on only for the exact string "1"; any other non-null value turns it
          // off, and null leaves it unchanged.
          ElderoUtils.setGrayscale("1".equals(entity.getOpengjr()));
        }

        // Only the first picture in the list is downloaded; a null or empty list skips both the
        // download and showSplash.
        if (entity.getPics() != null && entity.getPics().size() > 0) {
          downloadSplashImg(entity.getPics().get(0).getPic());
        }

        if (entity.getPics() != null && entity.getPics().size() > 0 && getView() != null) {
          getView().showSplash(entity);
        }
      }

      @Override
      public void onFail(int statuCode, String errorInfo) {
        if (getView() != null) {
          getView().toastMessage(errorInfo);
        }
      }
    });
  }

  @Override
  public void downloadPic() {
    if (splashService == null) {
      return;
    }
    // The boolean from copySplashImg alone picks which view callback runs.
    if (splashService.copySplashImg()) {
      if (getView() != null) {
        getView().downloadSuccess();
      }
    } else {
      if (getView() != null) {
        getView().downloadFailed();
      }
    }
  }

  private void downloadSplashImg(String downloadUrl) {
    if (splashService == null) {
      return;
    }
    // Saves the image as splash.jpg in the getLocalpic() folder, with the request bound to the
    // presenter lifecycle up to ActivityEvent.DESTROY.
    HttpUtils.downLoad(downloadUrl)
        .setDirName(splashService.getLocalpic())
        .setFileName("splash.jpg")
        .execute(getLifecycle(), ActivityEvent.DESTROY, new RequestCallBack<File>() {
          @Override public void onSuccess(File file) {
            if (getView() != null) {
              getView().showLocalPic(file.getPath());
            }
          }

          // On a failed download the view falls back to whatever path getLocalPic() returns.
          @Override public void onFail(int statuCode, String errorInfo) {
            if (getView() != null) {
              getView().showLocalPic(splashService.getLocalPic());
            }
          }
        });
  }

  @Override
  public void getLocalPic() {
    if (getView() != null && splashService != null) {
      getView().showLocalPic(splashService.getLocalPic());
    }
  }

  @Override public void getAgreement() {
    // With no agreement service the agreement step is skipped and the countdown starts.
    if (agreementService == null) {
      if (getView() != null) {
        getView().startMyCount();
      }
      return;
    }
    agreementService.requestAgreement(new RequestCallBack<AgreementBean>() {
      @Override
      public void onSuccess(AgreementBean agreementBean) {
        if (agreementBean == null) {
          if (getView() != null) {
            getView().showErrorView();
          }
        } else {
          if (getView() != null) {
            getView().hideStatusView();
            // A stored agreePolicy of true skips the agreement and starts the countdown; a missing
            // key reads as false, so the agreement is shown.
            boolean agree = SPUtils.init().getBoolean("agreePolicy", false);
            if (agree) {
              getView().startMyCount();
            } else {
              getView().showAgreement();
            }
          }
        }
      }

      @Override
      public void onFail(int statuCode, String errorInfo) {
        // A failed request does not block startup: the countdown starts just as when the policy is
        // accepted.
        if (getView() != null) {
          getView().startMyCount();
        }
      }
    });
  }

  @Override
  public void sendNormalAnalytics(String pathUrl, String menuId) {
    if (analyticsService == null || userService == null) {
      return;
    }

    // Without stored user info the event is anonymous: empty name, card and phone, with the device
    // UUID as user id.
    UserInfoBean infoBean = userService.getUserInfo();
    String userName = infoBean == null ? "" : infoBean.getName();
    String userId = infoBean == null ? PhoneUtils.getUUID() : infoBean.getUuid();
    String idCard = "";
    if (infoBean != null) {
      // usertype 2 sends cardid as the ID number; every other type sends papersnumber.
      if (infoBean.getUsertype() == 2) {
        idCard = infoBean.getCardid();
      } else {
        idCard = infoBean.getPapersnumber();
      }
    }
    String phone = infoBean == null ? "" : infoBean.getMobile();
    analyticsService.reqeustNormalAnalytics(userName, userId, PhoneUtils.getUUID(), pathUrl, menuId, "1", idCard, phone);
  }

  @Override
  public void updateWeex(Activity activity) {
    // A non-empty copyPile path is uploaded as a crash file before the version check starts.
    String path = SPUtils.init().getString("copyPile", "");
    if (!"".equals(path)) {
      analyticsService.uploadCrashFile(new File(path));
    }

    updateModelService.requestVersionFlag(new RequestCallBack<JSONObject>() {
      @Override public void onSuccess(JSONObject jsonObject) {
        if (jsonObject == null) {
          if (getView() != null) {
            getView().showWeex();
          }
          return;
        }
        // Missing data calls showWeex; when data is present, buildType is saved at once, even if
        // the checks below later fail.
        JSONObject listData = jsonObject.getJSONObject("data");
        String weexOffline;
        String flag;
        String zipUrl;
        String weeksVersion;
        String storeversion;
        if (listData != null) {
          weexOffline = listData.getString("weexOffline");
          flag = listData.getString("flag");
          zipUrl = listData.getString("zipUrl");
          weeksVersion = listData.getString("weeksVersion");
          storeversion = listData.getString("buildType");
          SPUtils.init().putString("buildType", storeversion);
        } else {
          if (getView() != null) {
            getView().showWeex();
          }
          return;
        }

        // An update needs all four fields non-empty and a flag whose folder and zip both resolve
        // inside the download cache folder; otherwise showWeex is called.
        if (!StringUtils.isEmpty(weexOffline)
            && !StringUtils.isEmpty(flag)
            && !StringUtils.isEmpty(zipUrl)
            && !StringUtils.isEmpty(weeksVersion)
            && isInDownloadDir(flag)) {
          String localWeexFlagAndVersion = SPUtils.init().getString("FlagAndVersion");//本地的flag对应的版本
          Map<String, String> versionMap = new HashMap<>();

          String flagFolder = "/";
          SPUtils.init().putString("weexDir", flag + flagFolder + getSubStr(weexOffline));
          if (!StringUtils.isEmpty(localWeexFlagAndVersion)) {//本地存的flag和版本号都不为空
            versionMap = TransMapUtil.transStringToMap(localWeexFlagAndVersion);
            if (versionMap.containsKey(flag)) {//有该flag
              // A changed version for a known flag passes true, so the old unpacked folder is
              // deleted first; a flag not yet stored downloads without deleting.
              if (!versionMap.get(flag).equals(weeksVersion)) {//和新的flag版本不同时，替换并下载更新
                versionMap.remove(flag, versionMap.get(flag));//先移除该数据
                versionMap.put(flag, weeksVersion);//重新数组赋值
                newFlagAndVersion = TransMapUtil.transMapToString(versionMap);
                downloadWeex(activity, zipUrl, flag, true);
              } else if (getView() != null) {
                getView().showWeex();//flag对应版本号一致，不用做处理
              }
            } else {//未找到对应flag
              versionMap.put(flag, weeksVersion);
              newFlagAndVersion = TransMapUtil.transMapToString(versionMap);
              downloadWeex(activity, zipUrl, flag, false);
            }
          } else {
            versionMap.put(flag, weeksVersion);
            newFlagAndVersion = TransMapUtil.transMapToString(versionMap);
            downloadWeex(activity, zipUrl, flag, false);
          }
        } else {
          if (getView() != null) {
            getView().showWeex();
          }
        }
      }

      @Override public void onFail(int statuCode, String errorInfo) {
        if (getView() != null) {
          getView().showWeex();
        }
      }
    });
  }

  /**
   * Downloads the bundle for flag into the cache Downloads folder as flag.zip and then unpacks it.
   */
  private void downloadWeex(final Activity activity, String zipUrl, final String flag,
      boolean isAgainDownload) {
    if (isAgainDownload) {
      // Removes the earlier Downloads/flag/ folder under the cache path so old files do not mix
      // with the new version.
      FileUtils.deleteDir(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS + "/" + flag + "/"));
    }
    HttpUtils.downLoad(zipUrl, new DownloadListener() {
      @Override
      public void onStartDownload(long length) {
        // Download callbacks post to the UI thread through activity, since the dialog and its
        // progress are UI work.
        activity.runOnUiThread(new WeexUpdateDialogRunnable(this, activity));
      }

      @Override
      public void onProgress(int progress) {
        activity.runOnUiThread(new WeexUpdateProgressRunnable(this, progress));
      }

      @Override
      public void onFail(String errorInfo) {
        // This listener failure only dismisses the dialog; showWeex is called from the
        // RequestCallBack onFail below.
        if (weexUpdateDialog != null) {
          weexUpdateDialog.dismiss();
        }
      }
    })
        .setDirName(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS))
        .setFileName(flag + ".zip")
        .execute(new RequestCallBack<File>() {

          @Override public void onSuccess(File file) {
            // Unpacking starts before the dialog is dismissed; it runs on its own and reports
            // through the unZip subscriber, not here.
            unZip(file, flag);
            if (weexUpdateDialog != null) {
              weexUpdateDialog.dismiss();
            }
          }

          @Override public void onFail(int statuCode, String errorInfo) {
            if (weexUpdateDialog != null) {
              weexUpdateDialog.dismiss();
            }
            if (getView() != null) {
              getView().showWeex();
            }
          }
        });
  }

  private boolean isInDownloadDir(String name) {
    try {
      // Resolves the Downloads cache folder, name and name.zip to canonical paths and returns true
      // only if both stay under that folder; e.g. "../x" resolves outside and gives false, as does
      // any IOException.
      File base = new File(SDCardUtils.getCachePath(Environment.DIRECTORY_DOWNLOADS)).getCanonicalFile();
      // The trailing separator stops a sibling folder whose name merely begins the same, such as
      // Downloads2, from passing the prefix test.
      String basePath = base.getPath() + File.separator;
      File dir = new File(base, name).getCanonicalFile();
      File zip = new File(base, name + ".zip").getCanonicalFile();
      return dir.getPath().startsWith(basePath) && zip.getPath().startsWith(basePath);
    } catch (IOException e) {
      return false;
    }
  }

  // 截取路径的最后两级
  private String getSubStr(String origin){
    // Each loop pass cuts off the text from the last '/' and prepends it, so two passes keep the
    // last two segments, and substring(1) drops the leading '/'; origin is expected to hold at
    // least two '/'.
    if (StringUtils.isEmpty(origin)) {
      return "";
    }
    StringBuilder buffer = new StringBuilder();
    for (int i = 0; i < 2; i++) {
      int k = origin.lastIndexOf('/');
      buffer.insert(0, origin.substring(k));
      origin = origin.substring(0, k);
    }

    return buffer.substring(1);
  }

  @SuppressLint("CheckResult")
  private void unZip(final File zipFile, final String flag) {
    // ZipUnzipTask runs on the io scheduler and its result reaches SplashWeexConsumer on the main
    // thread; any error calls showWeex instead.
    Observable.create(new ZipUnzipTask(zipFile, flag))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SplashWeexConsumer(this), error -> {
          if (getView() != null) {
            getView().showWeex();
          }
        });
  }
}
