/*
 * Room database for users, watch history, column history, downloads and local videos at schema
 * version 7, with one DAO per area. One process-wide instance is built lazily by
 * Companion.getInstance using double-checked locking on the volatile INSTANCE field, and the
 * static getInstance forwards to it. Opening an older file runs the registered migrations one step
 * at a time from 3 up to 7. No migration path is registered here for a file below version 3.
 */
package com.pelvavex.mini.model.local;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.pelvavex.mini.model.data.ColumnHistoryEntity;
import com.pelvavex.mini.model.data.DownloadInfoEntity;
import com.pelvavex.mini.model.data.HistoryEntity;
import com.pelvavex.mini.model.data.LocalVideoEntity;
import com.pelvavex.mini.model.data.User;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.Room;
import androidx.room.Database;
import androidx.room.migration.Migration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Room checks the migrated schema against these entities. Adding an entity or column therefore
 * needs a version bump and a matching Migration registered in buildDatabase.
 */
@Database(entities = {User.class, HistoryEntity.class, ColumnHistoryEntity.class, DownloadInfoEntity.class, LocalVideoEntity.class}, version = 7)
public abstract class AppDatabase extends RoomDatabase {

    @NotNull
    public abstract UserDao userDao();

    @NotNull
    public abstract HistoryDao historyDao();

    @NotNull
    public abstract ColumnVideoDao columnVideoDao();

    @NotNull
    public abstract DownloadDao downloadDao();

    @NotNull
    public abstract IndexRecommendVideoDao indexRecommendVideoDao();

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses the application context so the long-lived instance does not hold on to an Activity.
         * Room chains the single-step migrations, so a version 4 file runs 4→5, then 5→6, then
         * 6→7.
         */
        private final AppDatabase buildDatabase(Context context) {
            RoomDatabase build = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "pelvavex_mini.db")
                    .addMigrations(new Migration[]{MIGRATION_3_4})
                    .addMigrations(new Migration[]{MIGRATION_4_5})
                    .addMigrations(new Migration[]{MIGRATION_5_6})
                    .addMigrations(new Migration[]{MIGRATION_6_7})
                    .build();
            Intrinsics.checkExpressionValueIsNotNull(build, "Room.databaseBuilder(\n  \u2026\n                .build()");
            return (AppDatabase) build;
        }

        @NotNull
        public final AppDatabase getInstance(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // The first, unlocked read skips locking once the instance exists. The second read
            // inside the lock stops two threads that both saw null from each building a database.
            AppDatabase appDatabase = INSTANCE;
            if (appDatabase == null) {
                synchronized (this) {
                    AppDatabase current = INSTANCE;
                    if (current == null) {
                        AppDatabase created = Companion.buildDatabase(context);
                        INSTANCE = created;
                        appDatabase = created;
                    } else {
                        appDatabase = current;
                    }
                }
            }

            return appDatabase;
        }
    }

    // Created when the class initializes, before any getInstance call can reach it.
    public static final AppDatabase.Companion Companion = new AppDatabase.Companion((DefaultConstructorMarker) null);

    /** The process-wide database, for Kotlin callers (they cannot reach the Companion field). */
    @NotNull
    public static AppDatabase getInstance(@NotNull Context context) {
        return Companion.getInstance(context);
    }

    // Volatile so that a thread reading a non-null value without the lock sees a fully built
    // instance. The field is public and writable, so any assignment changes what getInstance
    // returns.
    public static volatile AppDatabase INSTANCE;

    //栏目课历史记录
    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            database.execSQL("CREATE TABLE column_history (`projectId` INTEGER PRIMARY KEY NOT Null, "
                    + " `videoId` INTEGER NOT Null, "
                    + " `duration` INTEGER NOT Null)");
        }
    };
    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            // Creates download_history keyed by id with every column NOT NULL. The 6→7 step later
            // adds four more columns to this table.
            database.execSQL("CREATE TABLE download_history (`id` INTEGER PRIMARY KEY NOT Null, "
                    + " `downloadId` INTEGER NOT Null, "
                    + " `url` TEXT NOT Null, "
                    + " `path` TEXT NOT Null, "
                    + " `state` INTEGER NOT Null, "
                    + " `totalSeconds` INTEGER NOT Null, "
                    + " `watchSeconds` INTEGER NOT Null, "
                    + " `title` TEXT NOT Null)");
        }
    };
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            // IF NOT EXISTS lets this step pass when the table already exists. Columns up to
            // albumId are NOT NULL, while playTime and every column after it allow null.
            database.execSQL("CREATE TABLE IF NOT EXISTS `local_video` (`grade` INTEGER NOT NULL, `source` INTEGER NOT NULL, `row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoFromType` INTEGER NOT NULL," +
                    " `currentPos` INTEGER NOT NULL, `project_description` TEXT NOT NULL, `followNum` INTEGER NOT NULL," +
                    " `isAttended` INTEGER NOT NULL, `groundImg` TEXT NOT NULL, `headImg` TEXT NOT NULL, `project_id` INTEGER NOT NULL, `project_name` TEXT NOT NULL, `project_class_id` INTEGER NOT NULL, `videoUrl` TEXT NOT NULL," +
                    " `content` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `isLand` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `forwordCount` INTEGER NOT NULL," +
                    " `id` INTEGER NOT NULL, `keywords` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `remarkCount` INTEGER NOT NULL, `isLike` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL, `hasAnswered` INTEGER NOT NULL," +
                    " `hasQuestions` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `playTime` INTEGER, `playDuraion` INTEGER, `section_id` INTEGER, `section_title` TEXT, `section_name` TEXT," +
                    " `section_description` TEXT, `level` INTEGER, `ad_id` INTEGER, `ad_title` TEXT, `subTitle` TEXT, `type` INTEGER, `url` TEXT, `ad_content` TEXT, `courseName` TEXT, `cid` INTEGER, `remarkTime` INTEGER)");
        }
    };
    public static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            Intrinsics.checkParameterIsNotNull(database, "database");
            // SQLite needs a default when adding a NOT NULL column. Existing rows get '' for
            // courseName and tag, 0 for courseId and 3 for liveType.
            database.execSQL("ALTER TABLE `download_history` ADD COLUMN `courseName` TEXT NOT NULL DEFAULT '' ");
            database.execSQL("ALTER TABLE `download_history` ADD COLUMN  `tag` TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE `download_history` ADD COLUMN  `courseId` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `download_history` ADD COLUMN  `liveType` INTEGER NOT NULL DEFAULT 3");
        }
    };
}
