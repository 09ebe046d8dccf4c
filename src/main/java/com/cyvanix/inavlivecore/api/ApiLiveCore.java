package com.cyvanix.inavlivecore.api;

/**
 * Operations on the live room, reached through ApiLiveCoreManager, which hands out the PlayManager
 * singleton.
 */
public interface ApiLiveCore {

    /**
     * 退出直播间
     */
    public void close();

    /**
     * 控制音频 true打开 false关闭
     * @param isOpen true 打开 false 关闭
     */
    public void controlAudio(boolean isOpen);

}
