package com.pelvavex.mini.model.local;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.pelvavex.mini.model.data.ColumnHistoryEntity;
import io.reactivex.Single;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColumnVideoDao_Impl implements ColumnVideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ColumnHistoryEntity> __insertionAdapterOfColumnHistoryEntity;

  public ColumnVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfColumnHistoryEntity = new EntityInsertionAdapter<ColumnHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `column_history` (`projectId`,`videoId`,`duration`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ColumnHistoryEntity value) {
        stmt.bindLong(1, value.getProjectId());
        stmt.bindLong(2, value.getVideoId());
        stmt.bindLong(3, value.getDuration());
      }
    };
  }

  @Override
  public Single<List<Long>> insert(final ColumnHistoryEntity... entity) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfColumnHistoryEntity.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ColumnHistoryEntity>> queryColumnVideoWithId(final int columnId) {
    final String _sql = "SELECT * FROM column_history WHERE projectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, columnId);
    return RxRoom.createSingle(new Callable<List<ColumnHistoryEntity>>() {
      @Override
      public List<ColumnHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "projectId");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final List<ColumnHistoryEntity> _result = new ArrayList<ColumnHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ColumnHistoryEntity _item;
            final int _tmpProjectId;
            _tmpProjectId = _cursor.getInt(_cursorIndexOfProjectId);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item = new ColumnHistoryEntity(_tmpProjectId,_tmpVideoId,_tmpDuration);
            _result.add(_item);
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
