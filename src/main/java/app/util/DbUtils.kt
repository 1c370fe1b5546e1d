/*
 * Reads and writes friends, users, goods and recently sent photos through the greenDAO session
 * from DatabaseManager.getInstance(), fetching it again on every call, so the only shared state is
 * that database. Friend reads page through the table PAGE_SIZE rows at a time, then load the
 * matching UserInfo rows in parts from GuiHelper.partitionList(…, 50) and attach each to its
 * friend's user field. saveFriendList first deletes friends missing from the new list, then
 * inserts the list part by part, each in its own transaction closed through endTransaction.
 */
package app.util

import android.database.sqlite.SQLiteFullException
import android.util.Log
import app.dao.DaoSession
import app.storage.DatabaseManager
import com.brarito.guigui.chat.bean.RecentSendPhotosBean
import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean
import com.brarito.guigui.common.bean.GoodsItemBean
import com.brarito.guigui.friend.bean.resp.FriendInfoBean
import com.brarito.guigui.login.bean.UserInfo
import com.greendao.gen.ContractRingTokenGoodsInfoItemBeanDao
import com.greendao.gen.FriendInfoBeanDao
import com.greendao.gen.GoodsItemBeanDao
import com.greendao.gen.RecentSendPhotosBeanDao
import com.greendao.gen.UserInfoDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

object DbUtils {
    /**
     * Rows per page in the friend loops: with 120 friends the offsets run 0, 50, 100 (returning
     * 50, 50, 20), and the query at offset 120 returns nothing and ends the loop, so five queries
     * in all.
     */
    const val PAGE_SIZE = 50

    @JvmStatic
    fun saveRecentSendPhoto(recentSendPhotosBean: RecentSendPhotosBean) {
        // update only changes the row whose key matches the bean; it does not insert a new row.
        DatabaseManager.getInstance().daoSession.recentSendPhotosBeanDao
            .update(recentSendPhotosBean)
    }

    @JvmStatic
    fun clearRecentSendPhotos() {
        DatabaseManager.getInstance().daoSession.recentSendPhotosBeanDao.deleteAll()
    }

    @JvmStatic
    fun deleteRecentSendPhotoByPath(str: String?) {
        // Deletes every row with this path directly in SQL; entities already cached in the session
        // stay attached.
        DatabaseManager.getInstance().daoSession
            .queryBuilder(
                RecentSendPhotosBean::class.java
            )
            .where(RecentSendPhotosBeanDao.Properties.Path.eq(str))
            .buildDelete()
            .executeDeleteWithoutDetachingEntities()
    }

    @JvmStatic
    fun deleteFriendByUserId(num: Int) {
        // The column name comes from the DAO properties and num is an Int, so it goes into the SQL
        // as a plain integer literal.
        DatabaseManager.getInstance().daoSession.database
            .execSQL("DELETE FROM FriendInfoBeanDB where " + FriendInfoBeanDao.Properties.UserId.columnName + " = " + num)
    }

    @JvmStatic
    fun findAllFriendList(): List<FriendInfoBean> {
        val arrayList: MutableList<FriendInfoBean> = ArrayList()
        // The offset is the number of rows gathered so far, and paging stops at the first empty
        // page.
        var z = false
        while (!z) {
            val friendInfoItemBeans = DatabaseManager.getInstance().daoSession.friendInfoBeanDao
                .queryBuilder()
                .offset(arrayList.size)
                .limit(PAGE_SIZE)
                .orderAsc(FriendInfoBeanDao.Properties.UserId)
                .list()
            if (friendInfoItemBeans != null && friendInfoItemBeans.isNotEmpty()) {
                arrayList.addAll(friendInfoItemBeans)
            } else {
                z = true
            }
        }
        val arrayList2 = ArrayList<Int>(arrayList.size)
        for (friendInfoItemBean in arrayList) {
            arrayList2.add(Integer.valueOf(friendInfoItemBean.userId))
        }
        // Users are loaded in parts of the id list, so their order follows the parts and not the
        // friend list.
        val allUsers = queryUsers(arrayList2)
        for (userInfo in allUsers) {
            // Each user is attached to the first friend with the same id, scanning the whole list
            // once per user; friends with no UserInfo row keep whatever user they already had.
            arrayList.stream()
                .filter { friendInfoItemBean: FriendInfoBean -> friendInfoItemBean.userId == userInfo.userId.toInt() }
                .findFirst()
                .ifPresent { friendInfoItemBean: FriendInfoBean ->
                    friendInfoItemBean.user = userInfo
                }
        }
        return arrayList
    }

