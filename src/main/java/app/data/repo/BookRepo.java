/*
 * Wraps BookApi for book lists, catalogs, chapters, subjects and code lookups. Every method except
 * submitChapterRecord forwards its arguments unchanged. submitChapterRecord assembles a JSON body
 * from its arguments plus the current account's nickname and avatar, read through AccountUtils.
 */
package app.data.repo;

import com.google.gson.JsonObject;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.BaseJson;
import com.pelvavex.mini.model.data.BookEntity;
import com.pelvavex.mini.model.data.CatalogEntity;
import com.pelvavex.mini.model.data.ChapterDetailsEntity;
import com.pelvavex.mini.model.data.SubjectBean;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.model.data.VideoEntity;

import app.model.remote.BookApi;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookRepo {


    public final BookApi remote;

    @NotNull
    public final Single<BaseJson<List<BookEntity>>> getBooks(int pageIndex, int pageSize
            , @Nullable Integer subjectId, @Nullable Integer type, @Nullable String bookName){
        // The nullable subjectId, type and bookName are passed as given, null included; this
        // method applies no defaults.
        return remote.getBookList(pageIndex, pageSize, subjectId, type, bookName);
    }

    @NotNull
    public final Single<BaseJson<CatalogEntity>> getCatalog(@NotNull String bookId){
        return remote.getCatalogByBookId(bookId);
    }

    @NotNull
    public final Single<BaseJson<ChapterDetailsEntity>> getChapterDetails(int chapterId){
        return remote.getVideoByAlbumId(chapterId);
    }

    @NotNull
    public final Single<BaseJson<List<SubjectBean>>> getSubjects(@NotNull String courseStage){
        return remote.getSubjects(courseStage);
    }

    @NotNull
    public final Single<BaseJson<Object>> submitChapterRecord(@NotNull String sid, int courseId){
        // Example: sid "s1" and courseId 12 give sid "s1" and lid 12, plus nickName and headImg
        // from the stored user.
        JsonObject map = new JsonObject();
        map.addProperty("sid", sid);
        map.addProperty("lid", Integer.valueOf(courseId));

        UserInfoVo temp = AccountUtils.Companion.getUserInfo();
        map.addProperty("nickName", temp.getNickName());
        // User info is read a second time rather than reused, so the two fields come from separate
        // getUserInfo calls.
        temp = AccountUtils.Companion.getUserInfo();
        map.addProperty("headImg", temp.getHeadImg());
        return remote.scanCode(map);
    }

    @NotNull
    public final Single<BaseJson<String>> getCodeInfo(@NotNull String code){
        // The code string is forwarded as is; nothing here trims or checks it.
        return remote.openBookByCode(code);
    }

    @NotNull
    public final Single<BaseJson<List<VideoEntity>>> getVideosByQrCode(@NotNull String qrCode, int page){
        return remote.getVideoByQrCode(qrCode, page);
    }

    public BookRepo(@NotNull BookApi remote) {
        this.remote = remote;
    }
}
