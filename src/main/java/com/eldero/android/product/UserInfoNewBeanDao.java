/*
 * Maps UserInfoNewBean objects to and from rows of the SQLite table GKBUserInfoEntity through
 * greenDAO's AbstractDao, which calls these methods when it inserts, updates, loads or deletes
 * rows. The table has 41 columns, 40 of them text and one integer flag, and is keyed by the text
 * login name instead of a numeric row id. A single column order ties the whole class together. The
 * Properties ordinals, the column list in createTable, the 1-based bind indices in both bindValues
 * overloads and the cursor offsets in readKey and both readEntity methods all follow it, with bind
 * index equal to ordinal plus one. Adding, removing or moving a column means changing every one of
 * these in step.
 */
package com.eldero.android.product;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.eldero.android.product.appproject.bean.UserInfoNewBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GKBUserInfoEntity".
*/
public class UserInfoNewBeanDao extends AbstractDao<UserInfoNewBean, String> {

    /**
     * Table name shared by createTable and dropTable, and available to callers building raw SQL;
     * the SQL strings below spell it out again in quotes, so renaming it means editing those
     * strings too.
     */
    public static final String TABLENAME = "GKBUserInfoEntity";

    /**
     * Properties of entity UserInfoNewBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, matching the position of the
         * column in createTable and the cursor offset used when reading. The fourth argument marks
         * the primary key, and the last is the SQL column name used by query builders.
         */
        public final static Property IsReal = new Property(0, String.class, "isReal", false, "IS_REAL");
        public final static Property GraduateSchool = new Property(1, String.class, "graduateSchool", false, "GRADUATE_SCHOOL");
        public final static Property HomePlace = new Property(2, String.class, "homePlace", false, "HOME_PLACE");
        public final static Property UserCertEffDate = new Property(3, String.class, "userCertEffDate", false, "USER_CERT_EFF_DATE");
        public final static Property RealLvlName = new Property(4, String.class, "realLvlName", false, "REAL_LVL_NAME");
        public final static Property CorpType = new Property(5, String.class, "corpType", false, "CORP_TYPE");
        public final static Property UserPhone = new Property(6, String.class, "userPhone", false, "USER_PHONE");
        public final static Property TokenNo = new Property(7, String.class, "tokenNo", false, "TOKEN_NO");
        public final static Property CorpCertKey = new Property(8, String.class, "corpCertKey", false, "CORP_CERT_KEY");
        public final static Property RealWayName = new Property(9, String.class, "realWayName", false, "REAL_WAY_NAME");
        public final static Property RealLvl = new Property(10, String.class, "realLvl", false, "REAL_LVL");
        public final static Property UserEdu = new Property(11, String.class, "userEdu", false, "USER_EDU");
        public final static Property CorpCertType = new Property(12, String.class, "corpCertType", false, "CORP_CERT_TYPE");
        public final static Property LoginTime = new Property(13, String.class, "loginTime", false, "LOGIN_TIME");
        public final static Property UserMobile = new Property(14, String.class, "userMobile", false, "USER_MOBILE");
        /**
         * The only property with the primary-key flag set, so LOGIN_NAME (ordinal 15) is what
         * readKey, getKey, hasKey and updateKeyAfterInsert all return or test.
         */
        public final static Property LoginName = new Property(15, String.class, "loginName", true, "LOGIN_NAME");
        public final static Property UserCertNum = new Property(16, String.class, "userCertNum", false, "USER_CERT_NUM");
        public final static Property RealWay = new Property(17, String.class, "realWay", false, "REAL_WAY");
        public final static Property UserWxId = new Property(18, String.class, "userWxId", false, "USER_WX_ID");
        public final static Property UserAliId = new Property(19, String.class, "userAliId", false, "USER_ALI_ID");
        public final static Property UserCertType = new Property(20, String.class, "userCertType", false, "USER_CERT_TYPE");
        public final static Property UserBirthday = new Property(21, String.class, "userBirthday", false, "USER_BIRTHDAY");
        public final static Property UserCertTypeName = new Property(22, String.class, "userCertTypeName", false, "USER_CERT_TYPE_NAME");
        public final static Property UserNation = new Property(23, String.class, "userNation", false, "USER_NATION");
        public final static Property UserSex = new Property(24, String.class, "userSex", false, "USER_SEX");
        public final static Property CorpCertNum = new Property(25, String.class, "corpCertNum", false, "CORP_CERT_NUM");
        public final static Property CorpTypeName = new Property(26, String.class, "corpTypeName", false, "CORP_TYPE_NAME");
        public final static Property AccountType = new Property(27, String.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property CorpCertTypeName = new Property(28, String.class, "corpCertTypeName", false, "CORP_CERT_TYPE_NAME");
        public final static Property UserWork = new Property(29, String.class, "userWork", false, "USER_WORK");
        /**
         * The only non-String property; it is stored as an INTEGER column holding 1 or 0 and
         * converted back to Boolean on read, with SQL NULL kept as a null Boolean.
         */
        public final static Property PwdFlag = new Property(30, Boolean.class, "pwdFlag", false, "PWD_FLAG");
        public final static Property CorpName = new Property(31, String.class, "corpName", false, "CORP_NAME");
        public final static Property UserName = new Property(32, String.class, "userName", false, "USER_NAME");
        public final static Property UserId = new Property(33, String.class, "userId", false, "USER_ID");
        public final static Property UserCertKey = new Property(34, String.class, "userCertKey", false, "USER_CERT_KEY");
        public final static Property CreateTime = new Property(35, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UserCertExpDate = new Property(36, String.class, "userCertExpDate", false, "USER_CERT_EXP_DATE");
        public final static Property UserTypeName = new Property(37, String.class, "userTypeName", false, "USER_TYPE_NAME");
        public final static Property UserMail = new Property(38, String.class, "userMail", false, "USER_MAIL");
        public final static Property UserType = new Property(39, String.class, "userType", false, "USER_TYPE");
        /**
         * Despite its name, ID is an ordinary text column with the key flag false; lookups by key
         * go through LOGIN_NAME, not this column.
         */
        public final static Property Id = new Property(40, String.class, "id", false, "ID");
    }


    /**
     * Builds the DAO from table metadata alone, without a session; AbstractDao keeps the config
     * for statement creation and identity-scope handling.
     */
    public UserInfoNewBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO tied to a DaoSession, which AbstractDao keeps so that session-level
     * operations reach this DAO.
     */
    public UserInfoNewBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The optional clause lets callers run this on every start without failing when the table
        // already exists; with ifNotExists false, a second call fails because the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Properties ordinals, because inserts bind by position
        // and reads index the cursor by position; the trailing number on each line is that
        // ordinal. LOGIN_NAME is the only constrained column. Since a TEXT primary key is not an
        // alias for SQLite's rowid, rows keep a separate internal rowid that this class never uses
        // as its key.
        db.execSQL("CREATE TABLE " + constraint + "\"GKBUserInfoEntity\" (" + //
                "\"IS_REAL\" TEXT," + // 0: isReal
                "\"GRADUATE_SCHOOL\" TEXT," + // 1: graduateSchool
                "\"HOME_PLACE\" TEXT," + // 2: homePlace
                "\"USER_CERT_EFF_DATE\" TEXT," + // 3: userCertEffDate
                "\"REAL_LVL_NAME\" TEXT," + // 4: realLvlName
                "\"CORP_TYPE\" TEXT," + // 5: corpType
                "\"USER_PHONE\" TEXT," + // 6: userPhone
                "\"TOKEN_NO\" TEXT," + // 7: tokenNo
                "\"CORP_CERT_KEY\" TEXT," + // 8: corpCertKey
                "\"REAL_WAY_NAME\" TEXT," + // 9: realWayName
                "\"REAL_LVL\" TEXT," + // 10: realLvl
                "\"USER_EDU\" TEXT," + // 11: userEdu
                "\"CORP_CERT_TYPE\" TEXT," + // 12: corpCertType
                "\"LOGIN_TIME\" TEXT," + // 13: loginTime
                "\"USER_MOBILE\" TEXT," + // 14: userMobile
                "\"LOGIN_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 15: loginName
                "\"USER_CERT_NUM\" TEXT," + // 16: userCertNum
                "\"REAL_WAY\" TEXT," + // 17: realWay
                "\"USER_WX_ID\" TEXT," + // 18: userWxId
                "\"USER_ALI_ID\" TEXT," + // 19: userAliId
                "\"USER_CERT_TYPE\" TEXT," + // 20: userCertType
                "\"USER_BIRTHDAY\" TEXT," + // 21: userBirthday
                "\"USER_CERT_TYPE_NAME\" TEXT," + // 22: userCertTypeName
                "\"USER_NATION\" TEXT," + // 23: userNation
                "\"USER_SEX\" TEXT," + // 24: userSex
                "\"CORP_CERT_NUM\" TEXT," + // 25: corpCertNum
                "\"CORP_TYPE_NAME\" TEXT," + // 26: corpTypeName
                "\"ACCOUNT_TYPE\" TEXT," + // 27: accountType
                "\"CORP_CERT_TYPE_NAME\" TEXT," + // 28: corpCertTypeName
                "\"USER_WORK\" TEXT," + // 29: userWork
                "\"PWD_FLAG\" INTEGER," + // 30: pwdFlag
                "\"CORP_NAME\" TEXT," + // 31: corpName
                "\"USER_NAME\" TEXT," + // 32: userName
                "\"USER_ID\" TEXT," + // 33: userId
                "\"USER_CERT_KEY\" TEXT," + // 34: userCertKey
                "\"CREATE_TIME\" TEXT," + // 35: createTime
                "\"USER_CERT_EXP_DATE\" TEXT," + // 36: userCertExpDate
                "\"USER_TYPE_NAME\" TEXT," + // 37: userTypeName
                "\"USER_MAIL\" TEXT," + // 38: userMail
                "\"USER_TYPE\" TEXT," + // 39: userType
                "\"ID\" TEXT);"); // 40: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that was never created is a no-op instead of an SQL
        // error; all stored rows are lost either way, so callers normally pair this with
        // createTable.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GKBUserInfoEntity\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity through greenDAO's database
     * abstraction. Parameter n receives property ordinal n-1, so IS_REAL is parameter 1 and ID is
     * parameter 41. This body must stay identical to the SQLiteStatement overload, because which
     * one runs depends on the statement type the database supplies.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoNewBean entity) {
        // Statements are reused across entities, so old bindings are cleared first. Otherwise a
        // null field on this entity would silently keep the previous entity's value, since null
        // fields are skipped below and their parameters stay unbound, which SQLite treats as NULL.
        stmt.clearBindings();
 
        // Each field follows the same pattern: read the getter once, and bind only when it is
        // non-null, so a null field ends up as SQL NULL in its column.
        String isReal = entity.getIsReal();
        if (isReal != null) {
            stmt.bindString(1, isReal);
        }
 
        String graduateSchool = entity.getGraduateSchool();
        if (graduateSchool != null) {
            stmt.bindString(2, graduateSchool);
        }
 
        String homePlace = entity.getHomePlace();
        if (homePlace != null) {
            stmt.bindString(3, homePlace);
        }
 
        String userCertEffDate = entity.getUserCertEffDate();
        if (userCertEffDate != null) {
            stmt.bindString(4, userCertEffDate);
        }
 
        String realLvlName = entity.getRealLvlName();
        if (realLvlName != null) {
            stmt.bindString(5, realLvlName);
        }
 
        String corpType = entity.getCorpType();
        if (corpType != null) {
            stmt.bindString(6, corpType);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(7, userPhone);
        }
 
        String tokenNo = entity.getTokenNo();
        if (tokenNo != null) {
            stmt.bindString(8, tokenNo);
        }
 
        String corpCertKey = entity.getCorpCertKey();
        if (corpCertKey != null) {
            stmt.bindString(9, corpCertKey);
        }
 
        String realWayName = entity.getRealWayName();
        if (realWayName != null) {
            stmt.bindString(10, realWayName);
        }
 
        String realLvl = entity.getRealLvl();
        if (realLvl != null) {
            stmt.bindString(11, realLvl);
        }
 
        String userEdu = entity.getUserEdu();
        if (userEdu != null) {
            stmt.bindString(12, userEdu);
        }
 
        String corpCertType = entity.getCorpCertType();
        if (corpCertType != null) {
            stmt.bindString(13, corpCertType);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(14, loginTime);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(15, userMobile);
        }
 
        // The primary key goes to parameter 16 (ordinal 15). If it is null, it stays unbound and
        // the insert violates LOGIN_NAME's NOT NULL constraint, so the database rejects the row
        // instead of storing it.
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(16, loginName);
        }
 
