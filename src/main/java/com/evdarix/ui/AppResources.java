/*
 * Holds integer resource identifiers, with one nested holder class per resource kind: arrays,
 * colors, drawables, fonts, view ids, layouts, menu, mipmaps, raw files, strings, styles and xml
 * files. Callers pass a field such as layout.activity_splash or id.imageView to Android APIs like
 * setContentView and findViewById, as Splash does; the ints are handles, not the resources
 * themselves. Every constructor is private and every field static, so access is always
 * AppResources.kind.name. The fields are not final, so they are not compile-time constants and
 * cannot serve as switch case labels.
 */
package com.evdarix.ui;

public final class AppResources {
    /**
     * The private constructor means the class is only a namespace of static holders and is never
     * instantiated.
     */
    private AppResources() {}
    /**
     * Array resource ids; the contents come from Resources, for example getStringArray(id) or
     * obtainTypedArray(id) with one of these fields.
     */
    public static final class array {
        private array() {}
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int preloaded_fonts = 0x7f030003;
    }
    /**
     * Color resource ids, not colors: ContextCompat.getColor(context, id) turns one into an ARGB
     * int, while passing the field straight to setBackgroundColor would paint the id value itself
     * as a color.
     */
    public static final class color {
        private color() {}
        /**
         * black and white are ids like any other; their integer values are not the colors black
         * and white.
         */
        public static int black = 0x7f060021;
        public static int nav_item_color = 0x7f0602fd;
        public static int nav_ripple_color = 0x7f0602fe;
        public static int white = 0x7f060318;
    }
    /**
     * Drawable ids for setImageResource, setBackgroundResource or ContextCompat.getDrawable. Names
     * can repeat across holders with different values: drawable.class2 is 0x7f080089 while
     * id.class2 is 0x7f0a00d4, and drawable.noin differs from id.noin, so the holder chosen
     * decides what the int refers to.
     */
    public static final class drawable {
        private drawable() {}
        public static int bg_outline_button = 0x7f08007d;
        public static int bg_pro_label = 0x7f08007e;
        public static int bg_solid_button = 0x7f08007f;
        public static int broke = 0x7f080080;
        public static int class2 = 0x7f080089;
        public static int crown_glow = 0x7f08009f;
        public static int dialog_background = 0x7f0800a9;
        public static int gp = 0x7f0800ac;
        public static int homelogo = 0x7f0800ad;
        public static int ic_ad_video = 0x7f0800ae;
        public static int ic_crown = 0x7f0800b8;
        public static int ic_launcher_background = 0x7f0800ba;
        /**
         * mipmap holds another ic_launcher_foreground (0x7f100001 against 0x7f0800bb here); the
         * two are separate resources.
         */
        public static int ic_launcher_foreground = 0x7f0800bb;
        public static int ic_lock = 0x7f0800bc;
        public static int ic_pdf = 0x7f0800c4;
        public static int infonavi = 0x7f0800c8;
        public static int item_selector = 0x7f0800c9;
        public static int lodim = 0x7f0800ca;
        public static int navibook = 0x7f080105;
        public static int navihome = 0x7f080107;
        public static int noin = 0x7f080108;
        public static int premium_bg = 0x7f080118;
        public static int splogo = 0x7f080119;
    }
    /**
     * Font resource ids, loaded into a Typeface with ResourcesCompat.getFont(context, id) and then
     * applied with setTypeface.
     */
    public static final class font {
        private font() {}
        public static int acme = 0x7f090000;
        public static int adlam_display = 0x7f090001;
        public static int afacad = 0x7f090002;
        public static int archivo_black = 0x7f090003;
        public static int b612 = 0x7f090004;
        public static int baloo = 0x7f090005;
        public static int baloo_bhaijaan = 0x7f090006;
        public static int baloo_da = 0x7f090007;
        public static int baloo_tammudu = 0x7f090008;
        public static int baloo_thambi = 0x7f090009;
        public static int bowlby_one = 0x7f09000a;
        public static int bowlby_one_sc = 0x7f09000b;
        public static int carter_one = 0x7f09000c;
        public static int days_one = 0x7f09000d;
        public static int dela_gothic_one = 0x7f09000e;
        public static int palanquin_dark = 0x7f09000f;
        public static int righteous = 0x7f090010;
        public static int tilt_warp = 0x7f090011;
        public static int titan_one = 0x7f090012;
        public static int wendy_one = 0x7f090013;
    }
    /**
     * View ids used with findViewById. Lookup is scoped to the inflated hierarchy, so an id absent
     * from the current layout yields null. The result is cast to the declared field type, so a
     * view of another class raises ClassCastException.
     */
    public static final class id {
        private id() {}
        /**
         * No_Internet comes first and has the lowest value listed (0x7f0a0007), but it is a
         * different constant from layout.no_internet (0x7f0d006e).
         */
        public static int No_Internet = 0x7f0a0007;
        public static int aaa11 = 0x7f0a000f;
        public static int aaa2 = 0x7f0a0010;
        public static int aaa3 = 0x7f0a0011;
        public static int aaa4 = 0x7f0a0012;
        public static int aaa5 = 0x7f0a0013;
        public static int aaa6 = 0x7f0a0014;
        public static int aaa7 = 0x7f0a0015;
        public static int aaa9 = 0x7f0a0016;
        public static int adView = 0x7f0a0051;
        /**
         * Splash stores this view in a LottieAnimationView field.
         */
        public static int animationView = 0x7f0a005c;
        public static int b1 = 0x7f0a0068;
        public static int b2 = 0x7f0a0069;
        public static int b3 = 0x7f0a006a;
        public static int b4 = 0x7f0a006b;
        public static int b5 = 0x7f0a006c;
        public static int b6 = 0x7f0a006d;
        public static int b7 = 0x7f0a006e;
        public static int b8 = 0x7f0a006f;
        public static int booktitle = 0x7f0a0077;
        public static int buttonLayout = 0x7f0a0083;
        public static int c1img1 = 0x7f0a0085;
        public static int c1img2 = 0x7f0a0086;
        public static int c1img3 = 0x7f0a0087;
        public static int c2img1 = 0x7f0a0088;
        public static int c2img2 = 0x7f0a0089;
        public static int c2img3 = 0x7f0a008a;
        public static int c3img1 = 0x7f0a008b;
        public static int c3img2 = 0x7f0a008c;
        public static int c3img3 = 0x7f0a008d;
        public static int c3img4 = 0x7f0a008e;
        public static int c3img5 = 0x7f0a008f;
        public static int c4img1 = 0x7f0a0090;
        public static int c4img2 = 0x7f0a0091;
        public static int c4img3 = 0x7f0a0092;
        public static int c4img4 = 0x7f0a0093;
        public static int c4img5 = 0x7f0a0094;
        public static int c5img1 = 0x7f0a0095;
        public static int c5img2 = 0x7f0a0096;
        public static int c5img3 = 0x7f0a0097;
        public static int c5img4 = 0x7f0a0098;
        public static int c5img5 = 0x7f0a0099;
        public static int c6img1 = 0x7f0a009a;
        public static int c6img2 = 0x7f0a009b;
        public static int c6img3 = 0x7f0a009c;
        public static int c6img4 = 0x7f0a009d;
        public static int c6img5 = 0x7f0a009e;
        public static int c6img6 = 0x7f0a009f;
        public static int c6img7 = 0x7f0a00a0;
        public static int c6img8 = 0x7f0a00a1;
        public static int c7img1 = 0x7f0a00a2;
        public static int c7img2 = 0x7f0a00a3;
        public static int c7img3 = 0x7f0a00a4;
        public static int c7img4 = 0x7f0a00a5;
        public static int c7img5 = 0x7f0a00a6;
        public static int c7img6 = 0x7f0a00a7;
        public static int c7img7 = 0x7f0a00a8;
        public static int c7img8 = 0x7f0a00a9;
        public static int c8img1 = 0x7f0a00aa;
        public static int c8img2 = 0x7f0a00ab;
        public static int c8img3 = 0x7f0a00ac;
        public static int c8img4 = 0x7f0a00ad;
        public static int c8img5 = 0x7f0a00ae;
        public static int c8img6 = 0x7f0a00af;
        public static int c8img7 = 0x7f0a00b0;
        public static int c8img8 = 0x7f0a00b1;
        public static int cb1 = 0x7f0a00b7;
        public static int cbn6 = 0x7f0a00b8;
        public static int ccc11 = 0x7f0a00b9;
        public static int ccc2 = 0x7f0a00ba;
        public static int ccc3 = 0x7f0a00bb;
        public static int ccc4 = 0x7f0a00bc;
        public static int ccc5 = 0x7f0a00bd;
        public static int ccc6 = 0x7f0a00be;
        public static int ccc7 = 0x7f0a00bf;
        public static int ccc9 = 0x7f0a00c0;
        public static int cct6 = 0x7f0a00c1;
        public static int ce1 = 0x7f0a00c2;
        public static int ce6 = 0x7f0a00c3;
        public static int ceg6 = 0x7f0a00c4;
        public static int cg6 = 0x7f0a00ca;
        public static int cit6 = 0x7f0a00d2;
        public static int class1 = 0x7f0a00d3;
        public static int class2 = 0x7f0a00d4;
        public static int class3 = 0x7f0a00d5;
        public static int class4 = 0x7f0a00d6;
        public static int class5 = 0x7f0a00d7;
        public static int class6 = 0x7f0a00d8;
        public static int class7 = 0x7f0a00d9;
        public static int class8 = 0x7f0a00da;
        public static int classmain = 0x7f0a00db;
        public static int classs = 0x7f0a00dc;
        public static int cm1 = 0x7f0a00e2;
        public static int cn6 = 0x7f0a00e3;
        public static int connectButton = 0x7f0a00e7;
        public static int crown7 = 0x7f0a00f2;
        public static int crown8 = 0x7f0a00f3;
        public static int crown9 = 0x7f0a00f4;
        public static int csj6 = 0x7f0a00f5;
        public static int descriptionText = 0x7f0a0102;
        /**
         * dialog_cancel, dialog_image, dialog_message and dialog_watch_ad are view ids. They
         * resolve only within a hierarchy that contains them, so they must be looked up on the
         * inflated dialog view rather than on the activity.
         */
        public static int dialog_cancel = 0x7f0a0109;
        public static int dialog_image = 0x7f0a010a;
        public static int dialog_message = 0x7f0a010b;
        public static int dialog_watch_ad = 0x7f0a010c;
        public static int dimContent = 0x7f0a010d;
        public static int framehome = 0x7f0a0141;
        public static int ggg1 = 0x7f0a0144;
        public static int ggg2 = 0x7f0a0145;
        public static int ggg3 = 0x7f0a0146;
        public static int gl1 = 0x7f0a0149;
        public static int gl2 = 0x7f0a014a;
        public static int gl3 = 0x7f0a014b;
        public static int gl4 = 0x7f0a014c;
        public static int gl5 = 0x7f0a014d;
        public static int gl6 = 0x7f0a014e;
        public static int gl7 = 0x7f0a014f;
        public static int gl8 = 0x7f0a0150;
        public static int gridLayout = 0x7f0a0155;
        public static int groupsub = 0x7f0a0159;
        public static int h1 = 0x7f0a015a;
        /**
         * Names sort as text, so h10 precedes h2 here and has the lower value (0x7f0a015b against
         * 0x7f0a015c); numeric suffixes say nothing about id order.
         */
        public static int h10 = 0x7f0a015b;
        public static int h2 = 0x7f0a015c;
        public static int h3 = 0x7f0a015d;
        public static int h4 = 0x7f0a015e;
        public static int h5 = 0x7f0a015f;
        public static int h6 = 0x7f0a0160;
        public static int h7 = 0x7f0a0161;
        public static int h8 = 0x7f0a0162;
        public static int h9 = 0x7f0a0163;
        public static int hb1 = 0x7f0a0165;
        public static int hb10 = 0x7f0a0166;
        public static int hb11 = 0x7f0a0167;
        public static int hb12 = 0x7f0a0168;
        public static int hb13 = 0x7f0a0169;
        public static int hb2 = 0x7f0a016a;
        public static int hb3 = 0x7f0a016b;
        public static int hb4 = 0x7f0a016c;
        public static int hb5 = 0x7f0a016d;
        public static int hb6 = 0x7f0a016e;
        public static int hb7 = 0x7f0a016f;
        public static int hb8 = 0x7f0a0170;
        public static int hb9 = 0x7f0a0171;
        public static int hbook1 = 0x7f0a0172;
        public static int hhh1 = 0x7f0a0174;
        public static int hhh2 = 0x7f0a0175;
        public static int hhh3 = 0x7f0a0176;
        public static int hhh4 = 0x7f0a0177;
        public static int hhh5 = 0x7f0a0178;
        public static int home = 0x7f0a017b;
        public static int horizontalScrollView = 0x7f0a017f;
        public static int hs1 = 0x7f0a0181;
        public static int hs2 = 0x7f0a0182;
        public static int hs3 = 0x7f0a0183;
        public static int hs4 = 0x7f0a0184;
        public static int hs5 = 0x7f0a0185;
        public static int hs6 = 0x7f0a0186;
        public static int hs7 = 0x7f0a0187;
        public static int hs8 = 0x7f0a0188;
        public static int hss1 = 0x7f0a0189;
        public static int hss2 = 0x7f0a018a;
        public static int hss3 = 0x7f0a018b;
        public static int hss4 = 0x7f0a018c;
        public static int hss5 = 0x7f0a018d;
        public static int hss6 = 0x7f0a018e;
        public static int hss7 = 0x7f0a018f;
        public static int hss8 = 0x7f0a0190;
        public static int hsss1 = 0x7f0a0191;
        public static int hsss10 = 0x7f0a0192;
        public static int hsss2 = 0x7f0a0193;
        public static int hsss3 = 0x7f0a0194;
        public static int hsss4 = 0x7f0a0195;
        public static int hsss5 = 0x7f0a0196;
        public static int hsss6 = 0x7f0a0197;
        public static int hsss7 = 0x7f0a0198;
        public static int hsss8 = 0x7f0a0199;
        public static int hsss9 = 0x7f0a019a;
        public static int iii1 = 0x7f0a01a1;
        public static int iii2 = 0x7f0a01a2;
        public static int iii3 = 0x7f0a01a3;
        public static int iii4 = 0x7f0a01a4;
        public static int iii5 = 0x7f0a01a5;
        /**
         * Splash looks up imageView, textView, textView2, animationView and main after inflating
         * activity_splash.
         */
        public static int imageView = 0x7f0a01a7;
        public static int info = 0x7f0a01ab;
        public static int jjj1 = 0x7f0a01b0;
        public static int jjj2 = 0x7f0a01b1;
        public static int jjj3 = 0x7f0a01b2;
        public static int jjj4 = 0x7f0a01b3;
        public static int jjj5 = 0x7f0a01b4;
        public static int lock9 = 0x7f0a01c3;
        public static int m1 = 0x7f0a01c5;
        public static int m2 = 0x7f0a01c6;
        public static int m3 = 0x7f0a01c7;
        /**
         * Ids are not consecutive: m3 is 0x7f0a01c7 and m4 is 0x7f0a01c9, so adding one to an id
         * does not yield the next view.
         */
        public static int m4 = 0x7f0a01c9;
        public static int m5 = 0x7f0a01ca;
        public static int m6 = 0x7f0a01cb;
        public static int m7 = 0x7f0a01cc;
        public static int m8 = 0x7f0a01cd;
        /**
         * Splash assigns main to a ConstraintLayout field, so the view with this id in
         * activity_splash must be a ConstraintLayout or the assignment fails with
         * ClassCastException.
         */
        public static int main = 0x7f0a01ce;
        public static int messageButton = 0x7f0a01ea;
        public static int motherLayout = 0x7f0a01f3;
        public static int nameText = 0x7f0a020d;
        public static int navi = 0x7f0a020e;
        public static int noin = 0x7f0a021b;
        public static int nonetDescription = 0x7f0a021d;
        public static int nonetTitle = 0x7f0a021e;
        public static int pdfLoadingText = 0x7f0a0244;
        public static int pdfProgressBar = 0x7f0a0245;
        public static int pdfView = 0x7f0a0246;
        /**
         * Shares its name with raw.pdflotie (0x7f120003) but is a view id (0x7f0a0247); the raw
         * one is read as a file, while this one is looked up as a view.
         */
        public static int pdflotie = 0x7f0a0247;
        public static int premiumText7 = 0x7f0a024d;
        public static int premiumText8 = 0x7f0a024e;
        public static int premiumText9 = 0x7f0a024f;
        public static int privacyNotice = 0x7f0a0251;
        public static int proLabel = 0x7f0a0252;
        public static int profileImage = 0x7f0a0253;
        public static int retry_button = 0x7f0a025c;
        public static int s1 = 0x7f0a0266;
        public static int s10 = 0x7f0a0267;
        public static int s11 = 0x7f0a0268;
        public static int s12 = 0x7f0a0269;
        public static int s13 = 0x7f0a026a;
        public static int s2 = 0x7f0a026b;
        public static int s3 = 0x7f0a026c;
        public static int s4 = 0x7f0a026d;
        public static int s5 = 0x7f0a026e;
        public static int s6 = 0x7f0a026f;
        public static int s7 = 0x7f0a0270;
        public static int s8 = 0x7f0a0271;
        public static int s9 = 0x7f0a0272;
        public static int sb1 = 0x7f0a0276;
        public static int sb2 = 0x7f0a0277;
        public static int sb3 = 0x7f0a0278;
        public static int sb4 = 0x7f0a0279;
        public static int sb5 = 0x7f0a027a;
        public static int scrollView = 0x7f0a0280;
        public static int scrollcls3 = 0x7f0a0282;
        public static int scrollcls4 = 0x7f0a0283;
        public static int scrollcls5 = 0x7f0a0284;
        public static int scrollcls6 = 0x7f0a0285;
        public static int scrollcls7 = 0x7f0a0286;
        public static int scrollcls8 = 0x7f0a0287;
        public static int shimmerCrown7 = 0x7f0a0297;
        public static int shimmerCrown8 = 0x7f0a0298;
        public static int shimmerCrown9 = 0x7f0a0299;
        public static int textView = 0x7f0a02d6;
        public static int textView2 = 0x7f0a02d7;
        public static int toolbar = 0x7f0a02e6;
        /**
         * x1 to x14, s1 to s13, hb1 to hb13 and similar numbered families are separate fields.
         * Code that needs them as a sequence has to list each one, since Java cannot index these
         * fields by number short of reflection.
         */
        public static int x1 = 0x7f0a030e;
        public static int x10 = 0x7f0a030f;
        public static int x11 = 0x7f0a0310;
        public static int x12 = 0x7f0a0311;
        public static int x13 = 0x7f0a0312;
        public static int x14 = 0x7f0a0313;
        public static int x2 = 0x7f0a0314;
        public static int x3 = 0x7f0a0315;
        public static int x4 = 0x7f0a0316;
        public static int x5 = 0x7f0a0317;
        public static int x6 = 0x7f0a0318;
        public static int x7 = 0x7f0a0319;
        public static int x8 = 0x7f0a031a;
        public static int x9 = 0x7f0a031b;
    }
    /**
     * Layout ids for setContentView or LayoutInflater.inflate; findViewById on an activity only
     * sees ids inside the layout set this way.
     */
    public static final class layout {
        private layout() {}
        public static int activity_allwork = 0x7f0d001c;
        public static int activity_allworkone = 0x7f0d001d;
        public static int activity_hscgroup = 0x7f0d001e;
        public static int activity_main = 0x7f0d001f;
        public static int activity_pdfview = 0x7f0d0020;
        /**
         * Splash calls setContentView with this id only on devices below Android 12, since it
         * returns earlier on S and above.
         */
        public static int activity_splash = 0x7f0d0021;
        public static int custom_unlock_dialog = 0x7f0d0026;
        public static int fragment_class = 0x7f0d0036;
        public static int fragment_home = 0x7f0d0037;
        public static int fragment_info = 0x7f0d0038;
        /**
         * Same letters as id.No_Internet, but a different holder and value; setContentView needs
         * this one and findViewById the other.
         */
        public static int no_internet = 0x7f0d006e;
    }
    /**
     * Menu resource id, inflated with a MenuInflater or handed to a view that accepts a menu
     * resource.
     */
    public static final class menu {
        private menu() {}
        public static int bottom_navi = 0x7f0f0000;
    }
    /**
     * Mipmap resource ids, resolved like drawables through getDrawable.
     */
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;
    }
    /**
     * Raw resource ids; openRawResource(id) returns an InputStream over the file, and
     * LottieAnimationView.setAnimation(id) accepts a raw id directly.
     */
    public static final class raw {
        private raw() {}
        public static int homelottie = 0x7f120001;
        public static int homelottie2 = 0x7f120002;
        public static int pdflotie = 0x7f120003;
    }
    /**
     * String resource ids; getString(id) returns the text. The google_* and project_id fields hold
     * only the lookup id, so the configured values must be read through Resources.
     */
    public static final class string {
        private string() {}
        public static int app_name = 0x7f13001c;
        public static int gcm_defaultSenderId = 0x7f13004b;
        public static int google_api_key = 0x7f13004c;
        public static int google_app_id = 0x7f13004d;
        public static int google_crash_reporting_api_key = 0x7f13004e;
        public static int google_storage_bucket = 0x7f13004f;
        public static int hello_blank_fragment = 0x7f130050;
        public static int project_id = 0x7f1300cb;
    }
    /**
     * Theme style ids; setTheme must run before setContentView for views inflated afterwards to
     * pick up the theme.
     */
    public static final class style {
        private style() {}
        /**
         * Theme_Homenest_Splash and Theme_Homenest are distinct ids; moving from one to the other
         * at runtime also goes through setTheme before inflation.
         */
        public static int Theme_Homenest = 0x7f140233;
        public static int Theme_Homenest_Splash = 0x7f140234;
    }
    /**
     * XML resource ids; getResources().getXml(id) returns an XmlResourceParser over the compiled
     * file.
     */
    public static final class xml {
        private xml() {}
        /**
         * backup_rules and data_extraction_rules are ids of XML files; the ints carry none of the
         * rules themselves.
         */
        public static int backup_rules = 0x7f160000;
        public static int data_extraction_rules = 0x7f160001;
    }
}
