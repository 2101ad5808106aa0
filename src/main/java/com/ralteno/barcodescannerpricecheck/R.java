package com.ralteno.barcodescannerpricecheck;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int file_paths = 2132017152;
        public static final int provider_paths = 2132017154;

        private xml() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131886089;
        public static final int AppTheme_AdAttribution = 2131886090;
        public static final int TranslucentTheme = 2131886815;

        private style() {
        }
    }

    public static final class string {
        public static final int ad_attribution = 2131820571;
        public static final int app_id = 2131820573;
        public static final int app_name = 2131820574;
        public static final int banner_footer = 2131820577;
        public static final int create_edit = 2131820607;
        public static final int default_web_client_id = 2131820608;
        public static final int drawer_close = 2131820609;
        public static final int drawer_open = 2131820610;
        public static final int gcm_defaultSenderId = 2131820619;
        public static final int google_api_key = 2131820623;
        public static final int google_app_id = 2131820624;
        public static final int google_crash_reporting_api_key = 2131820625;
        public static final int google_storage_bucket = 2131820626;
        public static final int hello_blank_fragment = 2131820627;
        public static final int how_to_use = 2131820629;
        public static final int interstitial_ad = 2131820631;
        public static final int privacy = 2131820749;
        public static final int project_id = 2131820750;
        public static final int rate_us = 2131820751;
        public static final int text2 = 2131820766;
        public static final int text3 = 2131820767;
        public static final int text4 = 2131820768;

        private string() {
        }
    }

    public static final class raw {
        public static final int beep = 2131755008;

        private raw() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class menu {
        public static final int nav_menu = 2131558400;

        private menu() {
        }
    }

    public static final class layout {
        public static final int activity_all_country = 2131427356;
        public static final int activity_app_info = 2131427357;
        public static final int activity_australian = 2131427358;
        public static final int activity_canada = 2131427359;
        public static final int activity_compsearch = 2131427360;
        public static final int activity_country1 = 2131427361;
        public static final int activity_main = 2131427362;
        public static final int activity_mainrating = 2131427363;
        public static final int activity_rating = 2131427364;
        public static final int activity_result_code = 2131427365;
        public static final int activity_scan = 2131427366;
        public static final int ad_unified = 2131427367;
        public static final int fragment_country1_fregment = 2131427386;
        public static final int fragment_wallmart = 2131427387;
        public static final int item_apps = 2131427388;
        public static final int nav_header = 2131427440;
        public static final int scanactivity_result = 2131427456;
        public static final int scanactivity_resultfault = 2131427457;
        public static final int toolbar = 2131427462;

        private layout() {
        }
    }

    public static final class id {
        public static final int adTop = 2131230791;
        public static final int ad_advertiser = 2131230792;
        public static final int ad_app_icon = 2131230793;
        public static final int ad_body = 2131230794;
        public static final int ad_call_to_action = 2131230795;
        public static final int ad_headline = 2131230796;
        public static final int ad_media = 2131230797;
        public static final int ad_price = 2131230798;
        public static final int ad_stars = 2131230799;
        public static final int ad_store = 2131230800;
        public static final int ad_view_container = 2131230801;
        public static final int adbottom = 2131230802;
        public static final int adbottomr = 2131230803;
        public static final int amazonindia = 2131230812;
        public static final int amazonus = 2131230813;
        public static final int app_details = 2131230819;
        public static final int australia = 2131230823;
        public static final int barcodenumber = 2131230829;
        public static final int belowone = 2131230834;
        public static final int btn_flash = 2131230847;
        public static final int btn_refresh = 2131230848;
        public static final int buttons = 2131230850;
        public static final int cb_start_muted = 2131230856;
        public static final int colo = 2131230875;
        public static final int combtn = 2131230876;
        public static final int content = 2131230881;
        public static final int drawer_layout = 2131230922;
        public static final int dubaistor = 2131230924;
        public static final int et_serch = 2131230938;
        public static final int et_serchtype = 2131230939;
        public static final int finalresult = 2131230948;
        public static final int find_btn = 2131230949;
        public static final int fl_adplaceholder = 2131230956;
        public static final int frame = 2131230961;
        public static final int franstor = 2131230962;
        public static final int guest = 2131230973;
        public static final int header = 2131230975;
        public static final int img_vw = 2131230989;
        public static final int img_vw1 = 2131230990;
        public static final int more = 2131231051;
        public static final int moreinfo = 2131231052;
        public static final int namerow = 2131231078;
        public static final int nav_view = 2131231081;
        public static final int newo = 2131231092;
        public static final int pbrazil = 2131231116;
        public static final int philipp = 2131231119;
        public static final int price = 2131231124;
        public static final int pricerow = 2131231125;
        public static final int privacy = 2131231126;
        public static final int pro = 2131231127;
        public static final int pro_search_btn = 2131231128;
        public static final int pro_search_btn_2 = 2131231129;
        public static final int product_btn = 2131231130;
        public static final int productimage = 2131231131;
        public static final int productname = 2131231132;
        public static final int quit = 2131231135;
        public static final int rate_us = 2131231137;
        public static final int rtv = 2131231150;
        public static final int rv_list = 2131231151;
        public static final int scan_btn = 2131231156;
        public static final int scan_view = 2131231157;
        public static final int share = 2131231191;
        public static final int share_btn = 2131231192;
        public static final int shareme = 2131231195;
        public static final int simpleRatingBar = 2131231200;
        public static final int spinner = 2131231315;
        public static final int submitButton = 2131231235;
        public static final int tablayout1 = 2131231239;
        public static final int tabus = 2131231240;
        public static final int text1 = 2131231255;
        public static final int toolbar = 2131231276;
        public static final int tv_name = 2131231288;
        public static final int tv_product = 2131231289;
        public static final int tv_video_status = 2131231290;
        public static final int tvcountry = 2131231316;
        public static final int tvserch = 2131231317;
        public static final int uaestor = 2131231291;
        public static final int ukstor = 2131231292;
        public static final int usdeals = 2131231297;
        public static final int viewAll = 2131231300;
        public static final int viewPagerUs = 2131231301;
        public static final int viewpager = 2131231308;
        public static final int web = 2131231311;
        public static final int web_search_btn = 2131231312;
        public static final int webv2 = 2131231313;
        public static final int webview = 2131231314;

        private id() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ads_free = 2131165305;
        public static final int backbg = 2131165308;
        public static final int background_round_corner_edittext = 2131165309;
        public static final int barcode_icon = 2131165310;
        public static final int barcodeimage = 2131165311;
        public static final int bg1 = 2131165312;
        public static final int buttonshaped = 2131165321;
        public static final int buttonshapes1 = 2131165322;
        public static final int buttonshapes2 = 2131165323;
        public static final int buttonshapes3 = 2131165324;
        public static final int buttonshapes4 = 2131165325;
        public static final int buttonshapewal = 2131165326;
        public static final int comprice = 2131165346;
        public static final int create_button = 2131165347;
        public static final int create_qr = 2131165348;
        public static final int def_barcode = 2131165349;
        public static final int default_qr_image = 2131165350;
        public static final int fast_scan = 2131165356;
        public static final int gnt_rounded_corners_shape = 2131165357;
        public static final int help = 2131165360;
        public static final int helpn = 2131165361;
        public static final int ic_create = 2131165365;
        public static final int ic_gallery = 2131165366;
        public static final int ic_launcher_background = 2131165368;
        public static final int ic_menu = 2131165372;
        public static final int ic_result = 2131165377;
        public static final int ic_save = 2131165378;
        public static final int ic_share = 2131165380;
        public static final int ic_web1 = 2131165381;
        public static final int icon_white = 2131165382;
        public static final int icon_yellow = 2131165383;
        public static final int micro = 2131165405;
        public static final int more = 2131165406;
        public static final int more_apps = 2131165407;
        public static final int moreapp_icon = 2131165408;
        public static final int moreinfo_btn = 2131165409;
        public static final int nature = 2131165447;
        public static final int no_imagen = 2131165449;
        public static final int privacy = 2131165462;
        public static final int product_search = 2131165463;
        public static final int roundbutton = 2131165464;
        public static final int save_button = 2131165465;
        public static final int scan_button = 2131165466;
        public static final int search = 2131165467;
        public static final int share = 2131165468;
        public static final int share_icon = 2131165469;
        public static final int star = 2131165470;
        public static final int ui1 = 2131165474;
        public static final int web_search = 2131165475;
        public static final int web_searchnew = 2131165476;

        private drawable() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int colorAccent = 2131034162;
        public static final int colorPrimary = 2131034163;
        public static final int colorPrimaryDark = 2131034164;
        public static final int purple_200 = 2131034860;
        public static final int purple_500 = 2131034861;
        public static final int purple_700 = 2131034862;
        public static final int teal_200 = 2131034876;
        public static final int teal_700 = 2131034877;
        public static final int white = 2131034883;

        private color() {
        }
    }
}
