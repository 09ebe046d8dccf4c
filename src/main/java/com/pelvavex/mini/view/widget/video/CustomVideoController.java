/*
 * Extends the standard video controller with three extras: a countdown that auto-advances to the
 * next video, a sliding playback-speed panel, and an avatar and attend overlay. User actions go to
 * a single VideoControlListener. initView binds the custom views, and the other public methods
 * assume it has already run. setPlayState starts the countdown handler when playback completes,
 * and the handler reschedules itself each second until it calls onNextVideo. show and hide are
 * intercepted so an open speed panel closes first. The speedPanelReady flag keeps the panel's open
 * and close animations from overlapping.
 */
package com.pelvavex.mini.view.widget.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.Project;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.helper.utils.DensityUtils;
import app.databinding2.DataBindingUtil;

public class CustomVideoController extends StandardVideoController {

    private TextView countDownText;
    private View nextView;
    /**
     * Decides whether playback completion starts the countdown or shows the replay text.
     * setHasNext and stopFullScreenFromUser reset it.
     */
    private boolean hasNext = true;
    private boolean speedPanelReady = true;
    private View speedLayout;
    private TextView speedText;
    private RadioGroup speedGroup;
    private ImageView avatarView;
    private ImageView attendView;
    /**
     * Once true, further attend taps do nothing until setIsAttend reloads it from a Project.
     */
    private boolean attended = false;

    /**
     * Seconds left before auto-advance, reset to 5 on each completion. The handler shows the value
     * and then decrements it, so the text reads 5, 4, 3, 2, 1. On the fifth message the value
     * reaches 0 and onNextVideo fires, about four seconds after completion.
     */
    private int countDown = 5;

    private VideoControlListener controlListener;

    /**
     * The currently selected playback rate, shown as text such as "1.5X".
     */
    private Float speed = 1.0f;

