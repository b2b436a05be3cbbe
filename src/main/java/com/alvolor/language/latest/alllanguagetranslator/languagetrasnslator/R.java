package com.alvolor.language.latest.alllanguagetranslator.languagetrasnslator;

public final class R {

    public static final class anim {
        public static int fall_down = 2130771996;
        public static int layout_animation_fall_down = 2130771998;
        public static int layout_animation_scale_in = 2130771999;
        public static int scale_in_animation = 2130772021;

        private anim() {
        }
    }

    public static final class attr {
        public static int icon_imageview_actionBackgroundAlpha = 2130903651;
        public static int icon_imageview_changeSize = 2130903652;
        public static int icon_imageview_color = 2130903653;
        public static int icon_imageview_fitImage = 2130903654;
        public static int icon_imageview_isAction = 2130903655;
        public static int icon_imageview_isBitmap = 2130903656;
        public static int icon_imageview_resource = 2130903657;
        public static int icon_imageview_size = 2130903658;
        public static int icon_imageview_useColor = 2130903659;
        public static int ss_backgroundBottomColor = 2130904166;
        public static int ss_backgroundBottomDrawable = 2130904167;
        public static int ss_circleColor = 2130904168;
        public static int ss_countBackgroundColor = 2130904169;
        public static int ss_countTextColor = 2130904170;
        public static int ss_countTypeface = 2130904171;
        public static int ss_defaultIconColor = 2130904172;
        public static int ss_iconTextColor = 2130904173;
        public static int ss_iconTextSize = 2130904174;
        public static int ss_iconTextTypeface = 2130904175;
        public static int ss_reverseCurve = 2130904176;
        public static int ss_rippleColor = 2130904177;
        public static int ss_selectedIconColor = 2130904178;
        public static int ss_selectedIconTextColor = 2130904179;
        public static int ss_shadowColor = 2130904180;
        public static int ss_waveHeight = 2130904181;

        private attr() {
        }
    }

    public static final class color {
        public static int app_bg_color = 2131034141;
        public static int app_color = 2131034142;
        public static int black = 2131034147;
        public static int card_stroke_color = 2131034162;
        public static int purple_200 = 2131034948;
        public static int purple_500 = 2131034949;
        public static int purple_700 = 2131034950;
        public static int stroke_color = 2131034957;
        public static int teal_200 = 2131034964;
        public static int teal_700 = 2131034965;
        public static int text_hint_color = 2131034966;
        public static int white = 2131034984;

        private color() {
        }
    }

