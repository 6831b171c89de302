package com.braridor.flutuante;

public final class R {
    public static final class id {
        public static final int actionButton = 2131361929;
        public static final int actionLayout = 2131362327;
        public static final int brandText = 2131362630;
        public static final int buttonLayout = 2131362150;
        public static final int cardLayout = 2131362303;
        public static final int contentLayout = 2131362330;
        public static final int deviceCard = 2131362758;
        public static final int deviceIcon = 2131361870;
        public static final int deviceSubtitleText = 2131362759;
        public static final int deviceTitleText = 2131361871;
        public static final int descriptionText = 2131362674;
        public static final int exo_close = 2131362369;
        public static final int firstActionText = 2131362687;
        public static final int footerLayout = 2131362321;
        public static final int hintText = 2131362686;
        public static final int iconContainer = 2131361869;
        public static final int infoIcon = 2131362198;
        public static final int infoText = 2131362238;
        public static final int innerLayout = 2131362322;
        public static final int logoImage = 2131362186;
        public static final int modelText = 2131362149;
        public static final int playerView = 2131362483;
        public static final int progressBar = 2131362492;
        public static final int rootLayout = 2131362266;
        public static final int seekBar = 2131362537;
        public static final int secondActionText = 2131362695;
        public static final int subtitleText = 2131362684;
        public static final int titleText = 2131362666;
    }

    public static final class layout {
        public static final int activity_main = 2131558477;
        public static final int activity_otimizar = 2131558532;
        public static final int activity_player = 2131558533;
        public static final int activity_seudispositivo = 2131558539;
    }

    public static final class string {
        public static final int app_name = 2131820827;
        public static final int text_104 = 2131820851;
        public static final int text_105 = 2131820852;
        public static final int text_106 = 2131820853;
        public static final int text_107 = 2131820854;
        public static final int text_108 = 2131820855;
        public static final int text_83 = 2131820824;
        public static final int text_84 = 2131820825;
        public static final int text_85 = 2131820826;
        public static final int text_86 = 2131820822;
    }

    public static final class style {
        public static final int ProjectAppTheme = 2131886613;
    }
}