    @JvmStatic
    fun mergeFriendList(
        userIds: List<Int?>?,
        oldFriendList: List<FriendInfoBean>
    ): List<FriendInfoBean> {
        // Locks on the caller's list object, so only other code locking the same list waits on
        // this.
        synchronized(oldFriendList) {
            val arrayList: MutableList<Int?> = ArrayList<Int?>(oldFriendList.size)
            for (friendInfoItemBean in oldFriendList) {
                arrayList.add(friendInfoItemBean.userId)
            }

            // Fetches stored friends whose ids are in userIds but not already in oldFriendList;
            // ids with no stored row are simply absent. For userIds [1, 2, 3] with friend 2
            // already held, only rows 1 and 3 come back.
            val list = findFriendsInUserIds(userIds, arrayList)
            val arrayList2: MutableList<Int?> = ArrayList<Int?>(list.size)
            for (friendInfoItemBean2 in list) {
                arrayList2.add(friendInfoItemBean2.userId)
            }
            val queryUsers = queryUsers(arrayList2)
            for (userInfo in queryUsers) {
                list.stream()
                    .filter { friendInfoItemBean: FriendInfoBean -> friendInfoItemBean.userId == userInfo.userId.toInt() }
                    .findFirst()
                    .ifPresent { friendInfoItemBean: FriendInfoBean ->
                        friendInfoItemBean.user = userInfo
                    }
            }
            // The new friends come first and the old list follows, so the result for the example
            // above is [1, 3, 2].
            list.addAll(oldFriendList)
            return list
        }
    }

    @JvmStatic
    fun findGoodsById(i: Int): GoodsItemBean? {
        val goodsItemBeans = DatabaseManager.getInstance().daoSession
            .queryBuilder(
                GoodsItemBean::class.java
            )
            .where(GoodsItemBeanDao.Properties.GoodsId.eq(i))
            .limit(1)
            .list()
        // Returns the first row with this goods id, or null when there is none.
        return if (null != goodsItemBeans && !goodsItemBeans.isEmpty()) goodsItemBeans[0] else null
    }

    @JvmStatic
    fun findGoodsByIdAndType(i: Int, i2: Int): GoodsItemBean? {
        val goodsItemBeans = DatabaseManager.getInstance().daoSession
            .queryBuilder(
                GoodsItemBean::class.java
            )
            .where(GoodsItemBeanDao.Properties.GoodsId.eq(i2), GoodsItemBeanDao.Properties.GoodsType.eq(i))
            .limit(1)
            .list()
        return if (null != goodsItemBeans && !goodsItemBeans.isEmpty()) goodsItemBeans[0] else null
    }

    @JvmStatic
    fun findUserById(num: Int): UserInfo? {
        // limit(1) keeps unique() to at most one row; it returns null when no user has this id.
        return DatabaseManager.getInstance().daoSession.queryBuilder(
            UserInfo::class.java
        )
            .where(UserInfoDao.Properties.UserId.eq(num))
            .limit(1)
            .unique()
    }

    @JvmStatic
    fun findUsersByIds(list: List<Int?>?): List<UserInfo> {
        return queryUsers(list)
    }

    private fun findFriendsInUserIds(
        list: List<Int?>?,
        list2: MutableList<Int?>?
    ): ArrayList<FriendInfoBean> {
        val arrayList = ArrayList<FriendInfoBean>()
        val partitionList = GuiHelper.partitionList(list, 50)
        if (partitionList != null) {
            for (list3 in partitionList) {
                // The notIn exclusion list is applied whole to every part, while only userIds are
                // split.
                val list4 =
                    DatabaseManager.getInstance().daoSession.friendInfoBeanDao
                        .queryBuilder().where(
                            FriendInfoBeanDao.Properties.UserId.`in`(list3),
                            FriendInfoBeanDao.Properties.UserId.notIn(list2)
                        )
                        .list()
                arrayList.addAll(list4)
            }
        }
        return arrayList
    }

    private fun queryUsers(list: List<Int?>?): MutableList<UserInfo> {
        val arrayList: MutableList<UserInfo> = ArrayList<UserInfo>()
        // A null list yields an empty result without any query.
        if (list != null) {
            val partitionList = GuiHelper.partitionList(list, 50)
            if (partitionList != null) {
                for (list2 in partitionList) {
                    val list3 =
                        DatabaseManager.getInstance().daoSession.userInfoDao.queryBuilder()
                            .where(
                                UserInfoDao.Properties.UserId.`in`(list2)
                            )
                            .list()
                    arrayList.addAll(list3)
                }
            }
        }
        return arrayList
    }