        String userCertNum = entity.getUserCertNum();
        if (userCertNum != null) {
            stmt.bindString(17, userCertNum);
        }
 
        String realWay = entity.getRealWay();
        if (realWay != null) {
            stmt.bindString(18, realWay);
        }
 
        String userWxId = entity.getUserWxId();
        if (userWxId != null) {
            stmt.bindString(19, userWxId);
        }
 
        String userAliId = entity.getUserAliId();
        if (userAliId != null) {
            stmt.bindString(20, userAliId);
        }
 
        String userCertType = entity.getUserCertType();
        if (userCertType != null) {
            stmt.bindString(21, userCertType);
        }
 
        String userBirthday = entity.getUserBirthday();
        if (userBirthday != null) {
            stmt.bindString(22, userBirthday);
        }
 
        String userCertTypeName = entity.getUserCertTypeName();
        if (userCertTypeName != null) {
            stmt.bindString(23, userCertTypeName);
        }
 
        String userNation = entity.getUserNation();
        if (userNation != null) {
            stmt.bindString(24, userNation);
        }
 
        String userSex = entity.getUserSex();
        if (userSex != null) {
            stmt.bindString(25, userSex);
        }
 
        String corpCertNum = entity.getCorpCertNum();
        if (corpCertNum != null) {
            stmt.bindString(26, corpCertNum);
        }
 