    // Counts down once a second in full screen, then asks the listener for the next video.
    private Handler countDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Outside full screen the message is consumed without rescheduling, so the countdown
            // stops until the next completion.
            if (mMediaPlayer.isFullScreen()) {
                countDownText.setText(countDown + "秒后播放下一条");
                countDown--;
                if (countDown > 0) {
                    sendEmptyMessageDelayed(0, 1000);
                } else {
                    if (controlListener != null) {
                        controlListener.onNextVideo();
                    }
                }
            }
        }
    };

    @Override
    public void hide() {
        // While the speed panel is open, a hide request only closes the panel and leaves the
        // controls as they are.
        if (speedLayout.getVisibility() == View.VISIBLE) {
            hideSpeedPanel();
        } else {
            super.hide();
        }
    }

    @Override
    public void show() {
        // While the panel is open, a show request also just closes it, so a tap outside dismisses
        // the panel first.
        if (speedLayout.getVisibility() == View.VISIBLE) {
            hideSpeedPanel();
        } else {
            super.show();
        }
    }

    private void hideSpeedPanel() {
        speedPanelReady = false;
        // Both panel animations use the same fixed 140dp width, converted to pixels, so they cover
        // the full panel.
        int endWidth = DensityUtils.Companion.dp2px(getContext(), 140.0F);
        ValueAnimator animator = animateLayoutWidth(speedLayout, endWidth, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                speedPanelReady = true;
                // GONE is applied only when the animation ends, so the shrinking panel stays
                // visible until it reaches width 0.
                speedLayout.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private void showSpeedPanel() {
        speedPanelReady = false;
        // The panel must be visible before its width grows from 0, or the animation would not be
        // seen.
        speedLayout.setVisibility(VISIBLE);
        int endWidth = DensityUtils.Companion.dp2px(getContext(), 140.0F);
        ValueAnimator animator = animateLayoutWidth(speedLayout, 0, endWidth);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                speedPanelReady = true;
            }
        });
        animator.start();
    }

    public CustomVideoController(@NonNull Context context) {
        this(context, null);
    }

    public CustomVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dkplayer_layout_custom_controller;
    }

    @Override
    public void initView() {
        super.initView();
        // super.initView has already inflated the layout from getLayoutId into mControllerView.
        // These lookups bind the custom views, and their clicks are routed to onClick.
        nextView = mControllerView.findViewById(R.id.iv_next);
        countDownText = (TextView) mControllerView.findViewById(R.id.tv_count_down);
        avatarView = (ImageView) mControllerView.findViewById(R.id.avatarIv);
        attendView = (ImageView) mControllerView.findViewById(R.id.attendIv);
        speedLayout = mControllerView.findViewById(R.id.speedLL);
        speedText = (TextView) mControllerView.findViewById(R.id.tv_speed);
        speedGroup = (RadioGroup) mControllerView.findViewById(R.id.speedRG);
        nextView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        attendView.setOnClickListener(this);
        speedText.setOnClickListener(this);
        mControllerView.findViewById(R.id.iv_more).setOnClickListener(this);

        mControllerView.findViewById(R.id.iv_more).setOnClickListener(this);

        speedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button maps to a fixed rate. An unknown id leaves speed unchanged but still
                // refreshes the text, notifies the listener and closes the panel.
                switch (checkedId) {
                    case R.id.rb_first:
                        speed = 2f;
                        break;
                    case R.id.rb_second:
                        speed = 1.5f;
                        break;
                    case R.id.rb_third:
                        speed = 1.2f;
                        break;
                    case R.id.rb_forth:
                        speed = 1f;
                        break;
                    case R.id.rb_fifth:
                        speed = 0.8f;
                        break;
                }

                updateSpeedText();

                if (controlListener != null) {
                    controlListener.onSpeedChanged(speed);
                }

                hideSpeedPanel();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The superclass handles its own controls first, then the custom ids are matched here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_next:
                // Cancels any pending countdown message so a manual skip does not also trigger a
                // second onNextVideo.
                countDownHandler.removeMessages(0);
                if (controlListener != null) {
                    controlListener.onNextVideo();
                }
                break;
            case R.id.tv_speed:
                // speedPanelReady starts true and is false while a panel animation runs. Taps during
                // an animation are ignored, so the open and close animations never overlap.
                if (speedPanelReady) {
                    showSpeedPanel();
                }
                break;
            case R.id.iv_more:
                if (controlListener != null) {
                    controlListener.onMoreClick();
                }
                break;
            case R.id.avatarIv:
                if (controlListener != null) {
                    controlListener.onAvatarClick();
                    // Full screen is toggled only when a listener is attached, after the listener
                    // has been notified.
                    doStartStopFullScreen();
                }
                break;
            case R.id.attendIv:
                // Only the first tap marks the item attended, swaps the icon and plays the
                // animation.
                if (!attended) {
                    attended = true;
                    attendView.setImageResource(R.drawable.ic_attended);
                    playAttendAnimation(attendView);
                }
                break;
        }
    }

    public void setControllListener(VideoControlListener listener) {
        this.controlListener = listener;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
        // Disables the next button when no next video exists. This needs nextView, so initView
        // must have run.
        this.nextView.setEnabled(hasNext);
    }

    public void setIsAttend(Project project) {
        // Reloads attended for each project. The icon is reset to the plus image and shown only if
        // the project is not yet attended.
        this.attended = project.isAttended();
        attendView.setImageResource(R.drawable.ic_plus);
        DataBindingUtil.loadImage(avatarView, project.getHeadImg(),
                getContext().getDrawable(R.drawable.ic_portrait_default),
                getContext().getDrawable(R.drawable.ic_portrait_default), "centerCrop");
        if (attended) {
            attendView.setVisibility(INVISIBLE);
        } else {
            attendView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // Any state change cancels a pending countdown, so pausing or replaying during the
        // countdown stops auto-advance. Only completion starts a new one.
        countDownHandler.removeMessages(0);
        // 5: playback completed
        if (playState == 5) {
            if(hasNext){
                countDown = 5;
                countDownHandler.sendEmptyMessage(0);
            }else{
                countDownText.setText("重新播放");
            }
        }
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
        updateSpeedText();
        // RadioGroup.check fires the checked-change listener when the selection changes. So
        // setSpeed can also notify onSpeedChanged and run hideSpeedPanel.
        checkSpeedOption();
    }

    private void updateSpeedText() {
        // For example, 1.5f becomes "1.5X" and 1f becomes "1.0X".
        speedText.setText(speed + "X");
    }

    private void checkSpeedOption() {
        // Exact comparisons work because the values are the same literals the radio listener
        // assigns. Any other speed leaves the group's selection unchanged.
        if (speed == 2f) {
            speedGroup.check(R.id.rb_first);
        } else if (speed == 1.5f) {
            speedGroup.check(R.id.rb_second);
        } else if (speed == 1.2f) {
            speedGroup.check(R.id.rb_third);
        } else if (speed == 1f) {
            speedGroup.check(R.id.rb_forth);
        } else if (speed == 0.8f) {
            speedGroup.check(R.id.rb_fifth);
        }
    }

    private void playAttendAnimation(View attendView) {
        AnimatorSet set = new AnimatorSet();
        // The rotation (400 ms) and the scale-up from 0.9 (200 ms) start together. Both shrink
        // animations start after the rotation ends, so the whole sequence lasts about 900 ms.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(attendView, "rotation", -45f, 0f);
        rotation.setDuration(400);

        ObjectAnimator scaleStartX = ObjectAnimator.ofFloat(attendView, "scaleX", 0.9f, 1f);
        scaleStartX.setDuration(200);
        ObjectAnimator scaleStartY = ObjectAnimator.ofFloat(attendView, "scaleY", 0.9f, 1f);
        scaleStartY.setDuration(200);

        ObjectAnimator scaleEndX = ObjectAnimator.ofFloat(attendView, "scaleX", 1f, 0f);
        scaleEndX.setDuration(500);
        ObjectAnimator scaleEndY = ObjectAnimator.ofFloat(attendView, "scaleY", 1f, 0f);
        scaleEndY.setDuration(500);

        set.play(rotation).with(scaleStartX).with(scaleStartY).before(scaleEndX).before(scaleEndY);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Resets the transforms after the view shrinks to 0 and hides it. Without this, a
                // later setIsAttend would show it shrunk and rotated.
                attendView.setRotation(0);
                attendView.setScaleX(1);
                attendView.setScaleY(1);
                attendView.setVisibility(INVISIBLE);
            }
        });
        set.start();

        // The listener is told when the animation starts, not when it ends.
        if (controlListener != null) {
            controlListener.onAttendAnimated();
        }
    }

    public interface VideoControlListener {
        void onNextVideo();

        void onSpeedChanged(Float speed);

        void onMoreClick();

        void onAvatarClick();

        void onAttendAnimated();

        void onStopFullScreen();
    }

    @Override
    public void stopFullScreenFromUser() {
        super.stopFullScreenFromUser();
        // Leaving full screen re-enables next. It also detaches the listener after
        // onStopFullScreen, so later controller events reach no one until a listener is set again.
        setHasNext(true);
        if (controlListener != null) {
            controlListener.onStopFullScreen();
            setControllListener(null);
        }
        q.setVisibility(View.GONE);
    }

    private ValueAnimator animateLayoutWidth(View view, int fromWidth, int toWidth) {
        // Each animated int is written into the view's layout width. Callers attach their own end
        // listener and call start.
        ValueAnimator animator = ValueAnimator.ofInt(fromWidth, toWidth);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.width = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });

        return animator;
    }
}
