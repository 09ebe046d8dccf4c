// Stand-in for Tencent's interactive whiteboard TEduBoardController (com.tencent.teduboard, not
// served by Maven Central here), written from the app's calls. There is no classroom to sync
// with: the board is a plain white surface; the stand-in classroom (TICManager) tells the
// callbacks given at its join that the board is ready and in sync.
package com.tencent.teduboard;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.List;

public class TEduBoardController {
    private final View mRenderView;
    private boolean mDrawEnable = true;

    public TEduBoardController(Context context) {
        mRenderView = new View(context);
        mRenderView.setBackgroundColor(Color.WHITE);
    }

    public View getBoardRenderView() {
        return mRenderView;
    }

    public void setDrawEnable(boolean enable) {
        mDrawEnable = enable;
    }

    public void playVideo() {
    }

    public void pauseVideo() {
    }

    public void showVideoControl(boolean show) {
    }

    public static class TEduBoardColor {
        public int red;
        public int green;
        public int blue;
        public int alpha;

        public TEduBoardColor(int red, int green, int blue, int alpha) {
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.alpha = alpha;
        }
    }

    public static class TEduBoardInitParam {
        public TEduBoardColor brushColor;
        public float smoothLevel;
    }

    /** The outcome of turning an uploaded file into board pages. */
    public static class TEduBoardTranscodeFileResult {
    }

    /** What the board reports; the app implements every method. */
    public interface TEduBoardCallback {
        void onTEBError(int code, String msg);

        void onTEBWarning(int code, String msg);

        void onTEBInit();

        void onTEBHistroyDataSyncCompleted();

        void onTEBSyncData(String data);

        void onTEBUndoStatusChanged(boolean canUndo);

        void onTEBRedoStatusChanged(boolean canRedo);

        void onTEBImageStatusChanged(String url, String fileId, int status);

        void onTEBSetBackgroundImage(String url);

        void onTEBAddImageElement(String url);

        void onTEBBackgroundH5StatusChanged(String boardId, String url, int status);

        void onTEBAddBoard(List<String> boardIds, String fileId);

        void onTEBDeleteBoard(List<String> boardIds, String fileId);

        void onTEBGotoBoard(String boardId, String fileId);

        void onTEBGotoStep(int currentStep, int totalStep);

        void onTEBRectSelected();

        void onTEBRefresh();

        void onTEBAddTranscodeFile(String fileId);

        void onTEBAddImagesFile(String fileId);

        void onTEBDeleteFile(String fileId);

        void onTEBSwitchFile(String fileId);

        void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent);

        void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMsg);

        void onTEBFileTranscodeProgress(String path, String errorCode, String errorMsg, TEduBoardTranscodeFileResult result);

        void onTEBH5FileStatusChanged(String fileId, int status);

        void onTEBH5PPTStatusChanged(int state, String fileId, String message);

        void onTEBVideoStatusChanged(String fileId, int status, float progress, float duration);

        void onTEBSnapshot(String path, int code, String msg);
    }
}
