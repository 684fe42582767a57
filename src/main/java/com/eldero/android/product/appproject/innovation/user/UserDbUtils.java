/*
 * A lazily created singleton that owns the greenDAO helper, DaoMaster and DaoSession for the user
 * database. It also hands out one cached DBManager for UserInfoNewBean rows. init must be called
 * before user() is used, because the manager's DAO is taken from mDaoSession each time
 * getAbstractDao runs. close clears the session first and then closes the helper, leaving both
 * null until the next init.
 */
package com.eldero.android.product.appproject.innovation.user;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.eldero.android.database.DBManager;
import com.eldero.android.product.DaoMaster;
import com.eldero.android.product.DaoSession;
import com.eldero.android.product.appproject.bean.UserInfoNewBean;

import org.greenrobot.greendao.AbstractDao;

/**
 * 数据库初始化工具类
 */
public class UserDbUtils {
    private static final String DB_NAME = "jmportal.db";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UserDbUtils singleton;
    private DaoMaster.DevOpenHelper mHelper;

    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;

    /**
     * Static and created once. Its DAO comes from whatever mDaoSession holds when getAbstractDao
     * is called, so a later init is picked up, while after close it finds null.
     */
    private static DBManager<UserInfoNewBean, String> user;

    public static UserDbUtils getInstance() {
        // The unsynchronized check skips the lock once the instance exists; the second check
        // inside the lock stops two threads from each creating one.
        if (singleton == null) {
            synchronized (UserDbUtils.class) {
                if (singleton == null) {
                    singleton = new UserDbUtils();
                }
            }
        }
        return singleton;
    }

    /**
     * 关闭GreenDao
     */
    public void close() {
        // The session is cleared before the helper closes the database it uses.
        closeDaoSession();
        closeHelper();
    }

    /**
     * 关闭数据库
     */
    public void closeHelper() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
        }
    }

    public void closeDaoSession() {
        if (mDaoSession != null) {
            // clear() empties the session's cache of loaded entities before the reference is
            // dropped.
            mDaoSession.clear();
            mDaoSession = null;
        }
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public void init(Context context) {
        // Opens the fixed file "gkb.db". greenDAO's DevOpenHelper drops and recreates all tables
        // when the schema version changes, so stored users do not survive an upgrade.
        mHelper = new DaoMaster.DevOpenHelper(context, "gkb.db", null);
        // 取得DaoMaster对象
        mDaoMaster = new DaoMaster(mHelper.getWritableDatabase());
        // 取得DaoSession
        mDaoSession = mDaoMaster.newSession();
    }

    /**
     * The same as the other init, but the caller chooses the database file name.
     */
    public void init(Context context, String dbName) {
        mHelper = new DaoMaster.DevOpenHelper(context, dbName, null);
        // 取得DaoMaster对象
        mDaoMaster = new DaoMaster(mHelper.getWritableDatabase());
        // 取得DaoSession
        mDaoSession = mDaoMaster.newSession();
    }

    public DBManager<UserInfoNewBean, String> user() {
        if (user == null) {
            user = new DBManager<UserInfoNewBean, String>() {
                @Override
                public AbstractDao<UserInfoNewBean, String> getAbstractDao() {
                    return mDaoSession.getUserInfoNewBeanDao();
                }
            };
        }
        return user;
    }
}