    @JvmStatic
    fun findFriendByUserId(num: Int): FriendInfoBean? {
        val friendInfoItemBean = DatabaseManager.getInstance().daoSession
            .queryBuilder(
                FriendInfoBean::class.java
            )
            .where(FriendInfoBeanDao.Properties.UserId.eq(num))
            .limit(1)
            .unique()
        if (friendInfoItemBean != null) {
            // A second query fills in the user; it is set to null when no UserInfo row exists.
            friendInfoItemBean.user = findUserById(num)
        }
        return friendInfoItemBean
    }

    @JvmStatic
    fun findAllRecentSendPhotos(): List<RecentSendPhotosBean> {
        val queryBuilder = DatabaseManager.getInstance().daoSession.recentSendPhotosBeanDao
        val loadAll: MutableList<RecentSendPhotosBean> = queryBuilder.loadAll()
        // A fresh RecentSendPhotosBean serves as the Comparator, so the order comes from that
        // class's compare.
        Collections.sort(loadAll, RecentSendPhotosBean())
        return loadAll
    }

    @JvmStatic
    fun findGoodsMapByIds(list: List<Int?>): HashMap<Int?, GoodsItemBean?>? {
        val hashMap: HashMap<Int?, GoodsItemBean?> = HashMap<Int?, GoodsItemBean?>()
        val partitionList = GuiHelper.partitionList(list, 50)
        if (partitionList != null) {
            for (list3 in partitionList) {
                val list2 =
                    DatabaseManager.getInstance().daoSession.goodsItemBeanDao
                        .queryBuilder()
                        .where(
                            GoodsItemBeanDao.Properties.GoodsId.`in`(list3)
                        )
                        .list()
                for (goodsItemBean in list2) {
                    if (goodsItemBean != null) {
                        hashMap.put(goodsItemBean.goodsId, goodsItemBean)
                    }
                }
            }
        }
        return hashMap
    }

    @JvmStatic
    fun saveFriendList(userFriendList: List<FriendInfoBean?>) {
        // Builds the id list for the SQL below, e.g. ids 3, 7, 9 become "3,7,9"; a null item adds
        // the text "null".
        val sb = StringBuilder()
        var i: Int = 0
        for (item in userFriendList) {
            sb.append(item?.userId)
            if (i < userFriendList.size - 1) {
                sb.append(",")
            }
            i++
        }
        val daoSession: DaoSession = DatabaseManager.getInstance().getDaoSession()
        daoSession.getDatabase().beginTransaction()
        try {
            // Removes stored friends not in the new list. SQLite accepts an empty NOT IN list, so
            // an empty input deletes every friend row.
            daoSession.getDatabase()
                .execSQL(
                    "DELETE FROM " + "FriendInfoBeanDB" + " WHERE " + FriendInfoBeanDao.Properties.UserId.columnName + " NOT IN(" + sb + ")"
                )
            daoSession.getDatabase().setTransactionSuccessful()
        } catch (e: Exception) {
            // A failed delete is only logged; without setTransactionSuccessful the delete rolls
            // back, and the inserts below still run.
            Log.e("Exception", "Error: " + e.message)
        } finally {
            endTransaction(daoSession)
        }
        // Each part is inserted in its own transaction, so a part that fails rolls back alone
        // while earlier and later parts stay written.
        for (list in GuiHelper.partitionList(userFriendList, 50)) {
            daoSession.getDatabase().beginTransaction()
            try {
                daoSession.getFriendInfoBeanDao().insertOrReplaceInTx(list)
                daoSession.getDatabase().setTransactionSuccessful()
            } catch (e2: SQLiteFullException) {
                Log.e("SQLiteFullException", "Database is full: " + e2.message)
            } catch (e3: Exception) {
                Log.e("Exception", "Error: " + e3.message)
            } finally {
                endTransaction(daoSession)
            }
        }
    }

