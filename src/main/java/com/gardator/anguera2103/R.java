package com.gardator.anguera2103;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int aliceblue = 2131034139;
        public static final int anguera_blue = 2131034142;
        public static final int anguera_blue2 = 2131034143;
        public static final int anguera_blue_dark = 2131034144;
        public static final int anguera_light = 2131034145;
        public static final int anguera_orange = 2131034146;
        public static final int antiquewhite = 2131034147;
        public static final int aqua = 2131034148;
        public static final int aquamarine = 2131034149;
        public static final int azure = 2131034150;
        public static final int beige = 2131034155;
        public static final int bisque = 2131034156;
        public static final int black = 2131034157;
        public static final int blanchedalmond = 2131034158;
        public static final int blue = 2131034159;
        public static final int blue_menu = 2131034160;
        public static final int blue_selection = 2131034161;
        public static final int blueviolet = 2131034162;
        public static final int brown = 2131034169;
        public static final int btn_text_disabled = 2131034170;
        public static final int btn_text_enabled = 2131034171;
        public static final int burlywood = 2131034172;
        public static final int cadetblue = 2131034175;
        public static final int chartreuse = 2131034182;
        public static final int chocolate = 2131034183;
        public static final int colorAccent = 2131034184;
        public static final int colorPrimary = 2131034185;
        public static final int colorPrimaryDark = 2131034186;
        public static final int coral = 2131034187;
        public static final int cornflowerblue = 2131034188;
        public static final int cornsilk = 2131034189;
        public static final int crimson = 2131034190;
        public static final int cyan = 2131034191;
        public static final int darkblue = 2131034192;
        public static final int darkcyan = 2131034193;
        public static final int darkgoldenrod = 2131034194;
        public static final int darkgray = 2131034195;
        public static final int darkgreen = 2131034196;
        public static final int darkgrey = 2131034197;
        public static final int darkkhaki = 2131034198;
        public static final int darkmagenta = 2131034199;
        public static final int darkolivegreen = 2131034200;
        public static final int darkorange = 2131034201;
        public static final int darkorchid = 2131034202;
        public static final int darkred = 2131034203;
        public static final int darksalmon = 2131034204;
        public static final int darkseagreen = 2131034205;
        public static final int darkslateblue = 2131034206;
        public static final int darkslategray = 2131034207;
        public static final int darkslategrey = 2131034208;
        public static final int darkturquoise = 2131034209;
        public static final int darkviolet = 2131034210;
        public static final int deeppink = 2131034211;
        public static final int deepskyblue = 2131034212;
        public static final int dimgray = 2131034255;
        public static final int dimgrey = 2131034256;
        public static final int dodgerblue = 2131034257;
        public static final int firebrick = 2131034260;
        public static final int floralwhite = 2131034261;
        public static final int forestgreen = 2131034264;
        public static final int fuchsia = 2131034265;
        public static final int gainsboro = 2131034266;
        public static final int ghostwhite = 2131034267;
        public static final int gold = 2131034268;
        public static final int goldenrod = 2131034269;
        public static final int graphBorderGreen = 2131034270;
        public static final int gray = 2131034271;
        public static final int green = 2131034272;
        public static final int greenyellow = 2131034273;
        public static final int grey = 2131034274;
        public static final int honeydew = 2131034277;
        public static final int hotpink = 2131034278;
        public static final int ic_launcher_background = 2131034279;
        public static final int indianred = 2131034280;
        public static final int indigo = 2131034281;
        public static final int ivory = 2131034282;
        public static final int khaki = 2131034283;
        public static final int labels_yellow = 2131034284;
        public static final int lavender = 2131034285;
        public static final int lavenderblush = 2131034286;
        public static final int lawngreen = 2131034287;
        public static final int lemonchiffon = 2131034288;
        public static final int lightblue = 2131034289;
        public static final int lightcoral = 2131034290;
        public static final int lightcyan = 2131034291;
        public static final int lightgoldenrodyellow = 2131034292;
        public static final int lightgray = 2131034293;
        public static final int lightgreen = 2131034294;
        public static final int lightpink = 2131034295;
        public static final int lightsalmon = 2131034296;
        public static final int lightseagreen = 2131034297;
        public static final int lightskyblue = 2131034298;
        public static final int lightslategray = 2131034299;
        public static final int lightslategrey = 2131034300;
        public static final int lightsteelblue = 2131034301;
        public static final int lightyellow = 2131034302;
        public static final int lime = 2131034303;
        public static final int limegreen = 2131034304;
        public static final int linen = 2131034305;
        public static final int magenta = 2131034738;
        public static final int maroon = 2131034739;
        public static final int mediumaquamarine = 2131034904;
        public static final int mediumblue = 2131034905;
        public static final int mediumorchid = 2131034906;
        public static final int mediumpurple = 2131034907;
        public static final int mediumseagreen = 2131034908;
        public static final int mediumslateblue = 2131034909;
        public static final int mediumspringgreen = 2131034910;
        public static final int mediumturquoise = 2131034911;
        public static final int mediumvioletred = 2131034912;
        public static final int menu_lightgray = 2131034913;
        public static final int midnightblue = 2131034914;
        public static final int mintcream = 2131034915;
        public static final int mistyrose = 2131034916;
        public static final int moccasin = 2131034917;
        public static final int navajowhite = 2131034973;
        public static final int navy = 2131034974;
        public static final int none = 2131034975;
        public static final int oldlace = 2131034978;
        public static final int olive = 2131034979;
        public static final int olivedrab = 2131034980;
        public static final int orange = 2131034981;
        public static final int orangered = 2131034982;
        public static final int orchid = 2131034983;
        public static final int palegoldenrod = 2131034984;
        public static final int palegreen = 2131034985;
        public static final int paleturquoise = 2131034986;
        public static final int palevioletred = 2131034987;
        public static final int papayawhip = 2131034988;
        public static final int peachpuff = 2131034989;
        public static final int peru = 2131034990;
        public static final int pink = 2131034991;
        public static final int plum = 2131034992;
        public static final int powderblue = 2131034993;
        public static final int purple = 2131035002;
        public static final int red = 2131035003;
        public static final int right_text = 2131035004;
        public static final int rosybrown = 2131035007;
        public static final int royalblue = 2131035008;
        public static final int saddlebrown = 2131035009;
        public static final int salmon = 2131035010;
        public static final int sandybrown = 2131035011;
        public static final int seagreen = 2131035012;
        public static final int seashell = 2131035013;
        public static final int sienna = 2131035018;
        public static final int silver = 2131035019;
        public static final int skyblue = 2131035020;
        public static final int slateblue = 2131035021;
        public static final int slategray = 2131035022;
        public static final int slategrey = 2131035023;
        public static final int snow = 2131035024;
        public static final int spinnerDivider = 2131035025;
        public static final int springgreen = 2131035026;
        public static final int steelblue = 2131035027;
        public static final int tan = 2131035034;
        public static final int teal = 2131035035;
        public static final int text_shadow = 2131035036;
        public static final int thistle = 2131035037;
        public static final int tomato = 2131035038;
        public static final int transparent = 2131035041;
        public static final int turquoise = 2131035042;
        public static final int violet = 2131035043;
        public static final int wheat = 2131035044;
        public static final int white = 2131035045;
        public static final int whitesmoke = 2131035046;
        public static final int yellow = 2131035047;
        public static final int yellowgreen = 2131035048;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int dialog_message_height = 2131099792;
        public static final int dialog_title_height = 2131099793;
        public static final int fab_margin = 2131099796;
        public static final int nav_header_height = 2131100427;
        public static final int nav_header_vertical_spacing = 2131100428;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ar_ae = 2131165304;
        public static final int area_gray_1 = 2131165305;
        public static final int baseline_location_on_24 = 2131165308;
        public static final int border_dark = 2131165310;
        public static final int border_red = 2131165311;
        public static final int btn_close_dark = 2131165316;
        public static final int btn_close_red = 2131165317;
        public static final int btn_confirm = 2131165318;
        public static final int btn_gray_1 = 2131165319;
        public static final int btn_oval = 2131165321;
        public static final int btn_small_simple = 2131165326;
        public static final int cs_cz = 2131165328;
        public static final int de_de = 2131165329;
        public static final int en_us = 2131165335;
        public static final int es_es = 2131165336;
        public static final int fr_fr = 2131165337;
        public static final int he_il = 2131165338;
        public static final int hr_hr = 2131165339;
        public static final int ic_baseline_area_24 = 2131165341;
        public static final int ic_baseline_bar_chart_24 = 2131165342;
        public static final int ic_baseline_continent_24 = 2131165343;
        public static final int ic_baseline_delete_forever_24 = 2131165344;
        public static final int ic_baseline_heart_24 = 2131165345;
        public static final int ic_baseline_location_on_24 = 2131165346;
        public static final int ic_baseline_location_quest_24 = 2131165347;
        public static final int ic_baseline_map2_24 = 2131165348;
        public static final int ic_baseline_map_24 = 2131165349;
        public static final int ic_baseline_menu_book_24 = 2131165350;
        public static final int ic_baseline_not_listed_location_24 = 2131165351;
        public static final int ic_baseline_star_24 = 2131165352;
        public static final int ic_baseline_star_outline_24 = 2131165353;
        public static final int ic_baseline_terrain_24 = 2131165354;
        public static final int ic_expand_less_32dp = 2131165363;
        public static final int ic_expand_more_32dp = 2131165364;
        public static final int ic_launcher_background = 2131165366;
        public static final int ic_launcher_foreground = 2131165367;
        public static final int ic_menu_book = 2131165371;
        public static final int ic_menu_camera = 2131165372;
        public static final int ic_menu_download = 2131165374;
        public static final int ic_menu_gallery = 2131165375;
        public static final int ic_menu_history = 2131165376;
        public static final int ic_menu_insert_link_24 = 2131165377;
        public static final int ic_menu_manage = 2131165378;
        public static final int ic_menu_more = 2131165380;
        public static final int ic_menu_rate = 2131165383;
        public static final int ic_menu_refresh = 2131165384;
        public static final int ic_menu_send = 2131165385;
        public static final int ic_menu_share = 2131165386;
        public static final int ic_menu_slideshow = 2131165387;
        public static final int ic_menu_warning = 2131165388;
        public static final int ic_menu_web = 2131165389;
        public static final int ic_menu_youtube = 2131165390;
        public static final int ic_warning = 2131165396;
        public static final int it_it = 2131165397;
        public static final int ja_jp = 2131165398;
        public static final int ko_kr = 2131165399;
        public static final int leo13 = 2131165400;
        public static final int line_down = 2131165401;
        public static final int menu_pic = 2131165425;
        public static final int ml_in = 2131165426;
        public static final int pl_pl = 2131165487;
        public static final int pt_br = 2131165489;
        public static final int ru_ru = 2131165491;
        public static final int side_nav_bar = 2131165494;
        public static final int transparent = 2131165498;
        public static final int uk_ua = 2131165500;
        public static final int zh_cn = 2131165501;

        private drawable() {
        }
    }

    public static final class font {
        public static final int sublima_extrabold = 2131230720;
        public static final int sublima_light = 2131230721;

        private font() {
        }
    }

    public static final class id {
        public static final int WarningBtn = 2131296270;
        public static final int YouTubeBtn = 2131296271;
        public static final int action_search = 2131296325;
        public static final int action_share = 2131296326;
        public static final int backLayout = 2131296347;
        public static final int btnGraph = 2131296359;
        public static final int btn_dialog_cancel = 2131296360;
        public static final int btn_dialog_ok = 2131296361;
        public static final int bubble_description = 2131296362;
        public static final int bubble_image = 2131296363;
        public static final int bubble_moreinfo = 2131296364;
        public static final int bubble_subdescription = 2131296365;
        public static final int bubble_title = 2131296366;
        public static final int cleanRecentBtn = 2131296384;
        public static final int closeBtn = 2131296389;
        public static final int confirmBtn = 2131296393;
        public static final int container = 2131296396;
        public static final int content = 2131296397;
        public static final int contentLayout = 2131296398;
        public static final int contentText = 2131296400;
        public static final int contentTextView = 2131296401;
        public static final int controls = 2131296404;
        public static final int date = 2131296414;
        public static final int dialogFrame = 2131296427;
        public static final int dialogTitleLayout = 2131296428;
        public static final int dialogTitleTextView = 2131296429;
        public static final int drawer_layout = 2131296446;
        public static final int extraLayout = 2131296465;
        public static final int gridView1 = 2131296488;
        public static final int imageView = 2131296505;
        public static final int imageView1 = 2131296506;
        public static final int inputText = 2131296511;
        public static final int item_content = 2131296516;
        public static final int links = 2131296528;
        public static final int links_content = 2131296529;
        public static final int links_icon = 2131296530;
        public static final int links_layout = 2131296531;
        public static final int mapResultsLayout = 2131296535;
        public static final int mapResultsList = 2131296536;
        public static final int mapview = 2131296537;
        public static final int menuAppTitle = 2131296563;
        public static final int menuAppVersion = 2131296564;
        public static final int message_458 = 2131296566;
        public static final int messagesList = 2131296567;
        public static final int messages_map = 2131296568;
        public static final int nav_download_all = 2131296602;
        public static final int nav_extra_content = 2131296603;
        public static final int nav_gallery = 2131296604;
        public static final int nav_history = 2131296605;
        public static final int nav_rate = 2131296606;
        public static final int nav_settings = 2131296607;
        public static final int nav_share = 2131296608;
        public static final int nav_slideshow = 2131296609;
        public static final int nav_view = 2131296610;
        public static final int nav_web_link = 2131296611;
        public static final int nav_youtube_link = 2131296612;
        public static final int prayer_1 = 2131296668;
        public static final int prayer_2 = 2131296669;
        public static final int readBtn = 2131296675;
        public static final int recentSearchesList = 2131296676;
        public static final int searchAdvice = 2131296696;
        public static final int searchBarGraph = 2131296697;
        public static final int searchLayout = 2131296698;
        public static final int searchList = 2131296699;
        public static final int searchTitle = 2131296700;
        public static final int settingsLayout = 2131296714;
        public static final int shareBtn = 2131296715;
        public static final int shareLinkBtn = 2131296716;
        public static final int swipeContainer = 2131296755;
        public static final int text_dialog = 2131296778;
        public static final int title = 2131296789;
        public static final int toolbar = 2131296793;
        public static final int webView = 2131296819;
        public static final int yearSpinner = 2131296829;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int app_bar_main = 2131492893;
        public static final int bubble = 2131492895;
        public static final int content_main = 2131492896;
        public static final int dialog_advice = 2131492913;
        public static final int dialog_info = 2131492914;
        public static final int dialog_input = 2131492915;
        public static final int lang_settings = 2131492918;
        public static final int message_item = 2131492938;
        public static final int nav_header_main = 2131492971;
        public static final int recent_search_item = 2131492978;
        public static final int years_spinner_item = 2131492983;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131623936;
        public static final int main = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_download_all = 2131820573;
        public static final int action_refresh = 2131820574;
        public static final int action_settings = 2131820575;
        public static final int app_name = 2131820577;
        public static final int association = 2131820579;
        public static final int channel_description = 2131820606;
        public static final int channel_name = 2131820607;
        public static final int communicate = 2131820612;
        public static final int connect_to_get_msg_all_ln = 2131820614;
        public static final int consacration_content = 2131820615;
        public static final int consacration_title = 2131820616;
        public static final int downloading_year = 2131820618;
        public static final int downloading_year_failed = 2131820619;
        public static final int exorcism_leo_XIII = 2131820622;
        public static final int exorcism_leo_XIII_title = 2131820623;
        public static final int extra_content_title = 2131820625;
        public static final int history = 2131820643;
        public static final int historyContent = 2131820644;
        public static final int internet_not_connected = 2131820646;
        public static final int link = 2131820648;
        public static final int link_content = 2131820649;
        public static final int links = 2131820650;
        public static final int message_458_title = 2131820694;
        public static final int messages_map_title = 2131820695;
        public static final int msg_download_all_messages = 2131820696;
        public static final int nav_header_title = 2131820760;
        public static final int navigation_drawer_close = 2131820761;
        public static final int navigation_drawer_open = 2131820762;
        public static final int prayers = 2131820769;
        public static final int rate_app = 2131820771;
        public static final int recent_searches = 2131820772;
        public static final int report_issue_message = 2131820773;
        public static final int report_issue_title = 2131820774;
        public static final int results = 2131820775;
        public static final int search_hint = 2131820778;
        public static final int search_result = 2131820780;
        public static final int searching = 2131820782;
        public static final int share = 2131820789;
        public static final int share_app = 2131820790;
        public static final int share_app_on_msg = 2131820791;
        public static final int thanks_feedback = 2131820797;
        public static final int updated = 2131820800;
        public static final int web = 2131820801;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886091;
        public static final int AppTheme_AppBarOverlay = 2131886092;
        public static final int AppTheme_NoActionBar = 2131886093;
        public static final int AppTheme_PopupOverlay = 2131886094;

        private style() {
        }
    }

    public static final class xml {
        public static final int locales_config = 2132017152;
        public static final int provider_paths = 2132017153;
        public static final int searchable = 2132017154;

        private xml() {
        }
    }
}