        String corpTypeName = entity.getCorpTypeName();
        if (corpTypeName != null) {
            stmt.bindString(27, corpTypeName);
        }
 
        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(28, accountType);
        }
 
        String corpCertTypeName = entity.getCorpCertTypeName();
        if (corpCertTypeName != null) {
            stmt.bindString(29, corpCertTypeName);
        }
 
        String userWork = entity.getUserWork();
        if (userWork != null) {
            stmt.bindString(30, userWork);
        }
 
        // The flag is stored as a number: true binds 1 and false binds 0 at parameter 31, while
        // null leaves the parameter unbound and the column NULL, so three states survive a round
        // trip.
        Boolean pwdFlag = entity.getPwdFlag();
        if (pwdFlag != null) {
            stmt.bindLong(31, pwdFlag ? 1L: 0L);
        }
 
        String corpName = entity.getCorpName();
        if (corpName != null) {
            stmt.bindString(32, corpName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(33, userName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(34, userId);
        }
 
        String userCertKey = entity.getUserCertKey();
        if (userCertKey != null) {
            stmt.bindString(35, userCertKey);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(36, createTime);
        }
 
        String userCertExpDate = entity.getUserCertExpDate();
        if (userCertExpDate != null) {
            stmt.bindString(37, userCertExpDate);
        }
 
        String userTypeName = entity.getUserTypeName();
        if (userTypeName != null) {
            stmt.bindString(38, userTypeName);
        }
 
        String userMail = entity.getUserMail();
        if (userMail != null) {
            stmt.bindString(39, userMail);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(40, userType);
        }
 
        // Last parameter, 41, for ordinal 40; a statement built with fewer placeholders would fail
        // when this index is bound.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(41, id);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, but written directly against Android's
     * SQLiteStatement; any change to one overload must be repeated in the other, or rows written
     * through the two paths would differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoNewBean entity) {
        // Cleared for the same reason as in the other overload, so that skipped null fields become
        // NULL instead of inheriting the last entity's values.
        stmt.clearBindings();
 
        String isReal = entity.getIsReal();
        if (isReal != null) {
            stmt.bindString(1, isReal);
        }
 
        String graduateSchool = entity.getGraduateSchool();
        if (graduateSchool != null) {
            stmt.bindString(2, graduateSchool);
        }
 
        String homePlace = entity.getHomePlace();
        if (homePlace != null) {
            stmt.bindString(3, homePlace);
        }
 
        String userCertEffDate = entity.getUserCertEffDate();
        if (userCertEffDate != null) {
            stmt.bindString(4, userCertEffDate);
        }
 
        String realLvlName = entity.getRealLvlName();
        if (realLvlName != null) {
            stmt.bindString(5, realLvlName);
        }
 
        String corpType = entity.getCorpType();
        if (corpType != null) {
            stmt.bindString(6, corpType);
        }
 
        String userPhone = entity.getUserPhone();
        if (userPhone != null) {
            stmt.bindString(7, userPhone);
        }
 
        String tokenNo = entity.getTokenNo();
        if (tokenNo != null) {
            stmt.bindString(8, tokenNo);
        }
 
        String corpCertKey = entity.getCorpCertKey();
        if (corpCertKey != null) {
            stmt.bindString(9, corpCertKey);
        }
 
        String realWayName = entity.getRealWayName();
        if (realWayName != null) {
            stmt.bindString(10, realWayName);
        }
 
        String realLvl = entity.getRealLvl();
        if (realLvl != null) {
            stmt.bindString(11, realLvl);
        }
 
        String userEdu = entity.getUserEdu();
        if (userEdu != null) {
            stmt.bindString(12, userEdu);
        }
 
        String corpCertType = entity.getCorpCertType();
        if (corpCertType != null) {
            stmt.bindString(13, corpCertType);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(14, loginTime);
        }
 
        String userMobile = entity.getUserMobile();
        if (userMobile != null) {
            stmt.bindString(15, userMobile);
        }
 
        // Primary key at parameter 16, as in the other overload; a null login name makes the
        // insert fail on the NOT NULL constraint.
        String loginName = entity.getLoginName();
        if (loginName != null) {
            stmt.bindString(16, loginName);
        }
 
        String userCertNum = entity.getUserCertNum();
        if (userCertNum != null) {
            stmt.bindString(17, userCertNum);
        }
 
        String realWay = entity.getRealWay();
        if (realWay != null) {
            stmt.bindString(18, realWay);
        }
 
        String userWxId = entity.getUserWxId();
        if (userWxId != null) {
            stmt.bindString(19, userWxId);
        }
 
        String userAliId = entity.getUserAliId();
        if (userAliId != null) {
            stmt.bindString(20, userAliId);
        }
 
        String userCertType = entity.getUserCertType();
        if (userCertType != null) {
            stmt.bindString(21, userCertType);
        }
 
        String userBirthday = entity.getUserBirthday();
        if (userBirthday != null) {
            stmt.bindString(22, userBirthday);
        }
 
        String userCertTypeName = entity.getUserCertTypeName();
        if (userCertTypeName != null) {
            stmt.bindString(23, userCertTypeName);
        }
 
        String userNation = entity.getUserNation();
        if (userNation != null) {
            stmt.bindString(24, userNation);
        }
 
        String userSex = entity.getUserSex();
        if (userSex != null) {
            stmt.bindString(25, userSex);
        }
 
        String corpCertNum = entity.getCorpCertNum();
        if (corpCertNum != null) {
            stmt.bindString(26, corpCertNum);
        }
 
        String corpTypeName = entity.getCorpTypeName();
        if (corpTypeName != null) {
            stmt.bindString(27, corpTypeName);
        }
 
        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(28, accountType);
        }
 
        String corpCertTypeName = entity.getCorpCertTypeName();
        if (corpCertTypeName != null) {
            stmt.bindString(29, corpCertTypeName);
        }
 
        String userWork = entity.getUserWork();
        if (userWork != null) {
            stmt.bindString(30, userWork);
        }
 
        // Same 1/0 encoding as the other overload, so rows written by either path read back
        // identically.
        Boolean pwdFlag = entity.getPwdFlag();
        if (pwdFlag != null) {
            stmt.bindLong(31, pwdFlag ? 1L: 0L);
        }
 
        String corpName = entity.getCorpName();
        if (corpName != null) {
            stmt.bindString(32, corpName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(33, userName);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(34, userId);
        }
 
        String userCertKey = entity.getUserCertKey();
        if (userCertKey != null) {
            stmt.bindString(35, userCertKey);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(36, createTime);
        }
 
        String userCertExpDate = entity.getUserCertExpDate();
        if (userCertExpDate != null) {
            stmt.bindString(37, userCertExpDate);
        }
 
        String userTypeName = entity.getUserTypeName();
        if (userTypeName != null) {
            stmt.bindString(38, userTypeName);
        }
 
        String userMail = entity.getUserMail();
        if (userMail != null) {
            stmt.bindString(39, userMail);
        }
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(40, userType);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(41, id);
        }
    }

    /**
     * Returns the primary key of the row under the cursor without building a whole entity;
     * AbstractDao uses it, for example, to check its identity scope before loading.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits 15 columns after the entity's first column. With offset 0 that is column
        // 15; with offset 5, where five other columns come first, it is column 20. A NULL cell
        // yields null instead of an empty string.
        return cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
    }    

    /** @inheritdoc */
    @Override
    public UserInfoNewBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 41 consecutive cursor columns starting at offset, passing them
        // to the constructor in ordinal order; the constructor's parameter order must therefore
        // match the ordinals exactly, or values land in the wrong fields. Each cell is checked
        // with isNull first so SQL NULL becomes Java null. Column 30 is read as a short and any
        // non-zero value becomes true, so a stored 1 reads back true and 0 reads back false.
        UserInfoNewBean entity = new UserInfoNewBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // isReal
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // graduateSchool
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // homePlace
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userCertEffDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // realLvlName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // corpType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // userPhone
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tokenNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // corpCertKey
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // realWayName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // realLvl
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // userEdu
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // corpCertType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // loginTime
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // userMobile
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // loginName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // userCertNum
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // realWay
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // userWxId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // userAliId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // userCertType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // userBirthday
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // userCertTypeName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // userNation
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // userSex
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // corpCertNum
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // corpTypeName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // accountType
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // corpCertTypeName
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // userWork
            cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0, // pwdFlag
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // corpName
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // userName
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // userId
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // userCertKey
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // createTime
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // userCertExpDate
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // userTypeName
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // userMail
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // userType
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40) // id
        );
        // The returned object is not attached to any session here; AbstractDao decides whether to
        // cache it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfoNewBean entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, used when AbstractDao
        // refreshes an object in place instead of creating a new one. Offsets and conversions
        // match the constructor-based readEntity, and every setter is called, so a NULL cell
        // clears a previously set field.
        entity.setIsReal(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setGraduateSchool(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHomePlace(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserCertEffDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRealLvlName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCorpType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTokenNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCorpCertKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRealWayName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRealLvl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUserEdu(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCorpCertType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLoginTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserMobile(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // The key is overwritten too, so refreshing from a row with a different login name changes
        // the entity's identity.
        entity.setLoginName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUserCertNum(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRealWay(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setUserWxId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUserAliId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUserCertType(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUserBirthday(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setUserCertTypeName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUserNation(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUserSex(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCorpCertNum(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setCorpTypeName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setAccountType(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCorpCertTypeName(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUserWork(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Same decoding as the other readEntity: NULL gives null, 0 gives false and any other
        // stored number gives true.
        entity.setPwdFlag(cursor.isNull(offset + 30) ? null : cursor.getShort(offset + 30) != 0);
        entity.setCorpName(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setUserName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setUserId(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setUserCertKey(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCreateTime(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setUserCertExpDate(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setUserTypeName(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setUserMail(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setUserType(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // Last column at offset plus 40; the cursor must hold at least 41 columns from offset
        // onward, or this read fails.
        entity.setId(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(UserInfoNewBean entity, long rowId) {
        // Returns the login name the entity already carries and ignores rowId, because the key is
        // text chosen by the caller, not the numeric rowid SQLite assigns on insert.
        return entity.getLoginName();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserInfoNewBean entity) {
        // A null entity has no key, so null is returned instead of failing; callers can pass a
        // possibly absent entity.
        if(entity != null) {
            return entity.getLoginName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoNewBean entity) {
        // Reports whether the login name is set. Unlike getKey it does not check the entity for
        // null, so callers must pass a non-null entity.
        return entity.getLoginName() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that loaded entities may be changed and written back with update;
        // combined with readEntity's in-place overload, this allows refreshing and saving the same
        // object.
        return true;
    }
    
}
