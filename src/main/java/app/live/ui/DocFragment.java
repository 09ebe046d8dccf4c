/*
 * Shows a whiteboard render view inside the docView container of the document tab. setBoard needs
 * onCreateView to have run: it attaches the controller's view at full size and records the live
 * activity. Tapping the container shows the full-screen button, and hideHandler hides it again 3
 * seconds after the latest tap. The full-screen button detaches the render view and asks the
 * activity to open the full document view, and onDestroyView also detaches it so it can be
 * attached again later.
 */
package app.live.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyvanix.inavlivecore.R;
import com.cyvanix.inavlivecore.activity.eastOTMLiveActivity;
import com.tencent.teduboard.TEduBoardController;

/**
 * 类描述：文档
 */
public class DocFragment extends BaseChatFragment implements View.OnClickListener {


	public View rootView;

	/***直播Activity***/
	public eastOTMLiveActivity liveActivity;
	public FrameLayout boardContainer;
	public FrameLayout fullScreenButton;


	/***是否添加白板***/
	public boolean boardAttached = false;

	/***白板***/
	public TEduBoardController boardController = null;

	public final void initBoard() {
	}

	/**
	 * 全屏显示按钮
	 */
	public void showFullScreenButton() {
		fullScreenButton.setVisibility(View.VISIBLE);
	}

	/**
	 * 清除白板
	 */
	public void removeBoard() {
		if (boardController != null) {
			View view = boardController.getBoardRenderView();
			if (boardContainer != null && view != null) {
				boardContainer.removeView(view);
			}
		}
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View view) {

		int id = view.getId();
		//全屏
		if (id == R.id.fl_full_screen) {
			if (boardController != null) {
				// The render view is removed first because a view can have only one parent;
				// liveActivity is non-null here because setBoard sets it together with
				// boardController.
				boardContainer.removeView(boardController.getBoardRenderView());
				//切换到全屏模式并显示白板
				liveActivity.startFullDocView(DocFragment.class.getSimpleName());
			}
		} else if (id == R.id.docView) {
			fullScreenButton.setVisibility(View.VISIBLE);
			// Dropping any pending hide message restarts the timer: taps at 0 s and 2 s hide the
			// button at 5 s, not 3 s.
			hideHandler.removeMessages(2);
			hideHandler.sendEmptyMessageDelayed(2, 3000);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// 保证只被加载一次
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_word, container, false);
			//白板容器
			boardContainer = rootView.findViewById(R.id.docView);
			//全屏按钮
			fullScreenButton = rootView.findViewById(R.id.fl_full_screen);
			//监听
			fullScreenButton.setOnClickListener(this);
			//加载白板
			if (boardAttached) {
				initBoard();
			}
		}
		// The listener is set on every view creation, and the button always ends up GONE until
		// setBoard runs or the container is tapped.
		boardContainer.setOnClickListener(this);
		fullScreenButton.setVisibility(View.VISIBLE);
		//非全屏隐藏按钮
		fullScreenButton.setVisibility(View.GONE);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (boardController != null) {
			// Detached so that a later setBoard or the full-screen view can attach the same render
			// view again.
			boardContainer.removeView(boardController.getBoardRenderView());
		}
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * 设置白板
	 *
	 * @param boardController 白板管理类
	 */
	public void setBoard(TEduBoardController boardController, eastOTMLiveActivity liveActivity) {
		this.boardController = boardController;
		// boardContainer is assigned in onCreateView, so calling this before the view exists
		// throws NullPointerException.
		View boardView = this.boardController.getBoardRenderView();
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		boardContainer.addView(boardView, layoutParams);
		boardView.bringToFront();

		boardContainer.bringToFront();
		fullScreenButton.setVisibility(View.VISIBLE);
		fullScreenButton.bringToFront();
		this.boardAttached = true;
		this.liveActivity = liveActivity;
	}

	/***白板点击事件***/
	public Handler hideHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message code 2 is the only hide request; INVISIBLE keeps the button's layout space
			// while it is hidden.
			if (msg.what == 2) {
				fullScreenButton.setVisibility(View.INVISIBLE);
			}
		}
	};


}