    public static final class drawable {
        public static int ad_bg = 2131165308;
        public static int arrow = 2131165312;
        public static int arrow_animation = 2131165313;
        public static int back_button = 2131165316;
        public static int background_ads_install = 2131165317;
        public static int boarding_bg = 2131165318;
        public static int bottom_camera = 2131165319;
        public static int bottom_drawable = 2131165320;
        public static int bottom_drawable_default = 2131165321;
        public static int bottom_sp_to_text = 2131165322;
        public static int bottom_text = 2131165323;
        public static int bottom_voice = 2131165324;
        public static int burger = 2131165333;
        public static int camera_back = 2131165334;
        public static int camera_screen_bg = 2131165335;
        public static int cancel_rate = 2131165336;
        public static int cancell = 2131165337;
        public static int consent = 2131165357;
        public static int converted_voic_bg = 2131165358;
        public static int copy_text = 2131165359;
        public static int corner_premium = 2131165360;
        public static int crop_image = 2131165361;
        public static int cross_translator = 2131165365;
        public static int custom_thumb = 2131165366;
        public static int custom_track = 2131165367;
        public static int delete = 2131165368;
        public static int dictionary_short = 2131165374;
        public static int discount_bg = 2131165375;
        public static int done = 2131165376;
        public static int downloads = 2131165377;
        public static int drop_icon = 2131165378;
        public static int exit = 2131165379;
        public static int exit_second = 2131165380;
        public static int f1_light = 2131165381;
        public static int f2_light = 2131165382;
        public static int f3_light = 2131165383;
        public static int f4_light = 2131165384;
        public static int file_translation = 2131165385;
        public static int first_splash = 2131165386;
        public static int flash_off = 2131165387;
        public static int flash_off_new = 2131165388;
        public static int flash_on = 2131165389;
        public static int flash_on_new = 2131165390;
        public static int heading = 2131165393;
        public static int home_icon = 2131165394;
        public static int ic_launcher_background = 2131165405;
        public static int ic_launcher_foreground = 2131165406;
        public static int import_gallery = 2131165426;
        public static int info = 2131165428;
        public static int info_new = 2131165429;
        public static int lang_pause = 2131165430;
        public static int lang_play = 2131165431;
        public static int language_new = 2131165432;
        public static int language_searcjh = 2131165433;
        public static int language_translator = 2131165434;
        public static int live = 2131165435;
        public static int live_dictionary = 2131165436;
        public static int live_image = 2131165437;
        public static int live_transcribe = 2131165438;
        public static int live_translaion = 2131165439;
        public static int mic = 2131165614;
        public static int more_app_new = 2131165615;
        public static int more_app_translator = 2131165616;
        public static int more_item_icon = 2131165617;
        public static int new_info = 2131165656;
        public static int new_voice_to_voice = 2131165657;
        public static int next = 2131165658;
        public static int next_more = 2131165659;
        public static int next_move = 2131165660;
        public static int normal_bg = 2131165661;
        public static int onboardin_new_bg = 2131165677;
        public static int open_camera = 2131165678;
        public static int open_gallery = 2131165679;
        public static int play_audio = 2131165680;
        public static int policy_translator = 2131165681;
        public static int pre_dialog_icon = 2131165682;
        public static int preium_text_bg = 2131165683;
        public static int premium_bg = 2131165684;
        public static int premium_new = 2131165685;
        public static int premium_neww_bg = 2131165686;
        public static int premium_text = 2131165687;
        public static int privacy_policy_new = 2131165688;
        public static int rate_bg = 2131165689;
        public static int rate_translator = 2131165690;
        public static int rating_icon = 2131165691;
        public static int rating_new = 2131165692;
        public static int reciveing_chat_bg = 2131165693;
        public static int riple_animation = 2131165694;
        public static int rotate_iamge = 2131165695;
        public static int round = 2131165696;
        public static int roundded = 2131165697;
        public static int search_lang = 2131165698;
        public static int search_word = 2131165699;
        public static int search_word_ = 2131165700;
        public static int selected_check = 2131165701;
        public static int selected_icon = 2131165702;
        public static int selected_lang_icon = 2131165703;
        public static int selected_ratting = 2131165704;
        public static int selected_vocie_tranlation = 2131165705;
        public static int selected_voice_bg = 2131165706;
        public static int send = 2131165707;
        public static int send_icon = 2131165708;
        public static int sending_bg = 2131165709;
        public static int sending_chat_bg = 2131165710;
        public static int share_new = 2131165711;
        public static int share_text = 2131165712;
        public static int skip_round_shape = 2131165713;
        public static int skipe = 2131165714;
        public static int speach_bg = 2131165715;
        public static int speak_text = 2131165716;
        public static int speech_to_text_gif = 2131165717;
        public static int splash_main_icon = 2131165718;
        public static int switch_language = 2131165719;
        public static int take_pic = 2131165720;
        public static int text_con_empty = 2131165722;
        public static int text_conversation = 2131165723;
        public static int text_round_bg = 2131165724;
        public static int text_to_text = 2131165725;
        public static int tick_new = 2131165726;
        public static int tickk = 2131165727;
        public static int top_round_bg = 2131165730;
        public static int translator_downlaod = 2131165731;
        public static int translator_how_use = 2131165732;
        public static int translator_icon = 2131165733;
        public static int translator_share = 2131165734;
        public static int un_selected_check = 2131165826;
        public static int un_selected_icon = 2131165827;
        public static int unexpand = 2131165828;
        public static int unfil_volume = 2131165829;
        public static int unselected_ratting = 2131165830;
        public static int upload_file = 2131165831;
        public static int use_case_one = 2131165832;
        public static int use_case_two = 2131165833;
        public static int user_one_bg = 2131165834;
        public static int user_two_bg = 2131165835;
        public static int voice = 2131165836;
        public static int voice_conversation = 2131165837;
        public static int voice_conversation_empty = 2131165838;
        public static int voice_to_voice = 2131165839;
        public static int volum_off = 2131165840;
        public static int warning = 2131165841;
        public static int wave = 2131165842;

        private drawable() {
        }
    }

