/*
 * Manages a row of per-user video slots inside a LinearLayout. initViews inflates MAX_USER row
 * layouts and pairs each with a VideoViewHolder, kept in mIconList at the same index as its row in
 * mUsersViewList. A slot is bound to a user when onMemberEnter gives its TXCloudVideoView a user
 * id, and onMembeQuit or onRemoveZjView free it again. The other update methods find slots by that
 * id and toggle the mic, camera, cover, quality and jiangbei widgets. Each row's mic and camera
 * buttons are tagged with their slot index, so their click handlers can find the holder and report
 * through the onItemClick listener. mZj_ID names one user whose slot is left out of the bulk mic
 * and camera updates and whose bottom bar gets hidden.
 */
package com.cyvanix.inavlivecore.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvanix.inavlivecore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.live.model.VideoViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveUserViewManager {
	public LayoutInflater mInflater;
	public List<VideoViewHolder> mIconList;
	public List<View> mUsersViewList;
	/**
	 * Number of slots initViews creates; both lists start with capacity for two more, which
	 * addOneStudentInfo can use before the backing arrays grow.
	 */
	public static final int MAX_USER = 16;
	public onItemClick onMyItemClick;
	/**
	 * Maps a user id to the text shown in that user's title view; created only in initViews, so
	 * methods reading it need initViews to have run.
	 */
	public Map<String,String> jiangbeiMap ;
	/**
	 * When true, a click on a mic-closed button skips its own visibility toggle and only reports
	 * the click.
	 */
	public boolean bisAllDiableMic;
	/**
	 * These widget fields are scratch slots: addUserView overwrites them with the newly inflated
	 * row's views and setStudentItemData copies them into a holder, so after setup they refer to
	 * the most recently built row.
	 */
	public ImageView studentDefBKImage;
	public TXCloudVideoView txCameraView;
	public TextView iconName;
	public FrameLayout imgMic_open;
	public FrameLayout imgMic_close;
	public FrameLayout imgCam_open;
	public FrameLayout imgCam_close;
	public ImageView imgViewCam_open;
	public ImageView imgViewCam_close;
	public TextView tvJiangbei;
	public ImageView imgJiangbei;
	public RelativeLayout flJiangbei;
	public ImageView imgQuality;
	public RelativeLayout rlt_jiangbei,rlt_cammic;
	/**
	 * User excluded from the bulk status updates; onRemoveZj_jb and setZhujiaoID replace it, and
	 * null turns the exclusion off because every check tests null first.
	 */
	public String mZj_ID=" ";

	public LiveUserViewManager() {
	}

	/**
	 * Reinserts the view into its parent at the given child index, which for ordinary ViewGroups
	 * draws it before every later sibling; a negative index returns before anything changes,
	 * otherwise the view must be attached.
	 */
	private void bringToIndex(View view, int index) {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (index < 0)
			return;
		parent.removeView(view);
		parent.addView(view, index);

		parent.requestLayout();
		parent.invalidate();
	}

	/**
	 * Walks slots in list order and acts on the first that fits: a slot with no video view or no
	 * user id is reset through setALLNoneMic_camera, and a slot bound to userID shows the mic-open
	 * (top) panel when available and the mic-closed (bottom) panel otherwise. Every branch breaks,
	 * so at most one slot changes per call.
	 */
	public void OnMemberAudioAvailable(String userID, boolean available) {
		for (int i = 0; i < mIconList.size(); i++) {
			VideoViewHolder holder = mIconList.get(i);
			TXCloudVideoView videoView = holder.getVideoView();
			if (videoView == null || videoView.getUserId() == null) {
				setALLNoneMic_camera(holder, i, available);
				break;
			}
			if (videoView.getUserId().equals(userID)) {
				FrameLayout bottombottom = holder.getBottomPanel();
				FrameLayout topbottom = holder.getTopPanel();
				if (available) {
					bottombottom.setVisibility(View.GONE);
					topbottom.setVisibility(View.VISIBLE);
				} else {
					topbottom.setVisibility(View.GONE);
					bottombottom.setVisibility(View.VISIBLE);
				}
				break;
			}
			// an unused slot takes the user
			if (holder.getPlaceholder() == "") {
				setALLNoneMic_camera(holder, i, available);
				holder.setPlaceholder(userID);
				mIconList.set(i, holder);
				break;
			}
		}
	}

	/**
	 * Resets a slot to the no-camera look: cover shown with liveclose at z 0, bars and title
	 * raised to z 100 above it, camera-closed (right) panel shown in place of the camera-open one.
	 * The flag picks the mic panel, true showing the top panel and false the bottom one; null
	 * widgets are skipped.
	 */
	public void setALLNoneMic_camera(VideoViewHolder holder, int i,boolean bisHorizontal) {

		ImageView imgcover = holder.getCoverImage();
		if (imgcover != null) {
			imgcover.setImageResource(R.drawable.liveclose);
			imgcover.setVisibility(View.VISIBLE);
			imgcover.setZ(0.0f);
		}
		RelativeLayout topbar = holder.getTopBar();
		if (topbar != null) {
			topbar.setVisibility(View.VISIBLE);
			topbar.setZ(100.0f);
		}

		RelativeLayout bottomBar = holder.getBottomBar();
		if (bottomBar != null) {
			bottomBar.setVisibility(View.VISIBLE);
			bottomBar.setZ(100.0f);
		}

		FrameLayout bottombottom = holder.getBottomPanel();
		FrameLayout topbottom = holder.getTopPanel();
		if (bottombottom != null && topbottom != null) {

			if(bisHorizontal==true) {
				bottombottom.setVisibility(View.GONE);
				topbottom.setVisibility(View.VISIBLE);
			} else {
				topbottom.setVisibility(View.GONE);
				bottombottom.setVisibility(View.VISIBLE);
			}
		}

		FrameLayout rightbottom = holder.getRightPanel();
		FrameLayout leftbottom = holder.getLeftPanel();
		if (rightbottom != null && leftbottom != null) {
			rightbottom.setVisibility(View.VISIBLE);
			leftbottom.setVisibility(View.GONE);
			rightbottom.setZ(100.0f);
		}
		TextView titleTextView = holder.getTitleView();
		if (titleTextView != null) {
			titleTextView.setZ(100.0f);
		}
		bottomBar = holder.getBottomBar();
		if (bottomBar != null) {
			bottomBar.setZ(100.0f);
		}

		mIconList.set(i, holder);
	}

	/**
	 * Records ZjID as the excluded user even when no slot holds it, then hides the bottom bar of
	 * the first slot whose placeholder equals ZjID; placeholders are compared with equals, so each
	 * slot reached must have a non-null one.
	 */
	public void onRemoveZj_jb(String ZjID,boolean bisHorizontal,boolean bisRaiseHandEnabled) {
		mZj_ID=ZjID;
		int ncount = mIconList.size();
		for (int i = 0; i < ncount; i++) {
			VideoViewHolder holder = mIconList.get(i);
			String mCurId = holder.getPlaceholder();
			if (mCurId.equals(ZjID)) {
				holder.getBottomBar().setVisibility(View.GONE);
				break;
			}
		}
	}


	/**
	 * For every bound slot except mZj_ID's (compared ignoring case), true shows the mic-open top
	 * panel and false the mic-closed bottom panel; slots with no video view or no user id are
	 * skipped.
	 */
	public void UpdateAllMicStatus(boolean bisHorizontal) {
		FrameLayout bottombottom = null;
		FrameLayout topbottom = null;
		int ncount = mIconList.size();
		for (int i = 0; i < ncount; i++) {
			VideoViewHolder holder = mIconList.get(i);
			TXCloudVideoView videoView = holder.getVideoView();
			if (videoView == null || videoView.getUserId() == null) {
				continue;
			}

			if (mZj_ID==null||!mZj_ID.equalsIgnoreCase(videoView.getUserId())) {
				bottombottom = holder.getBottomPanel();
				topbottom = holder.getTopPanel();
				if (bottombottom != null && topbottom != null) {
					if (bisHorizontal == true) {
						bottombottom.setVisibility(View.GONE);
						topbottom.setVisibility(View.VISIBLE);
					} else {
						topbottom.setVisibility(View.GONE);
						bottombottom.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Same walk as UpdateAllMicStatus for the camera panels: true shows the camera-open left
	 * panel, false the camera-closed right panel.
	 */
	public void UpdateAllCameraStatus(boolean bisHorizontal) {
		FrameLayout rightbottom = null;
		FrameLayout leftbottom = null;
		int ncount = mIconList.size();
		for (int i = 0; i < ncount; i++) {
			VideoViewHolder holder = mIconList.get(i);
			TXCloudVideoView videoView = holder.getVideoView();
			if (videoView == null || videoView.getUserId() == null) {
				continue;
			}
			if (mZj_ID==null||!mZj_ID.equalsIgnoreCase(videoView.getUserId())) {
				rightbottom = holder.getRightPanel();
				leftbottom = holder.getLeftPanel();
				if (rightbottom != null && leftbottom != null) {
					if (bisHorizontal == true) {
						rightbottom.setVisibility(View.GONE);
						leftbottom.setVisibility(View.VISIBLE);
					} else {
						leftbottom.setVisibility(View.GONE);
						rightbottom.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Must run before any other method, since it creates mInflater, both lists and jiangbeiMap.
	 * For each slot, addUserView inflates the row and fills the widget fields, then
	 * setStudentItemData copies them into the new holder; swapping the two calls would bind each
	 * holder to the previous row's views and fail on slot 0.
	 */
	public void initViews(LinearLayout linear,Context context) {
		mInflater = LayoutInflater.from(context);

		mIconList = new ArrayList<>(MAX_USER + 2);
		mUsersViewList = new ArrayList<>(MAX_USER + 2);

		for (int i = 0; i < MAX_USER; i++) {
			VideoViewHolder videoViewHolder = new VideoViewHolder();
			videoViewHolder.setTag("");
			videoViewHolder.setVideoView(null);
			mIconList.add(videoViewHolder);
			addUserView(linear);
			setStudentItemData(videoViewHolder, i);

		}
		jiangbeiMap = new HashMap<>();
		bisAllDiableMic = false;
	}

	/**
	 * Appends one more slot and row after the existing ones; the new row's buttons are tagged with
	 * the new last index, e.g. 16 right after initViews.
	 */
	public void addOneStudentInfo(LinearLayout linear) {
		VideoViewHolder videoViewHolder = new VideoViewHolder();
		videoViewHolder.setTag("");
		videoViewHolder.setVideoView(null);
		mIconList.add(videoViewHolder);
		addUserView(linear);
		setStudentItemData(videoViewHolder, mIconList.size() - 1);
	}

	/**
	 * Drops the last holder and detaches the last row, keeping both lists the same length; the
	 * lists must not be empty.
	 */
	public void removeLastStudentInfo(LinearLayout linear) {
		mIconList.remove(mIconList.get(mIconList.size() - 1));
		linear.removeView(mUsersViewList.remove(mUsersViewList.size() - 1));

	}

	private void moveToBack(View view) {
		ViewGroup viewGroup = ((ViewGroup) view.getParent());
		int index = viewGroup.indexOfChild(view);
		for (int i = 0; i < index; i++) {
			viewGroup.bringChildToFront(viewGroup.getChildAt(i));
		}

	}

	/**
	 * Binds a holder to the widgets now in the fields: right panel is the camera-closed button,
	 * left the camera-open one, top the mic-open one, bottom the mic-closed one; the top bar is
	 * the camera/mic container, the bottom bar the jiangbei container, the avatar the quality
	 * icon, the title the jiangbei text and the subtitle the name. The four buttons get slot index
	 * i as their tag, which the click handlers unbox as the mIconList index. The bringToFront
	 * calls only reorder each widget within its own parent.
	 */
	public void setStudentItemData(VideoViewHolder videoViewHolder, int i) {
		videoViewHolder.setVideoView(txCameraView);
		videoViewHolder.setRightPanel(imgCam_close);
		videoViewHolder.setLeftPanel(imgCam_open);
		videoViewHolder.setTopPanel(imgMic_open);
		videoViewHolder.setBottomPanel(imgMic_close);
		videoViewHolder.setCoverImage(studentDefBKImage);
		videoViewHolder.setTopBar(rlt_cammic);
		videoViewHolder.setBottomBar(rlt_jiangbei);
		videoViewHolder.setAvatarImage(imgQuality);
		videoViewHolder.unbindCover(imgViewCam_open);
		videoViewHolder.bindCover(imgViewCam_close);
		videoViewHolder.setSubtitleView(iconName);
		iconName.setText(videoViewHolder.getTag());
		imgMic_open.setTag(i);
		imgMic_close.setTag(i);
		imgCam_open.setTag(i);
		imgCam_close.setTag(i);
		videoViewHolder.setTitleView(tvJiangbei);
		iconName.bringToFront();
		imgMic_open.bringToFront();
		imgMic_close.bringToFront();
		imgCam_open.bringToFront();
		imgCam_close.bringToFront();
		tvJiangbei.bringToFront();
		imgJiangbei.bringToFront();
		flJiangbei.bringToFront();
		imgQuality.bringToFront();
		imgViewCam_close.bringToFront();
		imgViewCam_open.bringToFront();
		studentDefBKImage.bringToFront();
	}
	
	
	/**
	 * Inflates one row without attaching it, then adds it to linear and mUsersViewList so both
	 * keep row order. The listeners below read nothing from the shared widget fields, only the
	 * clicked view and the holder found through its tag, so they stay correct after later rows
	 * overwrite those fields.
	 */
	public void addUserView(LinearLayout linear) {
		View view = (View) mInflater.inflate(R.layout.item_recycle_student,linear, false);
		txCameraView=(TXCloudVideoView)view.findViewById(R.id.item_tx_Videoview);
		iconName=(TextView)view.findViewById(R.id.item_student_name);
		studentDefBKImage=(ImageView)view.findViewById(R.id.onetosix_def_student_vbak);

		imgMic_open= (FrameLayout) view.findViewById(R.id.ib_ry_voice);
		imgMic_close= (FrameLayout) view.findViewById(R.id.ib_ry_none_voice);
		imgCam_open=(FrameLayout)view.findViewById(R.id.ib_ry_camrea);
		imgCam_close=(FrameLayout)view.findViewById(R.id.ib_ry_none_camrea);

		imgViewCam_open=(ImageView)view.findViewById(R.id.iv_ry_camrea);
		imgViewCam_close=(ImageView)view.findViewById(R.id.iv_ry_none_camrea);
		tvJiangbei=(TextView)view.findViewById(R.id.tv_jianbei_s);
		imgJiangbei=(ImageView)view.findViewById(R.id.img_jiangbei_s);
		flJiangbei=(RelativeLayout)view.findViewById(R.id.rl_jiangbei_s);
		rlt_jiangbei=(RelativeLayout)view.findViewById(R.id.rl_contrl_jiangbei);
		rlt_cammic=(RelativeLayout)view.findViewById(R.id.rl_cameraMic);
		imgQuality=(ImageView)view.findViewById(R.id.img_quality);
		linear.addView(view);
		mUsersViewList.add(view);


		imgCam_open.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The listener must be set through setOnItemClickListener before any click,
				// because it is called without a null check; here it fires even when the index
				// check below fails.
				onMyItemClick.onItemClick(v.getId(), v, (int) v.getTag());

				int index = (int) v.getTag();
				if (index < mIconList.size())
				{
					VideoViewHolder holder = mIconList.get(index);
					ImageView imgcover123 = holder.getCoverImage();
					imgcover123.setImageResource(R.drawable.liveclose);
					imgcover123.setVisibility(View.VISIBLE);
					imgcover123.setZ(0.0F);

					FrameLayout rightbottom123 = holder.getRightPanel();
					rightbottom123.setVisibility(View.VISIBLE);
					rightbottom123.bringToFront();
					rightbottom123.setZ(100.0f);
					{
						holder.getBottomPanel().setZ(100.0f);
						holder.getTopPanel().setZ(100.0f);
					}
					holder.getVideoView().setVisibility(View.INVISIBLE);
					v.setVisibility(View.GONE);
					// Moves the cover to child index 0 at z 0, so it draws under the panels raised
					// to z 100 while the video is hidden.
					bringToIndex(imgcover123, 0);
				}
			}
		});

		imgCam_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reverse of the camera-open handler: shows the camera-open panel and the video
				// and hides the cover; the callback fires only for an index inside the list.
				v.setVisibility(View.GONE);
				int index = (int) v.getTag();
				if (index < mIconList.size()) {
					VideoViewHolder holder = mIconList.get(index);
					holder.getLeftPanel().setVisibility(View.VISIBLE);
					holder.getCoverImage().setVisibility(View.GONE);
					holder.getVideoView().setVisibility(View.VISIBLE);
					onMyItemClick.onItemClick(v.getId(), v, (int) v.getTag());
				}
			}
		});


		imgMic_open.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reports first, then swaps this mic-open button for the slot's mic-closed panel.
				onMyItemClick.onItemClick(v.getId(), v, (int) v.getTag());
				v.setVisibility(View.GONE);
				int index = (int) v.getTag();
				if (index < mIconList.size()) {
					VideoViewHolder holder = mIconList.get(index);
					holder.getBottomPanel().setVisibility(View.VISIBLE);
				}
			}
		});

		imgMic_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With all mics disabled the button keeps its state and the click is only
				// reported; otherwise it swaps to the mic-open panel, and an out-of-range index
				// returns without reporting.
				if (bisAllDiableMic==false)
				{
					v.setVisibility(View.GONE);
					int index = (int) v.getTag();
					if (index < mIconList.size()) {
						VideoViewHolder holder = mIconList.get(index);
						holder.getTopPanel().setVisibility(View.VISIBLE);
					} else {
						return;
					}
				}

				onMyItemClick.onItemClick(v.getId(), v, (int) v.getTag());

			}
		});

	}

	/**
	 * Prepares slots for the room, passing over slots without a video view and mZj_ID's slot. With
	 * raise-hand enabled, the cover (liveclose, z 100) goes over the video and the camera-closed
	 * panel replaces the camera-open one. The bottom bar is shown; the mic panels change only when
	 * bisHorizontal is true, and then show the mic-closed panel, the reverse of what true means in
	 * UpdateAllMicStatus.
	 */
	public void initInRoomStatus(boolean bisHorizontal, boolean bisRaiseHandEnabled) {
		int ncount = mIconList.size();
		for (int i = 0; i < ncount; i++) {
			VideoViewHolder holder = mIconList.get(i);
			TXCloudVideoView videoView = holder.getVideoView();
			if ((videoView == null) || ("" == videoView.getUserId())) {
				continue;
			}
			FrameLayout bottombottom=null,topbottom=null;
			if (mZj_ID==null||!mZj_ID.equalsIgnoreCase(videoView.getUserId())){

				if (bisRaiseHandEnabled)
				{
					ImageView imgcover = holder.getCoverImage();
					if (imgcover != null){
						imgcover.setImageResource(R.drawable.liveclose);
						imgcover.setVisibility(View.VISIBLE);
						imgcover.setZ(100.0f);
					}
					FrameLayout rightbottom = holder.getRightPanel();
					rightbottom.setVisibility(View.VISIBLE);
					holder.getLeftPanel().setVisibility(View.GONE);
					rightbottom.setZ(100.0f);
				}
				RelativeLayout bottomBar = holder.getBottomBar();
				bottomBar.setVisibility(View.VISIBLE);
				bottomBar.setZ(100.0f);
				holder.getTopPanel().bringToFront();
				if (bisHorizontal == true) {
					bottombottom = holder.getBottomPanel();
					topbottom = holder.getTopPanel();

					if (bottombottom != null && topbottom != null) {
							topbottom.setVisibility(View.GONE);
							bottombottom.setVisibility(View.VISIBLE);
					}
				}
				holder.getTitleView().setZ(100.0f);
				holder.getBottomBar().setZ(100.0f);
				mIconList.set(i, holder);

			}
		}
	}

	/**
	 * Frees the first slot whose video view belongs to sID. The user id becomes null and the tag
	 * and placeholder are cleared, so onMemberEnter treats the slot as free again. The video is
	 * hidden and the right_teachervideo_close cover shows at z 100 above the bottom bar, which
	 * drops to 80; with bisHorizontal false the camera-closed panel also replaces the camera-open
	 * one.
	 */
	public void onMembeQuit(String sID,boolean bisHorizontal) {

		int ncount = mIconList.size();
		for (int i = 0; i < ncount; i++) {
			VideoViewHolder holder = mIconList.get(i);
			TXCloudVideoView videoView = holder.getVideoView();
			if (videoView == null || videoView.getUserId() == null) {
				continue;
			}
			if (videoView.getUserId().equals(sID)) {
				videoView.setUserId(null);
				holder.setTag("");
				holder.setPlaceholder("");
				holder.setVideoView(videoView);
				mIconList.set(i, holder);
				videoView.setVisibility(View.GONE);

				if (bisHorizontal==false){
					holder.getRightPanel().setVisibility(View.VISIBLE);
					holder.getLeftPanel().setVisibility(View.GONE);
				}
				holder.getBottomBar().setZ(80.0f);
				ImageView	imgcover = holder.getCoverImage();
				imgcover.setImageResource(R.drawable.right_teachervideo_close);
				imgcover.setVisibility(View.VISIBLE);
				imgcover.setZ(100.0f);
				break;

			}

		}
	}

	/**
	 * Same reset as onMembeQuit, but the slot is found by its placeholder rather than by the video
	 * view's user id; the matched slot must have a video view, and each slot reached a non-null
	 * placeholder.
	 */
	public void onRemoveZjView(String sID,boolean bisHorizontal) {
		VideoViewHolder holder = null;
		int n = mIconList.size();
		for (int i = 0; i < n; i++) {
			holder = mIconList.get(i);
			TXCloudVideoView videoView = holder.getVideoView();
			if (holder.getPlaceholder().equals(sID)) {
				videoView.setUserId(null);
				holder.setTag("");
				holder.setPlaceholder("");
				holder.setVideoView(videoView);
				mIconList.set(i, holder);
				videoView.setVisibility(View.GONE);
				if (bisHorizontal==false) {
					holder.getRightPanel().setVisibility(View.VISIBLE);
					holder.getLeftPanel().setVisibility(View.GONE);
				}
				holder.getBottomBar().setZ(80.0f);

				ImageView imgcover=    holder.getCoverImage();
				imgcover.setImageResource(R.drawable.right_teachervideo_close);
				imgcover.setVisibility(View.VISIBLE);
				imgcover.setZ(100.0f);

				break;

			}
		}
	}

	/**
	 * Shows the quality_N icon for quality 1 to 6 on the first slot bound to userID, e.g. 3 gives
	 * quality_3; any other value leaves the current icon.
	 */
	public void UpdateUserNetworkQuality(String userID, int quality) {
		int x = mIconList.size();
		VideoViewHolder holderX;
		for (int i = 0; i < x; i++) {
			holderX = mIconList.get(i);
			TXCloudVideoView videoView = holderX.getVideoView();
			if (videoView == null || videoView.getUserId() == null) {
				continue;
			}
			if (videoView.getUserId().equals(userID)) {
				ImageView userQuality = holderX.getAvatarImage();
				if (quality == 1) {
					userQuality.setImageResource(R.drawable.quality_1);
				} else if (quality == 2) {

					userQuality.setImageResource(R.drawable.quality_2);
				} else if (quality == 3) {
					userQuality.setImageResource(R.drawable.quality_3);
				} else if (quality == 4) {
					userQuality.setImageResource(R.drawable.quality_4);
				} else if (quality == 5) {
					userQuality.setImageResource(R.drawable.quality_5);
				} else if (quality == 6) {
					userQuality.setImageResource(R.drawable.quality_6);
				}

				break;
			}
		}
	}

	/**
	 * Stores nickName as the tag of the first slot bound to userid and shows it in the subtitle
	 * (name) view at z 100; the slot must also have a title view to match. For mZj_ID's user the
	 * bottom bar is hidden as well.
	 */
	public void UpdateUserNickName(String userid, String nickName) {
		int ncount = mIconList.size();
		for (int i = 0; i < ncount; i++) {
			VideoViewHolder holder = mIconList.get(i);
			TXCloudVideoView videoView = holder.getVideoView();

			if (videoView == null || videoView.getUserId() == null) {
				continue;
			}
			if (videoView.getUserId().equals(userid) && holder.getTitleView() != null) {

				holder.setTag(nickName);
				mIconList.set(i, holder);
				TextView title = holder.getSubtitleView();
				title.setText(nickName);
				title.setZ(100.0f);
				if (mZj_ID!=null &&mZj_ID.equalsIgnoreCase(userid))
				{
					holder.getBottomBar().setVisibility(View.GONE);
				}
				break;
			}
		}
	}

	/**
	 * Returns the video view to use for userid, or null for a null or empty id or when no slot
	 * with a video view is bound to userid or free. The first slot in list order that either
	 * already holds userid (ignoring case) or has an empty user id is used. A reused slot only
	 * gets its placeholder refreshed and its cover hidden; a free slot is bound to the id, gets
	 * its jiangbeiMap text and has its video shown.
	 */
	public TXCloudVideoView onMemberEnter(String userid,boolean bisHorizontal) {

		if (!TextUtils.isEmpty(userid)) {

			VideoViewHolder holder = null;
			int n = mIconList.size();
			for (int i = 0; i < n; i++) {
				holder = mIconList.get(i);
				TXCloudVideoView videoView = holder.getVideoView();
				holder.getTag();

				if (videoView == null) {
					continue;
				}
				String uid = videoView.getUserId();
				// equalsIgnoreCase is false for a null uid, so a slot without a user falls to the
				// else branch.
				if (userid.equalsIgnoreCase(uid)) {

					holder.setPlaceholder(userid);
					mIconList.set(i, holder);
					if (bisHorizontal==false)
					{
						holder.getRightPanel().setVisibility(View.GONE);
						holder.getLeftPanel().setVisibility(View.VISIBLE);
					}
					ImageView imgcover=   holder.getCoverImage();
					imgcover.setVisibility(View.GONE);
					imgcover.setZ(0.0f);
					if (mZj_ID!=null &&mZj_ID.equalsIgnoreCase(uid)){
						holder.getBottomBar().setVisibility(View.GONE);
					}
					return videoView;
				} else {
					// free slot: bind the user to it
					if (TextUtils.isEmpty(uid)) {
						videoView.setUserId(userid);
						holder.setVideoView(videoView);
						holder.setPlaceholder(userid);
						// A missing or empty map entry is shown as "0".
						String s = jiangbeiMap.get(userid);
						if (TextUtils.isEmpty(s)) {
							s = "0";
						}
						holder.getTitleView().setText(s);
						mIconList.set(i, holder);
						videoView.setVisibility(View.VISIBLE);
						if (bisHorizontal==false){
							holder.getRightPanel().setVisibility(View.GONE);
							holder.getLeftPanel().setVisibility(View.VISIBLE);
						}

					holder.getTitleView().bringToFront();
					ImageView imgcover=holder.getCoverImage();
					imgcover.setVisibility(View.GONE);
					imgcover.setZ(0.0f);
					if (mZj_ID!=null && mZj_ID.equalsIgnoreCase(userid)){
						holder.getBottomBar().setVisibility(View.GONE);
					}
					return videoView;
					}
				}

			}
		}
		return null;
	}

	/*
	 * 用户离开
	 */
	public void onMemberLeave(String sID,boolean bisHorizontal) {
		// Unlike onMembeQuit, this keeps the video view's user id and the placeholder, so the slot
		// stays bound and onMemberEnter never takes it as free; only the tag is cleared and the
		// video hidden. With bisHorizontal false, the camera-closed panel, top panel, title and
		// bottom bar are brought forward at z 100.
		int ncount = mIconList.size();
		for (int i = 0; i < ncount; i++) {
			VideoViewHolder holder = mIconList.get(i);
			TXCloudVideoView videoView = holder.getVideoView();
			if (videoView == null || videoView.getUserId() == null) {
				continue;
			}
			if (videoView.getUserId().equals(sID)) {
				holder.setTag("");
				holder.setVideoView(videoView);
				mIconList.set(i, holder);
				videoView.setVisibility(View.GONE);
				if (bisHorizontal==false) {
					FrameLayout rightbottom = holder.getRightPanel();
					rightbottom.setVisibility(View.VISIBLE);
					rightbottom.setZ(100.0f);
					holder.getLeftPanel().setVisibility(View.GONE);
					rightbottom.bringToFront();
					FrameLayout bottombottom = holder.getTopPanel();
					bottombottom.bringToFront();
					bottombottom.setZ(100.0f);
					TextView title1=holder.getTitleView();
					title1.bringToFront();
					title1.setZ(100.0f);
					RelativeLayout bottomBar = holder.getBottomBar();
					bottomBar.bringToFront();
					bottomBar.setZ(100.0f);
				}
				break;
			}
		}

	}

    /**
     * Click callback: id is the clicked button's view id, view the button itself, n its slot index
     * taken from the tag.
     */
    public interface onItemClick {
        public void onItemClick(int id, View view, int n);
    }

    /**
     * Returns the slot's video view, or null when the index is at or past the end; a negative
     * index throws.
     */
    public TXCloudVideoView getCloudVideoViewByIndex(int index) {
        if (mIconList.size() == 0) {
            return null;
        } else if (index >= mIconList.size()) {
            return null;
        }
        return mIconList.get(index).getVideoView();
    }

    /**
     * Finds the first slot whose video view's id equals uesrId ignoring case, sets its tag to that
     * id, replacing any nickname stored there, and returns the view, or null; every slot must have
     * a video view here.
     */
    public TXCloudVideoView getCloudVideoViewByUseId(String uesrId) {
        TXCloudVideoView cloudVideo = null;
        int count = mIconList.size();
        for (int i = 0; i < count; i++) {
            VideoViewHolder holder = mIconList.get(i);
            cloudVideo = holder.getVideoView();
            String m = cloudVideo.getUserId();
            if (m != null && m.equalsIgnoreCase(uesrId)) {
                holder.setTag(uesrId);
                mIconList.set(i, holder);
                return cloudVideo;
            }
        }
        return null;
    }

    /**
     * Writes s into the title view of the first slot bound exactly to idKey; jiangbeiMap is left
     * unchanged, so UpdateAllJiangbeiView can later overwrite the text from the map.
     */
    public void UpdateJiangbeiView(String idKey, String s) {

        int ncount = mIconList.size();
        for (int i = 0; i < ncount; i++) {

            VideoViewHolder holder = mIconList.get(i);
            TXCloudVideoView videoView = holder.getVideoView();
            if (videoView == null || videoView.getUserId() == null) {
                continue;
            }
            if (videoView.getUserId().equals(idKey)) {
                TextView title = holder.getTitleView();
                if (title != null) {
                    title.setText(s);
                    mIconList.set(i, holder);
                    return;
                }
            }
        }
    }

    /**
     * Copies each bound user's jiangbeiMap entry into that slot's title view; users without an
     * entry keep their current text.
     */
    public void UpdateAllJiangbeiView() {
        int ncount = mIconList.size();
        for (int i = 0; i < ncount; i++) {
            VideoViewHolder holder = mIconList.get(i);
            TXCloudVideoView videoView = holder.getVideoView();


            if (videoView == null || videoView.getUserId() == null) {
                continue;
            }
            String m = videoView.getUserId();
            if (jiangbeiMap.containsKey(m)) {
                String s = jiangbeiMap.get(m);
                TextView title = holder.getTitleView();
                title.setText(s);
                mIconList.set(i, holder);

            }
        }
    }
/*
 * 获取标识
 */
    public String getUserIDByIndex(int index) {

        // Returns the slot's placeholder, set to a user id by the enter and audio methods and
        // cleared by quit or removal; null for an index at or past the end, while a negative index
        // throws.
        if (mIconList.size() == 0) {
            return null;
        } else if (index >= mIconList.size()) {
            return null;
        }

        return mIconList.get(index).getPlaceholder();

    }

	/**
	 * Read only by the mic-closed click handler.
	 */
	public void setALLMicStat(boolean bisAllDiableMic) {
		this.bisAllDiableMic=bisAllDiableMic;

	}

	public void setOnItemClickListener(onItemClick onMyItemClick) {
		this.onMyItemClick = onMyItemClick;
	}

	/**
	 * Replaces the excluded user without touching any view, unlike onRemoveZj_jb.
	 */
	public void setZhujiaoID(String mZj_ID) {
		this.mZj_ID = mZj_ID;
	}
}
