/*
 * Saves users to, and reads them from, a Room table of users, through the RoomDatabase passed to
 * the constructor. insertUser writes a row through an insertion adapter that the constructor
 * builds once and reuses. That adapter binds each User getter, in column order, to one placeholder
 * of an INSERT OR REPLACE statement, all inside a transaction. getArticleById binds the id into a
 * one-argument query. It returns a Flowable that runs the read when subscribed and again whenever
 * the table changes, turning the first matching row back into a User by column name.
 */
package com.pelvavex.mini.model.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvavex.mini.model.data.User;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
  /**
   * The shared handle used for the insert transaction, for building the adapter's statement and
   * for running and observing the lookup query.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // This is created after __db is assigned, because the adapter needs the database to compile
    // its statement.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // If a new row clashes with a uniqueness constraint on an existing one, the OR REPLACE
        // clause deletes the old row first. Inserting the same user twice therefore leaves one row
        // holding the newer values. The 19 placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `users` (`userid`,`pwd`,`nickname`,`phone`,`wechat`,`qq`,`weibo`,`avatar`,`face`,`sex`,`position`,`city`,`company`,`education`,`logindate`,`signdate`,`sign`,`fans`,`guanzhu`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPwd() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPwd());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getWechat() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWechat());
        }
        if (value.getQq() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getQq());
        }
        if (value.getWeibo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeibo());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAvatar());
        }
        if (value.getFace() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFace());
        }
        if (value.getSex() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSex());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPosition());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCompany());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEducation());
        }
        if (value.getLogindate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLogindate());
        }
        if (value.getSigndate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSigndate());
        }
        if (value.getSign() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSign());
        }
        // Unlike the string columns, the two counters are bound with no null check, so they are
        // always stored as numbers.
        stmt.bindLong(18, value.getFans());
        stmt.bindLong(19, value.getGuanzhu());
      }
    };
  }

  @Override
  public void insertUser(final User user) {
    // Room uses this to refuse a blocking insert made inside a suspending transaction on the same
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
      // back; the finally block ends the transaction in every case.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<User> getArticleById(final int id) {
    // SQLite matches table names without regard to case, so this reaches the same table the insert
    // names in lowercase.
    final String _sql = "SELECT * FROM Users WHERE userid= ?";
    // The pooled statement stays bound for the Flowable's whole life, because call() runs again
    // with the same argument on each change. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is compared against userid, which inserts store as text, so a match depends on
    // how SQLite converts between the two for that column.
    _statement.bindLong(_argIndex, id);
    // The false flag runs the read outside a transaction. Watching the table makes call() run on
    // subscribe and after each change to it. A null result emits nothing, since RxJava streams
    // cannot carry null.
    return RxRoom.createFlowable(__db, false, new String[]{"Users"}, new Callable<User>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public User call() throws Exception {
        // The query runs afresh on every emission, so each User reflects the table at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name for each run. A missing column throws here instead of
          // reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "pwd");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfWechat = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat");
          final int _cursorIndexOfQq = CursorUtil.getColumnIndexOrThrow(_cursor, "qq");
          final int _cursorIndexOfWeibo = CursorUtil.getColumnIndexOrThrow(_cursor, "weibo");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfFace = CursorUtil.getColumnIndexOrThrow(_cursor, "face");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          final int _cursorIndexOfLogindate = CursorUtil.getColumnIndexOrThrow(_cursor, "logindate");
          final int _cursorIndexOfSigndate = CursorUtil.getColumnIndexOrThrow(_cursor, "signdate");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfFans = CursorUtil.getColumnIndexOrThrow(_cursor, "fans");
          final int _cursorIndexOfGuanzhu = CursorUtil.getColumnIndexOrThrow(_cursor, "guanzhu");
          final User _result;
          // Only the first row is used: extra matches are ignored, and no match gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPwd;
            _tmpPwd = _cursor.getString(_cursorIndexOfPwd);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpWechat;
            _tmpWechat = _cursor.getString(_cursorIndexOfWechat);
            final String _tmpQq;
            _tmpQq = _cursor.getString(_cursorIndexOfQq);
            final String _tmpWeibo;
            _tmpWeibo = _cursor.getString(_cursorIndexOfWeibo);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final String _tmpFace;
            _tmpFace = _cursor.getString(_cursorIndexOfFace);
            final String _tmpSex;
            _tmpSex = _cursor.getString(_cursorIndexOfSex);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpCompany;
            _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            final String _tmpEducation;
            _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
            final String _tmpLogindate;
            _tmpLogindate = _cursor.getString(_cursorIndexOfLogindate);
            final String _tmpSigndate;
            _tmpSigndate = _cursor.getString(_cursorIndexOfSigndate);
            final String _tmpSign;
            _tmpSign = _cursor.getString(_cursorIndexOfSign);
            final int _tmpFans;
            _tmpFans = _cursor.getInt(_cursorIndexOfFans);
            final int _tmpGuanzhu;
            _tmpGuanzhu = _cursor.getInt(_cursorIndexOfGuanzhu);
            // The arguments are positional and must keep the order of the User constructor's
            // parameters.
            _result = new User(_tmpId,_tmpPwd,_tmpNickname,_tmpPhone,_tmpWechat,_tmpQq,_tmpWeibo,_tmpAvatar,_tmpFace,_tmpSex,_tmpPosition,_tmpCity,_tmpCompany,_tmpEducation,_tmpLogindate,_tmpSigndate,_tmpSign,_tmpFans,_tmpGuanzhu);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or read throws.
          _cursor.close();
        }
      }
    });
  }
}