    public static final class font {
        public static int boboto_italic = 2131230720;
        public static int inter_bold = 2131230721;
        public static int inter_medium = 2131230722;
        public static int inter_semibold = 2131230723;
        public static int roboto_black = 2131230724;
        public static int roboto_blackitalic = 2131230725;
        public static int roboto_bold = 2131230726;
        public static int roboto_bolditalic = 2131230727;
        public static int roboto_light = 2131230728;
        public static int roboto_lightitalic = 2131230729;
        public static int roboto_medium = 2131230730;
        public static int roboto_mediumitalic = 2131230731;
        public static int roboto_regular = 2131230732;
        public static int roboto_thin = 2131230733;
        public static int roboto_thinitalic = 2131230734;
        public static int robotoserif_semibold = 2131230735;

        private font() {
        }
    }

    public static final class id {
        public static int adIconCard = 2131296329;
        public static int ad_advertiser = 2131296330;
        public static int ad_app_icon = 2131296331;
        public static int ad_body = 2131296332;
        public static int ad_call_to_action = 2131296333;
        public static int ad_headline = 2131296334;
        public static int ad_media = 2131296335;
        public static int ad_notification_view = 2131296336;
        public static int ad_price = 2131296337;
        public static int ad_stars = 2131296338;
        public static int ad_store = 2131296339;
        public static int ad_unit_content = 2131296340;
        public static int ad_view_unified = 2131296341;
        public static int antonymOne = 2131296355;
        public static int antonymThree = 2131296356;
        public static int antonymTwo = 2131296357;
        public static int backCamera = 2131296366;
        public static int bottomNavigationCustom = 2131296374;
        public static int btnNext = 2131296385;
        public static int btnStartListening = 2131296386;
        public static int btnStopListening = 2131296387;
        public static int camera = 2131296395;
        public static int cameraCard = 2131296396;
        public static int cameraScanToTextFragment = 2131296397;
        public static int cancelText = 2131296398;
        public static int card = 2131296400;
        public static int cardABg = 2131296401;
        public static int cardContinuePurchase = 2131296402;
        public static int cardContinuePurchaseDialog = 2131296403;
        public static int cardDoneImage = 2131296404;
        public static int cardSendUserOne = 2131296405;
        public static int cardSendUserTwo = 2131296406;
        public static int cardText = 2131296407;
        public static int card_1 = 2131296408;
        public static int card_2 = 2131296409;
        public static int card_3 = 2131296410;
        public static int cardtop = 2131296411;
        public static int chatRecycler = 2131296421;
        public static int clearText = 2131296426;
        public static int constraintLayout = 2131296436;
        public static int constraintLayoutBottom = 2131296437;
        public static int convertedCard = 2131296443;
        public static int convertedFlag = 2131296444;
        public static int convertedImageFlag = 2131296445;
        public static int convertedLangCard = 2131296446;
        public static int convertedLayout = 2131296447;
        public static int copyPrimaryText = 2131296449;
        public static int coversationRecycler = 2131296452;
        public static int cropImageView = 2131296454;
        public static int crossImage = 2131296461;
        public static int demoRecycler = 2131296474;
        public static int dictionaryParent = 2131296482;
        public static int drawerRecycler = 2131296499;
        public static int drawer_icon = 2131296500;
        public static int drawer_layout = 2131296501;
        public static int fl = 2131296532;
        public static int flAdsBanner = 2131296533;
        public static int flAdsNative = 2131296534;
        public static int flagUserOne = 2131296535;
        public static int flagUserTwo = 2131296536;
        public static int flash = 2131296537;
        public static int frameLayout = 2131296542;
        public static int frame_preview = 2131296543;
        public static int galleryCard = 2131296546;
        public static int homeFragment = 2131296566;
        public static int image = 2131296575;
        public static int imageCancel = 2131296576;
        public static int imageCapture = 2131296577;
        public static int imageCheck = 2131296578;
        public static int imageCheckBox = 2131296579;
        public static int imageCheckDownload = 2131296580;
        public static int imageClose = 2131296581;
        public static int imageConvertedCopy = 2131296582;
        public static int imageConvertedVoice = 2131296583;
        public static int imageCross = 2131296584;
        public static int imageDel = 2131296585;
        public static int imageDelete = 2131296586;
        public static int imageDictionary = 2131296587;
        public static int imageEpmty = 2131296588;
        public static int imageExpand = 2131296589;
        public static int imageFromGallery = 2131296590;
        public static int imageGif = 2131296591;
        public static int imageLive = 2131296592;
        public static int imageNext = 2131296593;
        public static int imageNextMove = 2131296594;
        public static int imagePlay = 2131296595;
        public static int imageShare = 2131296596;
        public static int imageShareConvertedText = 2131296597;
        public static int imageStart = 2131296598;
        public static int imageStartSpeaking = 2131296599;
        public static int imageVi1ew8 = 2131296600;
        public static int imageView = 2131296601;
        public static int imageView10 = 2131296602;
        public static int imageView11 = 2131296603;
        public static int imageView12 = 2131296604;
        public static int imageView120 = 2131296605;
        public static int imageView13 = 2131296606;
        public static int imageView14 = 2131296607;
        public static int imageView15 = 2131296608;
        public static int imageView16 = 2131296609;
        public static int imageView17 = 2131296610;
        public static int imageView18 = 2131296611;
        public static int imageView19 = 2131296612;
        public static int imageView2 = 2131296613;
        public static int imageView20 = 2131296614;
        public static int imageView21 = 2131296615;
        public static int imageView22 = 2131296616;
        public static int imageView23 = 2131296617;
        public static int imageView24 = 2131296618;
        public static int imageView25 = 2131296619;
        public static int imageView26 = 2131296620;
        public static int imageView3 = 2131296621;
        public static int imageView30 = 2131296622;
        public static int imageView31 = 2131296623;
        public static int imageView32 = 2131296624;
        public static int imageView33 = 2131296625;
        public static int imageView34 = 2131296626;
        public static int imageView4 = 2131296627;
        public static int imageView5 = 2131296628;
        public static int imageView52 = 2131296629;
        public static int imageView6 = 2131296630;
        public static int imageView7 = 2131296631;
        public static int imageView8 = 2131296632;
        public static int imageView9 = 2131296633;
        public static int iv = 2131296643;
        public static int layoutAdNative = 2131296648;
        public static int layoutShimmer = 2131296649;
        public static int layout_body = 2131296650;
        public static int lottie = 2131296662;
        public static int lottieAnimationView = 2131296663;
        public static int lottieAnimationView2 = 2131296664;
        public static int mainCardColor = 2131296668;
        public static int mainCardDictionary = 2131296669;
        public static int mainHideView = 2131296670;
        public static int mainItem = 2131296671;
        public static int mainLayout = 2131296672;
        public static int mainParent = 2131296673;
        public static int material = 2131296678;
        public static int materialCardFlag = 2131296679;
        public static int materialCardView = 2131296680;
        public static int materialCardView2 = 2131296681;
        public static int materialCardView3 = 2131296682;
        public static int materialCardView4 = 2131296683;
        public static int materialCardView5 = 2131296684;
        public static int materialCardView6 = 2131296685;
        public static int materialCardView7 = 2131296686;
        public static int materialCardView8 = 2131296687;
        public static int materialCardView9 = 2131296688;
        public static int materialCardViewBottom = 2131296689;
        public static int materialCardViewVoice = 2131296690;
        public static int messageUserOne = 2131296898;
        public static int messageUserTwo = 2131296899;
        public static int monthlyCard = 2131296908;
        public static int moreFeatureFragment = 2131296909;
        public static int moreItemRecycler = 2131296910;
        public static int more_item_icon = 2131296911;
        public static int moveLanguageImage = 2131296913;
        public static int native_ad_view = 2131296938;
        public static int nav_graph = 2131296940;
        public static int nav_host_fragment = 2131296941;
        public static int nav_host_fragment_returning = 2131296943;
        public static int nestedScrollView = 2131296951;
        public static int no = 2131296955;
        public static int ocrToText = 2131296964;
        public static int parent = 2131296994;
        public static int parentLayout = 2131296995;
        public static int premiumIcon = 2131297007;
        public static int progressBar = 2131297009;
        public static int rLayouDownLoadButton = 2131297012;
        public static int rating_1 = 2131297015;
        public static int rating_2 = 2131297016;
        public static int rating_3 = 2131297017;
        public static int rating_4 = 2131297018;
        public static int rating_5 = 2131297019;
        public static int recyclerDictionary = 2131297023;
        public static int recyclerViewLanguage = 2131297024;
        public static int searchButton = 2131297047;
        public static int searchEditText = 2131297048;
        public static int selectedCard = 2131297061;
        public static int selectedImageFlag = 2131297062;
        public static int selectedLangCard = 2131297063;
        public static int selectedLangImage = 2131297064;
        public static int selectedLayout = 2131297065;
        public static int sendMessageCardUserOne = 2131297067;
        public static int sendMessageCardUserTwo = 2131297068;
        public static int shimmerContainerNative = 2131297071;
        public static int shimmer_container_banner = 2131297072;
        public static int skipLayput = 2131297079;
        public static int speachToTextFragment = 2131297091;
        public static int speakPrimaryText = 2131297092;
        public static int speechToText = 2131297094;
        public static int startAgain = 2131297106;
        public static int stopTripYes = 2131297113;
        public static int suggestionsRecyclerView = 2131297117;
        public static int switch1 = 2131297119;
        public static int synonymsOne = 2131297120;
        public static int synonymsThree = 2131297121;
        public static int synonymsTwo = 2131297122;
        public static int textCard = 2131297139;
        public static int textMessage = 2131297141;
        public static int textToTextFragment = 2131297145;
        public static int textView = 2131297147;
        public static int textView10 = 2131297148;
        public static int textView11 = 2131297149;
        public static int textView12 = 2131297150;
        public static int textView13 = 2131297151;
        public static int textView14 = 2131297152;
        public static int textView15 = 2131297153;
        public static int textView16 = 2131297154;
        public static int textView17 = 2131297155;
        public static int textView18 = 2131297156;
        public static int textView19 = 2131297157;
        public static int textView2 = 2131297158;
        public static int textView20 = 2131297159;
        public static int textView21 = 2131297160;
        public static int textView22 = 2131297161;
        public static int textView23 = 2131297162;
        public static int textView24 = 2131297163;
        public static int textView25 = 2131297164;
        public static int textView26 = 2131297165;
        public static int textView27 = 2131297166;
        public static int textView3 = 2131297167;
        public static int textView30 = 2131297168;
        public static int textView31 = 2131297169;
        public static int textView32 = 2131297170;
        public static int textView33 = 2131297171;
        public static int textView34 = 2131297172;
        public static int textView35 = 2131297173;
        public static int textView36 = 2131297174;
        public static int textView37 = 2131297175;
        public static int textView38 = 2131297176;
        public static int textView39 = 2131297177;
        public static int textView4 = 2131297178;
        public static int textView40 = 2131297179;
        public static int textView41 = 2131297180;
        public static int textView5 = 2131297181;
        public static int textView5112 = 2131297182;
        public static int textView512 = 2131297183;
        public static int textView52 = 2131297184;
        public static int textView55 = 2131297185;
        public static int textView56 = 2131297186;
        public static int textView6 = 2131297187;
        public static int textView7 = 2131297188;
        public static int textView79 = 2131297189;
        public static int textView8 = 2131297190;
        public static int textView9 = 2131297191;
        public static int textView98 = 2131297192;
        public static int title = 2131297204;
        public static int translateBtn = 2131297222;
        public static int tv = 2131297224;
        public static int tv_count = 2131297225;
        public static int txt = 2131297226;
        public static int txtConverted = 2131297227;
        public static int txtConvertedLang = 2131297228;
        public static int txtConvertedText = 2131297229;
        public static int txtDef = 2131297230;
        public static int txtDiscountPrice = 2131297231;
        public static int txtExample = 2131297232;
        public static int txtInput = 2131297233;
        public static int txtLanguageConverted = 2131297234;
        public static int txtListText = 2131297235;
        public static int txtMonthly = 2131297236;
        public static int txtNext = 2131297237;
        public static int txtPartOfSpeech = 2131297238;
        public static int txtPhonetic = 2131297239;
        public static int txtPrimaryText = 2131297240;
        public static int txtProcessing = 2131297241;
        public static int txtResult = 2131297242;
        public static int txtScan = 2131297243;
        public static int txtSearch = 2131297244;
        public static int txtSelectedLang = 2131297245;
        public static int txtSelectedLanguage = 2131297246;
        public static int txtSuggestion = 2131297247;
        public static int txtText = 2131297248;
        public static int txtTranscription = 2131297249;
        public static int txtWeakly = 2131297250;
        public static int txtWord = 2131297251;
        public static int txtYearly = 2131297252;
        public static int userOneVoice = 2131297258;
        public static int userTwoVoice = 2131297259;
        public static int v_circle = 2131297260;
        public static int view = 2131297263;
        public static int view2 = 2131297264;
        public static int view7 = 2131297265;
        public static int voiceToVoice = 2131297274;
        public static int voiceToVoiceFragment = 2131297275;
        public static int warnning = 2131297276;
        public static int weaklyCard = 2131297277;
        public static int yearlyCard = 2131297288;
        public static int yes = 2131297289;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_crop_image_activity = 2131492892;
        public static int activity_dictionary_main = 2131492893;
        public static int activity_display_scan_text = 2131492894;
        public static int activity_drawer = 2131492895;
        public static int activity_file_translation = 2131492896;
        public static int activity_home = 2131492897;
        public static int activity_live_transcribe = 2131492898;
        public static int activity_localization = 2131492899;
        public static int activity_on_boarding = 2131492900;
        public static int activity_premium = 2131492901;
        public static int activity_rhome = 2131492902;
        public static int activity_scan_text_camera = 2131492903;
        public static int activity_select_language = 2131492904;
        public static int activity_splash_latest = 2131492905;
        public static int activity_test_live_voice = 2131492906;
        public static int activity_text_conversation = 2131492907;
        public static int activity_translate_file_text = 2131492908;
        public static int activity_voice_conversation = 2131492909;
        public static int activity_word_suggestion = 2131492910;
        public static int banner_shimmer = 2131492912;
        public static int bottom = 2131492913;
        public static int custom_bottom_navigation_icon = 2131492918;
        public static int dictionary_item = 2131492935;
        public static int drawer_item = 2131492937;
        public static int exit_dialog = 2131492938;
        public static int fragment_camera_scan_to_text = 2131492939;
        public static int fragment_live_voice_trancritor = 2131492940;
        public static int fragment_more_feature = 2131492941;
        public static int fragment_speach_to_text = 2131492942;
        public static int fragment_text_to_text = 2131492943;
        public static int fragment_voice_to_voice = 2131492944;
        public static int item_chat_receiver = 2131492947;
        public static int item_chat_sender = 2131492948;
        public static int language_ite = 2131492949;
        public static int layout_loading_ads_native = 2131492950;
        public static int live_translation_dialog = 2131492951;
        public static int loading_dialog = 2131492953;
        public static int more_item = 2131493020;
        public static int native_layout_smart = 2131493053;
        public static int new_nativ_custom_design = 2131493054;
        public static int offline_premium = 2131493062;
        public static int on_boarding_recycler_item = 2131493063;
        public static int on_boarding_recycler_item_second = 2131493064;
        public static int on_boarding_recycler_item_three = 2131493065;
        public static int premium_dialog = 2131493066;
        public static int rate_us_dialog = 2131493067;
        public static int select_lang_dialoge = 2131493072;
        public static int select_language_item = 2131493073;
        public static int select_local_item = 2131493074;
        public static int suggestions_item = 2131493075;
        public static int text_listening_dialog = 2131493078;
        public static int user_one = 2131493079;
        public static int user_two = 2131493080;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131755008;
        public static int nav_graph_returning = 2131755009;

