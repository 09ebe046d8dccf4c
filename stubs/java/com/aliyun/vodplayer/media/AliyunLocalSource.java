// Stand-in for the Aliyun player's AliyunLocalSource (com.aliyun.vodplayer.media, not served by
// Maven Central here): a video address with a title.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    private final String mSource;
    private final String mTitle;

    private AliyunLocalSource(String source, String title) {
        mSource = source;
        mTitle = title;
    }

    public String getSource() {
        return mSource;
    }

    public String getTitle() {
        return mTitle;
    }

    public static class AliyunLocalSourceBuilder {
        private String mSource;
        private String mTitle;

        public void setSource(String source) {
            mSource = source;
        }

        public void setTitle(String title) {
            mTitle = title;
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(mSource, mTitle);
        }
    }
}
