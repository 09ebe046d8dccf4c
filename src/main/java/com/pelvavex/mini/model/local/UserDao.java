package com.pelvavex.mini.model.local;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.pelvavex.mini.model.data.User;

import io.reactivex.Flowable;

import org.jetbrains.annotations.NotNull;

/**
 * 用户表Dao
 */
@Dao
public interface UserDao {
    //按userid查询Users表中的数据
    @Query("SELECT * FROM Users WHERE userid= :id")
    @NotNull
    Flowable<User> getArticleById(int id);

    //将一条数据插入表中。该方法的参数为User对象
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(@NotNull User user);
}