        private navigation() {
        }
    }

    public static final class raw {
        public static int ad_loading_lott = 2131886080;
        public static int audio_animation = 2131886081;
        public static int camera_translator_animation = 2131886082;
        public static int exit_lottie = 2131886085;
        public static int five_star = 2131886087;
        public static int four_star = 2131886088;
        public static int new_loading_lottie = 2131886089;
        public static int new_prmium_lottiee = 2131886090;
        public static int new_screen_lotie = 2131886091;
        public static int new_screen_second = 2131886092;
        public static int new_speach_anim = 2131886093;
        public static int one_star = 2131886094;
        public static int speech_to_text_animation = 2131886095;
        public static int splash = 2131886096;
        public static int splash_lottie = 2131886097;
        public static int text_to_text_animation = 2131886098;
        public static int three_star = 2131886099;
        public static int two_star = 2131886101;
        public static int voice_to_voice_animation = 2131886102;
        public static int voice_to_voice_new = 2131886103;
        public static int wavee_animation = 2131886104;

        private raw() {
        }
    }

    public static final class string {
        public static int ad = 2131951643;
        public static int ad_attribution = 2131951644;
        public static int ad_free_experience = 2131951645;
        public static int admob_adaptive_simple_banner = 2131951646;
        public static int admob_medium_banner_language = 2131951647;
        public static int admob_native_full_screen = 2131951648;
        public static int admob_native_id_boarding = 2131951649;
        public static int admob_native_id_lang = 2131951650;
        public static int ads_free_experience = 2131951651;
        public static int all_languages = 2131951652;
        public static int and_discover_the_difference = 2131951653;
        public static int app_id = 2131951655;
        public static int app_name = 2131951656;
        public static int base_url = 2131951658;
        public static int cam = 2131951672;
        public static int camera = 2131951673;
        public static int camera_to_text_ntranslation = 2131951674;
        public static int cancel_anytime_auto_renewable = 2131951678;
        public static int choose_from_gallary = 2131951682;
        public static int choose_your_plan = 2131951683;
        public static int click_to_upload_file = 2131951685;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951686;
        public static int consent = 2131951705;
        public static int continue_btn = 2131951706;
        public static int count_update = 2131951708;
        public static int defination = 2131951718;
        public static int dictionary = 2131951720;
        public static int done = 2131951721;
        public static int download = 2131951722;
        public static int empty_value = 2131951740;
        public static int english = 2131951741;
        public static int enjoying_the_app = 2131951742;
        public static int enter_your_word_here = 2131951743;
        public static int example = 2131951746;
        public static int exit = 2131951747;
        public static int exit_app = 2131951748;
        public static int file_format_docx_doc_pdf_text = 2131951756;
        public static int file_translation = 2131951757;
        public static int file_translation_title = 2131951758;
        public static int gcm_defaultSenderId = 2131951759;
        public static int google_api_key = 2131951760;
        public static int google_app_id = 2131951761;
        public static int google_crash_reporting_api_key = 2131951762;
        public static int google_storage_bucket = 2131951763;
        public static int hello_blank_fragment = 2131951764;
        public static int history = 2131951766;
        public static int home = 2131951767;
        public static int how_to_use = 2131951768;
        public static int how_would_you_love_this_app = 2131951769;
        public static int interstitial_admob = 2131951771;
        public static int interstitial_admob_first_click = 2131951772;
        public static int interstitial_admob_language = 2131951773;
        public static int interstitial_admob_new_id_for_ab = 2131951774;
        public static int language = 2131951776;
        public static int language_translator = 2131951777;
        public static int leaving_so_soon_nkeep_exploring_the_world = 2131951778;
        public static int life_time = 2131951779;
        public static int lifetime_ad_free_experience = 2131951780;
        public static int listening = 2131951781;
        public static int live_dictionary = 2131951782;
        public static int live_transcribe = 2131951783;
        public static int live_transcribe_more = 2131951784;
        public static int live_translation = 2131951785;
        public static int live_translation_boot = 2131951786;
        public static int max_performance = 2131951831;
        public static int monthly = 2131951858;
        public static int more = 2131951859;
        public static int more_app = 2131951860;
        public static int more_feature = 2131951861;
        public static int next = 2131951929;
        public static int no = 2131951930;
        public static int offline_usage = 2131951942;
        public static int onboarding_2 = 2131951943;
        public static int onboarding_3 = 2131951944;
        public static int open_camera_to_click_photo = 2131951945;
        public static int phonetic = 2131951951;
        public static int please_enter_your_text = 2131951953;
        public static int privacy = 2131951954;
        public static int project_id = 2131951955;
        public static int purchase_now = 2131951956;
        public static int rate_us = 2131951957;
        public static int remove_all_ads_in_the_app_and_enjoy_a_lifetime_uninterrupted_experience = 2131951958;
        public static int resume_app_open = 2131951959;
        public static int rotate = 2131951960;
        public static int screen_translation = 2131951968;
        public static int select_document_to_translate = 2131951973;
        public static int select_language_in_which_you_want_to_translate = 2131951974;
        public static int setting = 2131951975;
        public static int share = 2131951976;
        public static int six_month = 2131951979;
        public static int skip = 2131951980;
        public static int speachToText = 2131951981;
        public static int speech = 2131951982;
        public static int speech_to_text_ntranslation = 2131951983;
        public static int splash_app_open = 2131951984;
        public static int splash_app_open_second = 2131951985;
        public static int splash_app_open_third = 2131951986;
        public static int stay = 2131951988;
        public static int suggestions = 2131951989;
        public static int tap_to_record = 2131951990;
        public static int tap_to_speak = 2131951991;
        public static int tap_to_start = 2131951992;
        public static int text_conversation = 2131951993;
        public static int text_conversation_item = 2131951994;
        public static int text_to_text_ntranslation = 2131951995;
        public static int title_home = 2131951996;
        public static int trancribe = 2131951997;
        public static int translate = 2131951998;
        public static int translate_ntext_in_nseconds = 2131951999;
        public static int translate_to = 2131952000;
        public static int translated_text = 2131952001;
        public static int uninterrupted_translations = 2131952125;
        public static int unlimited_translations = 2131952126;
        public static int unlock_full_ntranslator_nexperience = 2131952127;
        public static int until_next_time_ntake_care_and_keep_exploring = 2131952128;
        public static int upgrade_now = 2131952129;
        public static int upgrade_to_premium = 2131952130;
        public static int upgrade_to_remove_all_ads_and_nenjoy_unlimited_translations_without_ninterruptions = 2131952131;
        public static int voice = 2131952132;
        public static int voice_conversation = 2131952133;
        public static int voice_conversation_title = 2131952134;
        public static int voice_to_voice_ntranslation = 2131952135;
        public static int weakly = 2131952137;
        public static int write_or_paste_your_text = 2131952138;
        public static int write_your_message = 2131952139;
        public static int yearly = 2131952140;
        public static int yes = 2131952141;

