/*
 * Tracks which discover items the logged-in user has already seen, storing one greenDAO
 * DiscoverEntity row per typeId and uid. Every method first checks that a login token exists, and
 * otherwise does nothing or reports false. Lookups match on both typeId and the current uid, so
 * records of different accounts stay separate. insertTypeId deletes any existing row before
 * inserting, which keeps lookups unique.
 */
package com.renvelia.collage.util.db;

import android.annotation.SuppressLint;

import com.renvelia.collage.util.cache.db.entity.DiscoverEntity;
import com.renvelia.collage.util.cache.db.greendao.DiscoverEntityDao;
import com.renvelia.collage.util.cache.db.util.DaoManager;
import com.renvelia.collage.util.common.UserInfoUtil;

public class DiscoverUtil {

    /**
     * The DAO is fetched once, when the singleton is built, so DaoManager must already have an
     * open session before the first getInstance call.
     */
    private DiscoverEntityDao discoverEntityDao = DaoManager.getInstance().getSession().getDiscoverEntityDao();

    public static DiscoverUtil getInstance() {
        return InnerClass.instance;
    }

    @SuppressLint("StaticFieldLeak")
    private static class InnerClass {
        private static DiscoverUtil instance = new DiscoverUtil();
    }

    /**
     * 查询指定typeId
     */
    public boolean isContainTypeId(String typeId) {
        boolean isExist = UserInfoUtil.isTokenExist();
        if (isExist) {
            DiscoverEntity discoverInfo = null;
            String uid = UserInfoUtil.getUserId();
            try {
                // unique() throws if more than one row matches; the catch leaves discoverInfo
                // null, so the method then reports false.
                discoverInfo = discoverEntityDao
                        .queryBuilder()
                        .where(DiscoverEntityDao.Properties.TypeId.eq(typeId))
                        .where(DiscoverEntityDao.Properties.Uid.eq(uid))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return discoverInfo != null;
        }
        return false;
    }

    /**
     * 插入已读id
     */
    public void insertTypeId(String typeId) {
        boolean isExist = UserInfoUtil.isTokenExist();
        if (isExist) {
            String uid = UserInfoUtil.getUserId();
            System.currentTimeMillis();
            DiscoverEntity discoverEntity = new DiscoverEntity();
            discoverEntity.setTypeId(typeId);
            discoverEntity.setUid(uid);
            // Removing the existing row first keeps at most one row per typeId and uid, which the
            // unique() lookups rely on.
            deleteByTypeId(typeId);
            discoverEntityDao.insert(discoverEntity);
        }

    }

    /**
     * 清理指定信息
     */
    public void deleteByTypeId(String typeId) {
        boolean isExist = UserInfoUtil.isTokenExist();
        if (isExist) {
            DiscoverEntity discoverInfo = null;
            String uid = UserInfoUtil.getUserId();
            try {
                discoverInfo = discoverEntityDao
                        .queryBuilder()
                        .where(DiscoverEntityDao.Properties.TypeId.eq(typeId))
                        .where(DiscoverEntityDao.Properties.Uid.eq(uid))
                        .unique();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // If the lookup failed, including when duplicates make unique() throw, nothing is
            // deleted.
            if (discoverInfo != null) {
                discoverEntityDao.delete(discoverInfo);
            }
        }
    }
}
