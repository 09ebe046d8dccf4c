/*
 * Stores LocalVideoEntity rows in the local_video table of a Room database and reads them back.
 * Each entity's nested VideoEntity and its project, video, play, section, ad and remark parts are
 * flattened into one wide row of 47 columns. The insert, delete and deleteIndexRecommendVideo
 * methods each return an RxJava Single that does nothing until subscribed, then runs its statement
 * inside a transaction on the shared __db. queryIndexRecommendVideo returns an Observable that
 * rebuilds the nested objects from each row. The recommended-video delete and the query both match
 * source 12 and a caller-given grade, so they act on the same subset of rows.
 */
package com.pelvavex.mini.model.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelvavex.mini.model.data.AdInfo;
import com.pelvavex.mini.model.data.LocalVideoEntity;
import com.pelvavex.mini.model.data.MainVideoBean;
import com.pelvavex.mini.model.data.PlayInfo;
import com.pelvavex.mini.model.data.Project;
import com.pelvavex.mini.model.data.RemarkInfo;
import com.pelvavex.mini.model.data.SectionInfo;
import com.pelvavex.mini.model.data.VideoEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class IndexRecommendVideoDao_Impl implements IndexRecommendVideoDao {
  /**
   * Database that every adapter and statement below is bound to; each write method opens and
   * closes its transaction on this instance.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole entities using the column order in createQuery; bind must fill positions in
   * exactly that order.
   */
  public final EntityInsertionAdapter<LocalVideoEntity> __insertionAdapterOfLocalVideoEntity;

  /**
   * Deletes entities by their row_id only; no other field of the entity is looked at.
   */
  public final EntityDeletionOrUpdateAdapter<LocalVideoEntity> __deletionAdapterOfLocalVideoEntity;

  /**
   * Holds the grade-filtered DELETE so the same statement can be acquired, bound and released on
   * each call instead of being rebuilt.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteIndexRecommendVideo;

  /**
   * Builds the three statement holders once per DAO; they keep their SQL for the life of the
   * instance and are reused by the methods below.
   */
  public IndexRecommendVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalVideoEntity = new EntityInsertionAdapter<LocalVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an entity whose id is still 0 as a NULL row_id rather than 0, while
        // an id such as 7 is written as 7. With OR REPLACE, a new row that conflicts on a unique
        // column such as the key replaces the old one instead of failing.
        return "INSERT OR REPLACE INTO `local_video` (`row_id`,`grade`,`source`,`videoFromType`,`currentPos`,`project_description`,`followNum`,`isAttended`,`groundImg`,`headImg`,`project_id`,`project_name`,`project_class_id`,`videoUrl`,`content`,`coverUrl`,`isLand`,`createTime`,`width`,`height`,`forwordCount`,`id`,`keywords`,`likeCount`,`remarkCount`,`isLike`,`isCollect`,`hasAnswered`,`hasQuestions`,`commentCount`,`albumId`,`playTime`,`playDuraion`,`section_id`,`section_title`,`section_name`,`section_description`,`level`,`ad_id`,`ad_title`,`subTitle`,`type`,`url`,`ad_content`,`courseName`,`cid`,`remarkTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalVideoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGrade());
        stmt.bindLong(3, value.getSource());
        final VideoEntity _tmpVideoInfo = value.getVideoInfo();
        // When the video info is null, all 44 positions 4 to 47 are bound NULL in the else branch,
        // which the reader turns back into a null VideoEntity. When it is non-null, positions 4
        // and 5 always get numbers, so such a row never reads back as null.
        if (_tmpVideoInfo != null) {
          stmt.bindLong(4, _tmpVideoInfo.getVideoFromType());
          stmt.bindLong(5, _tmpVideoInfo.getCurrentPos());
          final Project _tmpProject = _tmpVideoInfo.getProject();
          // Project owns positions 6 to 13. A null project writes eight NULLs. A non-null one
          // always writes numbers at 7, 8, 11 and 13, so on reading it is rebuilt as a non-null
          // Project even if all its strings are null.
          if (_tmpProject != null) {
            if (_tmpProject.getDescription() == null) {
              stmt.bindNull(6);
            } else {
              // String fields are bound NULL rather than skipped when absent, because a statement
              // reused from an earlier call could otherwise keep that call's value at this
              // position.
              stmt.bindString(6, _tmpProject.getDescription());
            }
            stmt.bindLong(7, _tmpProject.getFollowNum());
            final int _tmp;
            // Booleans are stored as 1 or 0; the reader treats any nonzero value as true.
            _tmp = _tmpProject.isAttended() ? 1 : 0;
            stmt.bindLong(8, _tmp);
            if (_tmpProject.getGroundImg() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpProject.getGroundImg());
            }
            if (_tmpProject.getHeadImg() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpProject.getHeadImg());
            }
            stmt.bindLong(11, _tmpProject.getId());
            if (_tmpProject.getName() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpProject.getName());
            }
            stmt.bindLong(13, _tmpProject.getClassId());
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
          final MainVideoBean _tmpVideo = _tmpVideoInfo.getVideo();
          // MainVideoBean owns positions 14 to 31, eighteen columns matching the eighteen-column
          // null check used when reading.
          if (_tmpVideo != null) {
            if (_tmpVideo.getVideoUrl() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpVideo.getVideoUrl());
            }
            if (_tmpVideo.getContent() == null) {
              stmt.bindNull(15);
            } else {
              stmt.bindString(15, _tmpVideo.getContent());
            }
            if (_tmpVideo.getCoverUrl() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpVideo.getCoverUrl());
            }
            final int _tmp_1;
            _tmp_1 = _tmpVideo.isLand() ? 1 : 0;
            stmt.bindLong(17, _tmp_1);
            // Creation time is bound as a long; the reader takes it back with getLong, so a value
            // beyond int range survives the round trip.
            stmt.bindLong(18, _tmpVideo.getCreateTime());
            stmt.bindLong(19, _tmpVideo.getWidth());
            stmt.bindLong(20, _tmpVideo.getHeight());
            stmt.bindLong(21, _tmpVideo.getForwordCount());
            stmt.bindLong(22, _tmpVideo.getId());
            if (_tmpVideo.getKeywords() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpVideo.getKeywords());
            }
            stmt.bindLong(24, _tmpVideo.getLikeCount());
            stmt.bindLong(25, _tmpVideo.getRemarkCount());
            final int _tmp_2;
            _tmp_2 = _tmpVideo.isLike() ? 1 : 0;
            stmt.bindLong(26, _tmp_2);
            final int _tmp_3;
            _tmp_3 = _tmpVideo.isCollect() ? 1 : 0;
            stmt.bindLong(27, _tmp_3);
            final int _tmp_4;
            _tmp_4 = _tmpVideo.getHasAnswered() ? 1 : 0;
            stmt.bindLong(28, _tmp_4);
            final int _tmp_5;
            _tmp_5 = _tmpVideo.getHasQuestions() ? 1 : 0;
            stmt.bindLong(29, _tmp_5);
            stmt.bindLong(30, _tmpVideo.getCommentCount());
            stmt.bindLong(31, _tmpVideo.getAlbumId());
          } else {
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
          final PlayInfo _tmpPlayInfo = _tmpVideoInfo.getPlayInfo();
          // PlayInfo owns positions 32 and 33; both are primitives, so a non-null PlayInfo never
          // reads back as null.
          if (_tmpPlayInfo != null) {
            stmt.bindLong(32, _tmpPlayInfo.getPlayTime());
            stmt.bindLong(33, _tmpPlayInfo.getPlayDuraion());
          } else {
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          final SectionInfo _tmpSection = _tmpVideoInfo.getSection();
          // SectionInfo owns positions 34 to 38; its id at 34 and level at 38 are always numbers
          // when the section is present.
          if (_tmpSection != null) {
            stmt.bindLong(34, _tmpSection.getId());
            if (_tmpSection.getTitle() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpSection.getTitle());
            }
            if (_tmpSection.getName() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpSection.getName());
            }
            if (_tmpSection.getDescription() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpSection.getDescription());
            }
            stmt.bindLong(38, _tmpSection.getLevel());
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
          final AdInfo _tmpAdInfo = _tmpVideoInfo.getAdInfo();
          // AdInfo owns positions 39 to 46; the id, type and cid at 39, 42 and 46 are always
          // numbers when the ad is present.
          if (_tmpAdInfo != null) {
            stmt.bindLong(39, _tmpAdInfo.getId());
            if (_tmpAdInfo.getTitle() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpAdInfo.getTitle());
            }
            if (_tmpAdInfo.getSubTitle() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpAdInfo.getSubTitle());
            }
            stmt.bindLong(42, _tmpAdInfo.getType());
            if (_tmpAdInfo.getUrl() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpAdInfo.getUrl());
            }
            if (_tmpAdInfo.getContent() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpAdInfo.getContent());
            }
            if (_tmpAdInfo.getCourseName() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpAdInfo.getCourseName());
            }
            stmt.bindLong(46, _tmpAdInfo.getCid());
          } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
          }
          final RemarkInfo _tmpRemarkInfo = _tmpVideoInfo.getRemarkInfo();
          // RemarkInfo has the single position 47; a present remark always stores a number there,
          // so it reads back as non-null.
          if (_tmpRemarkInfo != null) {
            stmt.bindLong(47, _tmpRemarkInfo.getRemarkTime());
          } else {
            stmt.bindNull(47);
          }
        } else {
          // The no-video-info case must clear every nested position from 4 through 47, or the read
          // side would find a non-null column and build a VideoEntity that was never written.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
      }
    };
    this.__deletionAdapterOfLocalVideoEntity = new EntityDeletionOrUpdateAdapter<LocalVideoEntity>(__db) {
      @Override
      public String createQuery() {
        // Only row_id decides which row goes; an entity still holding id 0 matches only a row
        // whose row_id is 0.
        return "DELETE FROM `local_video` WHERE `row_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalVideoEntity value) {
        // The entity's id is the sole bound value, so callers must pass entities whose id was set
        // from a previous insert or query.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteIndexRecommendVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only grade is bound at call time; source is fixed at 12 in the SQL, so rows of any other
        // source are never removed here.
        final String _query = "DELETE FROM local_video WHERE grade=? AND source=12";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insert(final List<LocalVideoEntity> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // If any single insert throws, setTransactionSuccessful is never reached and
        // endTransaction rolls back every row of the batch, so the Single fails without a partial
        // write.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLocalVideoEntity.insertAndReturnIdsList(list);
          // Must run before endTransaction in the finally block; otherwise the transaction is
          // rolled back even though every insert succeeded.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> delete(final List<LocalVideoEntity> project) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per entity and returns the summed change counts,
          // which is added to the running total.
          _total +=__deletionAdapterOfLocalVideoEntity.handleMultiple(project);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteIndexRecommendVideo(final int grade) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquiring the shared statement reuses the compiled DELETE; it must be handed back with
        // release in the finally below, or later calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIndexRecommendVideo.acquire();
        int _argIndex = 1;
        // The grade is bound before the transaction opens; binding only fills the statement and
        // touches no table.
        _stmt.bindLong(_argIndex, grade);
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports the affected row count, which is boxed into the Integer
          // that the Single emits.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement is returned whether the delete
          // committed or threw.
          __preparedStmtOfDeleteIndexRecommendVideo.release(_stmt);
        }
      }
    });
  }

  @Override
  public Observable<List<LocalVideoEntity>> queryIndexRecommendVideo(final int grade) {
    final String _sql = "SELECT * FROM local_video WHERE grade=? AND source=12";
    // The second argument reserves one bind slot, the single grade placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, grade);
    // false means each re-run is not wrapped in a transaction; the table array lists the only
    // table whose changes trigger a new emission.
    return RxRoom.createObservable(__db, false, new String[]{"local_video"}, new Callable<List<LocalVideoEntity>>() {
      @Override
      public List<LocalVideoEntity> call() throws Exception {
        // Runs the bound query without copying the cursor and without a cancellation signal; the
        // cursor is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run and throw if a name is missing, so
          // a schema that drops a column fails loudly instead of reading the wrong column.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
          final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfVideoFromType = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFromType");
          final int _cursorIndexOfCurrentPos = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPos");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "project_description");
          final int _cursorIndexOfFollowNum = CursorUtil.getColumnIndexOrThrow(_cursor, "followNum");
          final int _cursorIndexOfIsAttended = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttended");
          final int _cursorIndexOfGroundImg = CursorUtil.getColumnIndexOrThrow(_cursor, "groundImg");
          final int _cursorIndexOfHeadImg = CursorUtil.getColumnIndexOrThrow(_cursor, "headImg");
          // The suffixes tell the four id columns apart: plain Id is project_id, Id_1 is the video
          // id column, Id_2 is section_id and Id_3 is ad_id.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "project_name");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_class_id");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfIsLand = CursorUtil.getColumnIndexOrThrow(_cursor, "isLand");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfForwordCount = CursorUtil.getColumnIndexOrThrow(_cursor, "forwordCount");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfRemarkCount = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkCount");
          final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
          final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
          final int _cursorIndexOfHasAnswered = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAnswered");
          final int _cursorIndexOfHasQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasQuestions");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "playTime");
          final int _cursorIndexOfPlayDuraion = CursorUtil.getColumnIndexOrThrow(_cursor, "playDuraion");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "section_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "section_title");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section_name");
          final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "section_description");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_id");
          final int _cursorIndexOfTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_title");
          final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfContent_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_content");
          final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
          final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
          final int _cursorIndexOfRemarkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remarkTime");
          // Sized to the row count so the list does not grow while rows are appended; zero rows
          // give an empty, non-null list.
          final List<LocalVideoEntity> _result = new ArrayList<LocalVideoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalVideoEntity _item;
            final int _tmpGrade;
            _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
            final int _tmpSource;
            _tmpSource = _cursor.getInt(_cursorIndexOfSource);
            final VideoEntity _tmpVideoInfo;
            // VideoEntity is null only when all 44 nested columns are NULL, the exact shape the
            // writer produces for a null video info. Any row holding a number in videoFromType or
            // currentPos gets a VideoEntity.
            if ((_cursor.isNull(_cursorIndexOfVideoFromType) && _cursor.isNull(_cursorIndexOfCurrentPos) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFollowNum) && _cursor.isNull(_cursorIndexOfIsAttended) && _cursor.isNull(_cursorIndexOfGroundImg) && _cursor.isNull(_cursorIndexOfHeadImg) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfClassId) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfIsLand) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfForwordCount) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfRemarkCount) && _cursor.isNull(_cursorIndexOfIsLike) && _cursor.isNull(_cursorIndexOfIsCollect) && _cursor.isNull(_cursorIndexOfHasAnswered) && _cursor.isNull(_cursorIndexOfHasQuestions) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfAlbumId) && _cursor.isNull(_cursorIndexOfPlayTime) && _cursor.isNull(_cursorIndexOfPlayDuraion) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfSubTitle) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfContent_1) && _cursor.isNull(_cursorIndexOfCourseName) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfRemarkTime))) {
              _tmpVideoInfo = null;
            } else {
              final int _tmpVideoFromType;
              _tmpVideoFromType = _cursor.getInt(_cursorIndexOfVideoFromType);
              final long _tmpCurrentPos;
              _tmpCurrentPos = _cursor.getLong(_cursorIndexOfCurrentPos);
              final Project _tmpProject;
              // Same rule per part: the project is rebuilt unless its eight columns are all NULL,
              // matching the eight NULLs the writer binds for a missing project.
              if ((_cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfFollowNum) && _cursor.isNull(_cursorIndexOfIsAttended) && _cursor.isNull(_cursorIndexOfGroundImg) && _cursor.isNull(_cursorIndexOfHeadImg) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfClassId))) {
                _tmpProject = null;
              } else {
                final String _tmpDescription;
                // getString returns null for a NULL column, so a present project can still carry
                // null strings exactly as they were stored.
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final int _tmpFollowNum;
                _tmpFollowNum = _cursor.getInt(_cursorIndexOfFollowNum);
                final boolean _tmpIsAttended;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsAttended);
                // Stored flags map back with nonzero as true, so 1 gives true and 0 gives false,
                // the inverse of the writer's 1 or 0.
                _tmpIsAttended = _tmp != 0;
                final String _tmpGroundImg;
                _tmpGroundImg = _cursor.getString(_cursorIndexOfGroundImg);
                final String _tmpHeadImg;
                _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpClassId;
                _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
                _tmpProject = new Project(_tmpDescription,_tmpFollowNum,_tmpIsAttended,_tmpGroundImg,_tmpHeadImg,_tmpId,_tmpName,_tmpClassId);
              }
              final MainVideoBean _tmpVideo;
              // The video part is null only when all eighteen columns from videoUrl to albumId are
              // NULL.
              if ((_cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfCoverUrl) && _cursor.isNull(_cursorIndexOfIsLand) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfForwordCount) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfKeywords) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfRemarkCount) && _cursor.isNull(_cursorIndexOfIsLike) && _cursor.isNull(_cursorIndexOfIsCollect) && _cursor.isNull(_cursorIndexOfHasAnswered) && _cursor.isNull(_cursorIndexOfHasQuestions) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfAlbumId))) {
                _tmpVideo = null;
              } else {
                final String _tmpVideoUrl;
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                final String _tmpCoverUrl;
                _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                final boolean _tmpIsLand;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsLand);
                _tmpIsLand = _tmp_1 != 0;
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmpWidth;
                _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                final int _tmpHeight;
                _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                final int _tmpForwordCount;
                _tmpForwordCount = _cursor.getInt(_cursorIndexOfForwordCount);
                final int _tmpId_1;
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                final String _tmpKeywords;
                _tmpKeywords = _cursor.getString(_cursorIndexOfKeywords);
                final int _tmpLikeCount;
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                final int _tmpRemarkCount;
                _tmpRemarkCount = _cursor.getInt(_cursorIndexOfRemarkCount);
                final boolean _tmpIsLike;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsLike);
                _tmpIsLike = _tmp_2 != 0;
                final boolean _tmpIsCollect;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsCollect);
                _tmpIsCollect = _tmp_3 != 0;
                final boolean _tmpHasAnswered;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfHasAnswered);
                _tmpHasAnswered = _tmp_4 != 0;
                final boolean _tmpHasQuestions;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfHasQuestions);
                _tmpHasQuestions = _tmp_5 != 0;
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final int _tmpAlbumId;
                _tmpAlbumId = _cursor.getInt(_cursorIndexOfAlbumId);
                _tmpVideo = new MainVideoBean(_tmpVideoUrl,_tmpContent,_tmpCoverUrl,_tmpIsLand,_tmpCreateTime,_tmpWidth,_tmpHeight,_tmpForwordCount,_tmpId_1,_tmpKeywords,_tmpLikeCount,_tmpRemarkCount,_tmpIsLike,_tmpIsCollect,_tmpHasAnswered,_tmpHasQuestions,_tmpCommentCount,_tmpAlbumId);
              }
              final PlayInfo _tmpPlayInfo;
              // PlayInfo needs just one of its two columns non-NULL to be rebuilt.
              if ((_cursor.isNull(_cursorIndexOfPlayTime) && _cursor.isNull(_cursorIndexOfPlayDuraion))) {
                _tmpPlayInfo = null;
              } else {
                final long _tmpPlayTime;
                _tmpPlayTime = _cursor.getLong(_cursorIndexOfPlayTime);
                final int _tmpPlayDuraion;
                _tmpPlayDuraion = _cursor.getInt(_cursorIndexOfPlayDuraion);
                _tmpPlayInfo = new PlayInfo(_tmpPlayTime,_tmpPlayDuraion);
              }
              final SectionInfo _tmpSection;
              // The section is rebuilt unless its five columns are all NULL.
              if ((_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfLevel))) {
                _tmpSection = null;
              } else {
                final int _tmpId_2;
                _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpDescription_1;
                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                final int _tmpLevel;
                _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                _tmpSection = new SectionInfo(_tmpId_2,_tmpTitle,_tmpName_1,_tmpDescription_1,_tmpLevel);
              }
              final AdInfo _tmpAdInfo;
              // The ad is rebuilt unless its eight columns are all NULL.
              if ((_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfTitle_1) && _cursor.isNull(_cursorIndexOfSubTitle) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfContent_1) && _cursor.isNull(_cursorIndexOfCourseName) && _cursor.isNull(_cursorIndexOfCid))) {
                _tmpAdInfo = null;
              } else {
                final int _tmpId_3;
                _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
                final String _tmpTitle_1;
                _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle_1);
                final String _tmpSubTitle;
                _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpContent_1;
                _tmpContent_1 = _cursor.getString(_cursorIndexOfContent_1);
                final String _tmpCourseName;
                _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _tmpAdInfo = new AdInfo(_tmpId_3,_tmpTitle_1,_tmpSubTitle,_tmpType,_tmpUrl,_tmpContent_1,_tmpCourseName,_tmpCid);
              }
              final RemarkInfo _tmpRemarkInfo;
              // RemarkInfo hangs on the single remarkTime column, so any stored number, including
              // 0, yields a RemarkInfo.
              if (_cursor.isNull(_cursorIndexOfRemarkTime)) {
                _tmpRemarkInfo = null;
              } else {
                final long _tmpRemarkTime;
                _tmpRemarkTime = _cursor.getLong(_cursorIndexOfRemarkTime);
                _tmpRemarkInfo = new RemarkInfo(_tmpRemarkTime);
              }
              // Constructor order differs from column order: the nested parts come first, then
              // videoFromType and currentPos last.
              _tmpVideoInfo = new VideoEntity(_tmpProject,_tmpVideo,_tmpPlayInfo,_tmpSection,_tmpAdInfo,_tmpRemarkInfo,_tmpVideoFromType,_tmpCurrentPos);
            }
            // row_id is not a constructor argument; it is set afterwards through setId, read with
            // getInt.
            _item = new LocalVideoEntity(_tmpVideoInfo,_tmpGrade,_tmpSource);
            final int _tmpId_4;
            _tmpId_4 = _cursor.getInt(_cursorIndexOfRowId);
            _item.setId(_tmpId_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every run, including when a column lookup or conversion throws, since each
          // re-run opens a new cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