        private string() {
        }
    }

    public static final class style {
        public static int AdAttribution = 2132017152;
        public static int Theme_LanguageTrasnslator = 2132017707;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148226;
        public static int file_paths = 2132148227;

        private xml() {
        }
    }

    private R() {
    }

    public static final class styleable {
        public static int CellImageView_icon_imageview_actionBackgroundAlpha = 0;
        public static int CellImageView_icon_imageview_changeSize = 1;
        public static int CellImageView_icon_imageview_color = 2;
        public static int CellImageView_icon_imageview_fitImage = 3;
        public static int CellImageView_icon_imageview_isAction = 4;
        public static int CellImageView_icon_imageview_isBitmap = 5;
        public static int CellImageView_icon_imageview_resource = 6;
        public static int CellImageView_icon_imageview_size = 7;
        public static int CellImageView_icon_imageview_useColor = 8;
        public static int SSCustomBottomNavigation_ss_backgroundBottomColor = 0;
        public static int SSCustomBottomNavigation_ss_backgroundBottomDrawable = 1;
        public static int SSCustomBottomNavigation_ss_circleColor = 2;
        public static int SSCustomBottomNavigation_ss_countBackgroundColor = 3;
        public static int SSCustomBottomNavigation_ss_countTextColor = 4;
        public static int SSCustomBottomNavigation_ss_countTypeface = 5;
        public static int SSCustomBottomNavigation_ss_defaultIconColor = 6;
        public static int SSCustomBottomNavigation_ss_iconTextColor = 7;
        public static int SSCustomBottomNavigation_ss_iconTextSize = 8;
        public static int SSCustomBottomNavigation_ss_iconTextTypeface = 9;
        public static int SSCustomBottomNavigation_ss_reverseCurve = 10;
        public static int SSCustomBottomNavigation_ss_rippleColor = 11;
        public static int SSCustomBottomNavigation_ss_selectedIconColor = 12;
        public static int SSCustomBottomNavigation_ss_selectedIconTextColor = 13;
        public static int SSCustomBottomNavigation_ss_shadowColor = 14;
        public static int SSCustomBottomNavigation_ss_waveHeight = 15;
        public static int[] CellImageView = {R.attr.icon_imageview_actionBackgroundAlpha, R.attr.icon_imageview_changeSize, R.attr.icon_imageview_color, R.attr.icon_imageview_fitImage, R.attr.icon_imageview_isAction, R.attr.icon_imageview_isBitmap, R.attr.icon_imageview_resource, R.attr.icon_imageview_size, R.attr.icon_imageview_useColor};
        public static int[] SSCustomBottomNavigation = {R.attr.ss_backgroundBottomColor, R.attr.ss_backgroundBottomDrawable, R.attr.ss_circleColor, R.attr.ss_countBackgroundColor, R.attr.ss_countTextColor, R.attr.ss_countTypeface, R.attr.ss_defaultIconColor, R.attr.ss_iconTextColor, R.attr.ss_iconTextSize, R.attr.ss_iconTextTypeface, R.attr.ss_reverseCurve, R.attr.ss_rippleColor, R.attr.ss_selectedIconColor, R.attr.ss_selectedIconTextColor, R.attr.ss_shadowColor, R.attr.ss_waveHeight};

        private styleable() {
        }
    }
}