    /**
     * Catches every exception and error from ending the transaction and prints it, so callers
     * never see a failure here.
     */
    private fun endTransaction(daoSession: DaoSession) {
        try {
            daoSession.getDatabase().endTransaction()
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    @JvmStatic
    fun saveFriend(friendInfoBean: FriendInfoBean) {
        // Replaces any row with the same key, or inserts a new one.
        DatabaseManager.getInstance().daoSession.friendInfoBeanDao
            .insertOrReplace(friendInfoBean)
    }

    @JvmStatic
    fun saveFriendsBatch(list: List<FriendInfoBean?>) {
        val instance = DatabaseManager.getInstance()
        // 250 friends give parts of 100, 100 and 50, each written in its own transaction.
        val chunked = list.chunked(100) // 每次插入100条
        for (batch in chunked) {
            try {
                instance.getDaoSession().getFriendInfoBeanDao().insertOrReplaceInTx(batch)
            } catch (e: SQLiteFullException) {
                // 记录错误并停止
                Log.e("Database", "数据库错误", e)
                // Stops at the first full-database error; parts already written stay, and other
                // exceptions reach the caller.
                break
            }
        }
    }

    @JvmStatic
    fun insertRecentSendPhoto(recentSendPhotosBean: RecentSendPhotosBean) {
        // A plain insert, so a bean whose key already exists makes SQLite raise a constraint
        // error.
        DatabaseManager.getInstance().daoSession.recentSendPhotosBeanDao
            .insert(recentSendPhotosBean)
    }

    @JvmStatic
    fun saveRecentSendPhotos(list: List<RecentSendPhotosBean>) {
        DatabaseManager.getInstance().daoSession.recentSendPhotosBeanDao
            .insertOrReplaceInTx(list)
    }

    @JvmStatic
    fun saveUser(userInfo: UserInfo) {
        DatabaseManager.getInstance().daoSession.userInfoDao.insertOrReplace(userInfo)
    }


    fun findRecentSendPhotoByPath(str: String?): RecentSendPhotosBean? {
        val photosBeans = DatabaseManager.getInstance().daoSession
            .queryBuilder(
                RecentSendPhotosBean::class.java
            )
            .where(RecentSendPhotosBeanDao.Properties.Path.eq(str))
            .limit(1)
            .list()
        // Returns the first row with this path, or null.
        return if (photosBeans.isNotEmpty()) photosBeans[0] else null
    }

    fun deleteRecentSendPhotos(list: List<RecentSendPhotosBean>) {
        DatabaseManager.getInstance().daoSession.recentSendPhotosBeanDao
            .deleteInTx(list)
    }

    /**
     * Finds link rows with this contract type and returns the goods each one points to, in query
     * order, skipping links whose goodsInfoBean is null.
     */
    fun findGoodsByContractType(num: Int?): MutableList<GoodsItemBean?> {
        val goodsInfoItemBeans = DatabaseManager.getInstance().daoSession.queryBuilder(
            ContractRingTokenGoodsInfoItemBean::class.java
        )
            .where(ContractRingTokenGoodsInfoItemBeanDao.Properties.ContractType.eq(num))
            .list()
        val arrayList: MutableList<GoodsItemBean?> = ArrayList<GoodsItemBean?>()
        for (contractRingTokenGoodsInfoItemBean in goodsInfoItemBeans) {
            val goodsInfoBean = contractRingTokenGoodsInfoItemBean.goodsInfoBean
            if (goodsInfoBean != null) {
                arrayList.add(goodsInfoBean)
            }
        }
        return arrayList
    }


    @JvmStatic
    suspend fun findAllFriendListSuspend(): List<FriendInfoBean> {
        // Does the same work as findAllFriendList on Dispatchers.IO, so callers can suspend
        // instead of blocking their thread.
        return withContext(Dispatchers.IO) {
            val arrayList = ArrayList<FriendInfoBean>()
            var isEnd = false
            while (!isEnd) {
                val friendInfoItemBeans =
                    DatabaseManager.getInstance().daoSession.friendInfoBeanDao
                        .queryBuilder()
                        .offset(arrayList.size)
                        .limit(PAGE_SIZE)
                        .orderAsc(FriendInfoBeanDao.Properties.UserId)
                        .list()
                if (friendInfoItemBeans == null || friendInfoItemBeans.isEmpty()) {
                    isEnd = true
                } else {
                    arrayList.addAll(friendInfoItemBeans)
                }
            }
            val userIds: MutableList<Int> = ArrayList<Int>(arrayList.size)
            for (friendInfoItemBean in arrayList) {
                userIds.add(friendInfoItemBean.userId)
            }
            val allUsers: List<UserInfo> = findUsersByIds(userIds)
            for (userInfo in allUsers) {
                arrayList.stream()
                    .filter { friendInfoItemBean: FriendInfoBean -> friendInfoItemBean.userId == userInfo.userId }
                    .findFirst()
                    .ifPresent { friendInfoItemBean: FriendInfoBean ->
                        friendInfoItemBean.user = userInfo
                    }
            }
            arrayList
        }
    }

    @JvmStatic
    fun saveUsers(users: List<UserInfo?>) {
        // An empty list returns at once without opening a transaction.
        if (users.isEmpty()) {
            return
        }
        try {
            // 开启事务
            DatabaseManager.getInstance().getDaoSession().runInTx({
                DatabaseManager.getInstance().getDaoSession().userInfoDao.insertOrReplaceInTx(users)
            })
        } catch (e: java.lang.Exception) {
            // The exception is printed and swallowed, so callers cannot tell that the save failed.
            e.printStackTrace()
        }
    }
}
