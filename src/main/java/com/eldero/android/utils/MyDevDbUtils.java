package com.eldero.android.utils;

import android.content.Context;

import com.eldero.android.bean.SensorsData;
import com.eldero.android.complat.UtilsInit;
import com.eldero.android.database.DBManager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The framework's own database (DB_NAME): the statistics records (sensors) kept on the device.
 * It is opened on first use.
 */
public class MyDevDbUtils {
    private static final String DB_NAME = "jmdev.db";
    private static final int SCHEMA_VERSION = 1;
    private static volatile MyDevDbUtils singleton;

    private SensorsDataDao mSensorsDataDao;
    private DBManager<SensorsData, Void> sensors;

    public static MyDevDbUtils getInstance() {
        if (singleton == null) {
            synchronized (MyDevDbUtils.class) {
                if (singleton == null) {
                    singleton = new MyDevDbUtils();
                }
            }
        }
        return singleton;
    }

    private synchronized SensorsDataDao sensorsDataDao() {
        if (mSensorsDataDao == null) {
            Context context = UtilsInit.getApp();
            Database db = new DatabaseOpenHelper(context, DB_NAME, SCHEMA_VERSION) {
                @Override
                public void onCreate(Database db) {
                    SensorsDataDao.createTable(db, false);
                }

                @Override
                public void onUpgrade(Database db, int oldVersion, int newVersion) {
                    SensorsDataDao.dropTable(db, true);
                    onCreate(db);
                }
            }.getWritableDb();
            DaoConfig config = new DaoConfig(db, SensorsDataDao.class);
            config.initIdentityScope(IdentityScopeType.None);
            mSensorsDataDao = new SensorsDataDao(config);
        }
        return mSensorsDataDao;
    }

    public DBManager<SensorsData, Void> sensors() {
        if (sensors == null) {
            sensors = new DBManager<SensorsData, Void>() {
                @Override
                public AbstractDao<SensorsData, Void> getAbstractDao() {
                    return sensorsDataDao();
                }
            };
        }
        return sensors;
    }
}
