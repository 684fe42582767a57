package com.eldero.android.product;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.eldero.android.product.appproject.bean.UserInfoNewBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userInfoNewBeanDaoConfig;

    private final UserInfoNewBeanDao userInfoNewBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        userInfoNewBeanDaoConfig = daoConfigMap.get(UserInfoNewBeanDao.class).clone();
        userInfoNewBeanDaoConfig.initIdentityScope(type);

        userInfoNewBeanDao = new UserInfoNewBeanDao(userInfoNewBeanDaoConfig, this);

        registerDao(UserInfoNewBean.class, userInfoNewBeanDao);
    }

    public void clear() {
        userInfoNewBeanDaoConfig.clearIdentityScope();
    }

    public UserInfoNewBeanDao getUserInfoNewBeanDao() {
        return userInfoNewBeanDao;
    }

}
