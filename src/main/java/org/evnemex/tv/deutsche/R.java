package org.evnemex.tv.deutsche;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int bg=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int repeatable_background=0x7f020003;
    }
    public static final class id {
        public static final int action_settings=0x7f080009;
        public static final int btnBack=0x7f080006;
        public static final int btnPlayers=0x7f080008;
        public static final int lvVideos=0x7f080000;
        public static final int rlTop=0x7f080004;
        public static final int rlVideoView=0x7f080003;
        public static final int startAppBanner=0x7f080001;
        public static final int textView1=0x7f080002;
        public static final int txtTitle=0x7f080007;
        public static final int videoView1=0x7f080005;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_video_player=0x7f030001;
        public static final int list_row=0x7f030002;
    }
    public static final class menu {
        public static final int main=0x7f070000;
        public static final int video_player=0x7f070001;
    }
    public static final class string {
        public static final int action_settings=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050002;
        public static final int title_activity_video_player=0x7f050003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
