/*
 * Keeps a local greenDAO-backed record of which goods the signed-in user has collected, one row
 * per goods id and user id with its collection time. Every lookup and single-row change is scoped
 * to UserInfoUtil's current user id, and when no token exists it does nothing or answers false.
 * Insert deletes any matching row first, so repeating it refreshes the time instead of adding a
 * duplicate. The DAO is taken from DaoManager's session when the singleton is first created, so
 * that session must be usable before the first getInstance call.
 */
package com.renvelia.collage.util.common;

import android.annotation.SuppressLint;

import com.renvelia.collage.util.cache.db.entity.CollectionEntity;
import com.renvelia.collage.util.cache.db.greendao.CollectionEntityDao;
import com.renvelia.collage.util.cache.db.util.DaoManager;
import com.renvelia.libmvvmframe.utils.common.DLog;

public class DBUtil {
    private CollectionEntityDao collectionEntityDao = DaoManager.getInstance().getSession().getCollectionEntityDao();

    public static DBUtil getInstance() {
        return DBUtil.InnerClass.instance;
    }

    public boolean isContainGoodsId(String goodsId) {
        if (!UserInfoUtil.isTokenExist()) {
            return false;
        }
        String uid = UserInfoUtil.getUserId();
        CollectionEntity collectionEntity;
        try {
            // Any exception from the query is treated as "not collected".
            collectionEntity = collectionEntityDao.queryBuilder().where(CollectionEntityDao.Properties.GoodsId.eq(goodsId)).where(CollectionEntityDao.Properties.Uid.eq(uid)).unique();
        } catch (Exception e) {
            e.printStackTrace();
            collectionEntity = null;
        }
        return collectionEntity != null;
    }

    public void insertCollectedGoodsId(String goodsId) {
        if (!UserInfoUtil.isTokenExist()) {
            return;
        }
        String uid = UserInfoUtil.getUserId();
        DLog.d("插入一条商品id --->" + goodsId);
        long collectTime = System.currentTimeMillis();
        CollectionEntity collectionEntity = new CollectionEntity();
        collectionEntity.setGoodsId(goodsId);
        collectionEntity.setCollectionTime(collectTime);
        collectionEntity.setUid(uid);
        // Removing the old row first keeps at most one row per goods and user through this path.
        deleteCollectedByGoodsId(goodsId);
        collectionEntityDao.insert(collectionEntity);
    }

    public void deleteAllCollectedGoodsId() {
        DLog.d("删除全部商品id");
        // Clears rows of every user and, unlike the other methods, runs without a token check.
        collectionEntityDao.deleteAll();
    }

    public void deleteCollectedByGoodsId(String goodsId) {
        if (!UserInfoUtil.isTokenExist()) {
            return;
        }
        String uid = UserInfoUtil.getUserId();
        CollectionEntity collectionEntity;
        try {
            collectionEntity = collectionEntityDao.queryBuilder().where(CollectionEntityDao.Properties.GoodsId.eq(goodsId)).where(CollectionEntityDao.Properties.Uid.eq(uid)).unique();
        } catch (Exception e) {
            e.printStackTrace();
            collectionEntity = null;
        }
        if (collectionEntity != null) {
            DLog.d("删除一条商品id --->" + goodsId);
            collectionEntityDao.delete(collectionEntity);
        }
    }

    /**
     * Holder class, so the instance and its DAO lookup are created on the first getInstance call.
     */
    private static class InnerClass {
        @SuppressLint("StaticFieldLeak")
        private static DBUtil instance = new DBUtil();
    }
}
