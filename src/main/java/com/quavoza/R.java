package com.quavoza;

public final class R {
    private R() {}

    public static final class attr {

        private attr() {}

        public static final int layoutManager = 2130968934;
        public static final int reverseLayout = 2130969128;
        public static final int spanCount = 2130969181;
        public static final int stackFromEnd = 2130969189;
    }

    public static final class color {

        private color() {}
        public static final int accent_color = 2131099672;
        public static final int dark_color = 2131099765;
        public static final int light_color = 2131099817;
        public static final int primary_color = 2131099909;
        public static final int primary_color_dark = 2131099910;
    }

    public static final class dimen {

        private dimen() {}
        public static final int alphabet_padding = 2131165265;
        public static final int alphabet_width = 2131165266;
        public static final int empty_space = 2131165473;
        public static final int font_large = 2131165502;
        public static final int font_medium = 2131165503;
        public static final int font_small = 2131165504;
        public static final int font_x_large = 2131165505;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165515;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165516;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165517;
        public static final int large_space = 2131165521;
        public static final int line_space = 2131165526;
        public static final int medium_space = 2131165564;
        public static final int small_space = 2131165758;
        public static final int xlarge_space = 2131165894;
        public static final int xxlarge_space = 2131165895;
    }

    public static final class drawable {

        private drawable() {}
        public static final int alphabet_background_color = 2131230813;
        public static final int bubble = 2131230829;
        public static final int handle = 2131230950;
    }

    public static final class id {

        private id() {}
        public static final int alphabet = 2131361865;
        public static final int fastscroller_bubble = 2131362101;
        public static final int fastscroller_handle = 2131362102;
        public static final int item_touch_helper_previous_elevation = 2131362169;
        public static final int tv_word = 2131362498;
    }

    public static final class layout {

        private layout() {}
        public static final int fast_scroller = 2131558495;
        public static final int item_alphabet_layout = 2131558498;
    }

    public static final class string {

        private string() {}
        public static final int app_name = 2131886121;
    }

    public static final class styleable {

        private styleable() {}

        public static final int[] RecyclerView = { 16842948, 16842987, 16842993, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968934, 2130969128, 2130969181, 2130969189 };
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
