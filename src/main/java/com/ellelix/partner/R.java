package com.ellelix.partner;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int item_animation_from_bottom = 2130771997;

        public static final int layout_animation_from_bottom = 2130771998;

        public static final int rotate_in = 2130772007;

        public static final int rotate_out = 2130772008;

        public static final int slide_down = 2130772009;

        public static final int slide_in_left = 2130772010;

        public static final int slide_in_right = 2130772011;

        public static final int slide_out_left = 2130772012;

        public static final int slide_out_right = 2130772013;

        public static final int slide_up = 2130772014;

        public static final int slide_up_slow = 2130772015;

        public static final int zoom_in_animation = 2130772016;
    }

    public static final class attr {
        private attr() {
        }

        public static final int DialogSpotColor = 2130903040;

        public static final int DialogSpotCount = 2130903041;

        public static final int DialogTitleAppearance = 2130903042;

        public static final int DialogTitleText = 2130903043;

        public static final int absoluteMaxValue = 2130903046;

        public static final int absoluteMinValue = 2130903047;

        public static final int button_background = 2130903190;

        public static final int button_bottom_padding = 2130903191;

        public static final int button_image_disabled = 2130903192;

        public static final int button_image_enabled = 2130903193;

        public static final int button_image_height = 2130903194;

        public static final int button_image_width = 2130903195;

        public static final int button_left_padding = 2130903196;

        public static final int button_right_padding = 2130903197;

        public static final int button_top_padding = 2130903198;

        public static final int button_trail_drawable = 2130903199;

        public static final int button_trail_enabled = 2130903200;

        public static final int childSize = 2130903244;

        public static final int cpv_animAutostart = 2130903393;

        public static final int cpv_animDuration = 2130903394;

        public static final int cpv_animSteps = 2130903395;

        public static final int cpv_animSwoopDuration = 2130903396;

        public static final int cpv_animSyncDuration = 2130903397;

        public static final int cpv_color = 2130903398;

        public static final int cpv_indeterminate = 2130903399;

        public static final int cpv_maxProgress = 2130903400;

        public static final int cpv_progress = 2130903401;

        public static final int cpv_thickness = 2130903402;

        public static final int fromDegrees = 2130903588;

        public static final int has_activate_state = 2130903595;

        public static final int initial_state = 2130903645;

        public static final int inner_text = 2130903646;

        public static final int inner_text_background = 2130903647;

        public static final int inner_text_bottom_padding = 2130903648;

        public static final int inner_text_color = 2130903649;

        public static final int inner_text_left_padding = 2130903650;

        public static final int inner_text_right_padding = 2130903651;

        public static final int inner_text_size = 2130903652;

        public static final int inner_text_top_padding = 2130903653;

        public static final int max = 2130903874;

        public static final int min = 2130903891;

        public static final int orientation = 2130903991;

        public static final int progress = 2130904061;

        public static final int progressBarThickness = 2130904064;

        public static final int progressbarColor = 2130904065;

        public static final int rb_color = 2130904077;

        public static final int rb_duration = 2130904078;

        public static final int rb_radius = 2130904079;

        public static final int rb_rippleAmount = 2130904080;

        public static final int rb_scale = 2130904081;

        public static final int rb_strokeWidth = 2130904082;

        public static final int rb_type = 2130904083;

        public static final int rv_alpha = 2130904099;

        public static final int rv_centered = 2130904100;

        public static final int rv_color = 2130904101;

        public static final int rv_framerate = 2130904102;

        public static final int rv_rippleDuration = 2130904103;

        public static final int rv_ripplePadding = 2130904104;

        public static final int rv_type = 2130904105;

        public static final int rv_zoom = 2130904106;

        public static final int rv_zoomDuration = 2130904107;

        public static final int rv_zoomScale = 2130904108;

        public static final int singleThumb = 2130904160;

        public static final int toDegrees = 2130904368;

        public static final int trimLength = 2130904403;
    }

    public static final class color {
        private color() {
        }

        public static final int backgroundColorPrimary = 2131034143;

        public static final int backgroundColorSecondary = 2131034144;

        public static final int backgroundGrey = 2131034145;

        public static final int bg_grey = 2131034150;

        public static final int bg_grey_dark = 2131034151;

        public static final int black = 2131034152;

        public static final int blue = 2131034154;

        public static final int blue_grey = 2131034156;

        public static final int book_ride_bg_active = 2131034157;

        public static final int book_ride_bg_inactive = 2131034158;

        public static final int cash_bg_green = 2131034176;

        public static final int change_number_ = 2131034177;

        public static final int close_bg = 2131034178;

        public static final int close_word = 2131034179;

        public static final int colorAccent = 2131034180;

        public static final int colorBackground = 2131034181;

        public static final int colorPrimary = 2131034182;

        public static final int colorPrimaryDark = 2131034183;

        public static final int colorPrimaryText = 2131034184;

        public static final int colorSecondaryText = 2131034185;

        public static final int colorSnackBarSurface = 2131034186;

        public static final int colorSurface = 2131034187;

        public static final int colorWhite = 2131034188;

        public static final int darkGrey = 2131034202;

        public static final int deep_sky_blue = 2131034203;

        public static final int fuzzy_wuzzy = 2131034251;

        public static final int go_card_background = 2131034252;

        public static final int green = 2131034257;

        public static final int grey = 2131034258;

        public static final int grey_dark = 2131034259;

        public static final int grey_material = 2131034260;

        public static final int ic_launcher_background = 2131034263;

        public static final int ic_marker = 2131034264;

        public static final int ic_up_arrow = 2131034265;

        public static final int iconBackgroundColor = 2131034266;

        public static final int iconColor = 2131034267;

        public static final int iconColorSecondary = 2131034268;

        public static final int lighter_grey = 2131034271;

        public static final int nav_header_background = 2131034777;

        public static final int number_purple = 2131034782;

        public static final int open_bg = 2131034783;

        public static final int open_word = 2131034784;

        public static final int orange = 2131034789;

        public static final int pass_circle = 2131034790;

        public static final int pink = 2131034793;

        public static final int polyline_gradient_end = 2131034811;

        public static final int polyline_gradient_start = 2131034812;

        public static final int purple = 2131034822;

        public static final int purple_light = 2131034823;

        public static final int quantum_grey500 = 2131034978;

        public static final int ratingBarColor = 2131035167;

        public static final int red = 2131035168;

        public static final int retrying_color = 2131035169;

        public static final int rippleColor = 2131035170;

        public static final int ripple_color = 2131035171;

        public static final int solid_green = 2131035179;

        public static final int statusBarDarkWhiteColor = 2131035180;

        public static final int textColorPrimary = 2131035188;

        public static final int textColorSecondary = 2131035189;

        public static final int textPriceGreen = 2131035190;

        public static final int text_color_red = 2131035191;

        public static final int text_start_earning = 2131035192;

        public static final int titleColorPrimary = 2131035194;

        public static final int transparent = 2131035197;

        public static final int waitingtime = 2131035198;

        public static final int white = 2131035199;

        public static final int window_background = 2131035203;

        public static final int yellow = 2131035204;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131100489;

        public static final int activity_vertical_margin = 2131100490;

        public static final int appbar_padding_top = 2131100491;

        public static final int fab_margin = 2131100600;

        public static final int nav_header_height = 2131101057;

        public static final int nav_header_vertical_spacing = 2131101058;

        public static final int text_12 = 2131101117;

        public static final int text_14 = 2131101118;

        public static final int text_15 = 2131101119;

        public static final int text_16 = 2131101120;

        public static final int text_18 = 2131101121;

        public static final int text_20 = 2131101122;

        public static final int text_22 = 2131101123;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int background_rounded_corners = 2131165311;

        public static final int background_welcome_screen = 2131165312;

        public static final int banner_active = 2131165314;

        public static final int banner_banned = 2131165315;

        public static final int banner_waiting = 2131165316;

        public static final int bg_failed = 2131165320;

        public static final int bg_grey_round_border = 2131165321;

        public static final int bg_orange_gradient = 2131165322;

        public static final int bg_round_accent = 2131165323;

        public static final int bg_round_finish_trip = 2131165324;

        public static final int bg_round_primary = 2131165325;

        public static final int bg_rounded_corners_30_dp = 2131165326;

        public static final int bg_rounded_corners_30_dp_no_padding = 2131165327;

        public static final int bg_rounded_corners_4_dp = 2131165328;

        public static final int bg_rounded_corners_color_primary_border = 2131165329;

        public static final int bg_rounded_corners_no_padding_4_dp_grey_border_1_dp = 2131165330;

        public static final int bg_top_rounded_corners_15_dp = 2131165331;

        public static final int bg_waiting_time = 2131165332;

        public static final int bg_waiting_time_on1 = 2131165333;

        public static final int bg_walk_one = 2131165334;

        public static final int bg_walk_three = 2131165335;

        public static final int bg_walk_two = 2131165336;

        public static final int blue_circle = 2131165337;

        public static final int border_bottom = 2131165338;

        public static final int bottom_sheet_curved_top_theme_secondary = 2131165339;

        public static final int bottom_sheet_curved_top_white = 2131165340;

        public static final int button_border = 2131165351;

        public static final int button_border_new = 2131165352;

        public static final int button_round_accent = 2131165356;

        public static final int button_round_go_offline = 2131165357;

        public static final int button_round_primary = 2131165358;

        public static final int button_round_status_closed = 2131165359;

        public static final int button_round_status_opened = 2131165360;

        public static final int cancel_checkbox_selector = 2131165361;

        public static final int cancel_text = 2131165362;

        public static final int car_icon = 2131165363;

        public static final int car_icon_2 = 2131165364;

        public static final int circle = 2131165367;

        public static final int circle_go_card = 2131165368;

        public static final int circular_border_shape = 2131165369;

        public static final int corner_radius_view = 2131165393;

        public static final int des_icon = 2131165395;

        public static final int drawable_nav_view_color_state_list = 2131165402;

        public static final int edit_text_rounded_corner_bg = 2131165404;

        public static final int flag_in = 2131165405;

        public static final int gps = 2131165409;

        public static final int gray_radial = 2131165410;

        public static final int half_circle = 2131165411;

        public static final int ic_action_overflow = 2131165412;

        public static final int ic_approved = 2131165413;

        public static final int ic_arrived = 2131165414;

        public static final int ic_arrived_select = 2131165415;

        public static final int ic_arrow_down = 2131165416;

        public static final int ic_arrow_forward_24px = 2131165419;

        public static final int ic_arrow_up = 2131165420;

        public static final int ic_back_black = 2131165423;

        public static final int ic_baseline_account_balance_wallet_24_dp = 2131165424;

        public static final int ic_baseline_directions_car_24_dp = 2131165425;

        public static final int ic_baseline_expand_less_24_dp = 2131165426;

        public static final int ic_baseline_mode_edit_24_dp = 2131165427;

        public static final int ic_baseline_star_24_dp = 2131165428;

        public static final int ic_black_envelope = 2131165429;

        public static final int ic_braintree = 2131165430;

        public static final int ic_call = 2131165431;

        public static final int ic_call_blue = 2131165432;

        public static final int ic_cancel = 2131165433;

        public static final int ic_card = 2131165434;

        public static final int ic_checked = 2131165438;

        public static final int ic_close = 2131165441;

        public static final int ic_commission = 2131165445;

        public static final int ic_dest_dot = 2131165446;

        public static final int ic_document = 2131165447;

        public static final int ic_document_placeholder = 2131165448;

        public static final int ic_dot_selected = 2131165450;

        public static final int ic_dot_unselected = 2131165451;

        public static final int ic_edit = 2131165452;

        public static final int ic_eye = 2131165454;

        public static final int ic_facebook = 2131165455;

        public static final int ic_finished = 2131165456;

        public static final int ic_finished_select = 2131165457;

        public static final int ic_gift_card = 2131165458;

        public static final int ic_go = 2131165459;

        public static final int ic_google = 2131165460;

        public static final int ic_grid_world = 2131165461;

        public static final int ic_help = 2131165462;

        public static final int ic_info = 2131165464;

        public static final int ic_launch = 2131165467;

        public static final int ic_launcher_background = 2131165468;

        public static final int ic_launcher_foreground = 2131165469;

        public static final int ic_live_customer_location = 2131165470;

        public static final int ic_marker = 2131165474;

        public static final int ic_marker_purple = 2131165475;

        public static final int ic_marker_white = 2131165476;

        public static final int ic_menu = 2131165477;

        public static final int ic_menu_camera = 2131165478;

        public static final int ic_menu_gallery = 2131165479;

        public static final int ic_menu_slideshow = 2131165480;

        public static final int ic_message = 2131165481;

        public static final int ic_message_hollow = 2131165482;

        public static final int ic_mic = 2131165483;

        public static final int ic_mic_off = 2131165484;

        public static final int ic_money = 2131165485;

        public static final int ic_monthly_revenue = 2131165486;

        public static final int ic_navigation = 2131165491;

        public static final int ic_navigation_blue_24dp = 2131165492;

        public static final int ic_not_approved = 2131165493;

        public static final int ic_novo_cabs_white = 2131165494;

        public static final int ic_offline = 2131165495;

        public static final int ic_pause_riding = 2131165497;

        public static final int ic_paypal = 2131165498;

        public static final int ic_paytm = 2131165499;

        public static final int ic_payu = 2131165502;

        public static final int ic_penalty = 2131165503;

        public static final int ic_phone = 2131165504;

        public static final int ic_phone_book = 2131165505;

        public static final int ic_phone_receiver = 2131165506;

        public static final int ic_pickup = 2131165507;

        public static final int ic_pickup_select = 2131165508;

        public static final int ic_pin = 2131165509;

        public static final int ic_power_settings_new_24_dp = 2131165510;

        public static final int ic_qr = 2131165511;

        public static final int ic_qr_code = 2131165512;

        public static final int ic_remove = 2131165513;

        public static final int ic_revenue = 2131165514;

        public static final int ic_riding = 2131165515;

        public static final int ic_right = 2131165516;

        public static final int ic_right_arrow = 2131165517;

        public static final int ic_scheduled = 2131165518;

        public static final int ic_search = 2131165520;

        public static final int ic_share = 2131165521;

        public static final int ic_source_dot = 2131165525;

        public static final int ic_speaker_off = 2131165526;

        public static final int ic_speaker_on = 2131165527;

        public static final int ic_stat_name = 2131165528;

        public static final int ic_transfer = 2131165529;

        public static final int ic_trash_action = 2131165530;

        public static final int ic_trash_fixed = 2131165531;

        public static final int ic_unchecked = 2131165532;

        public static final int ic_user = 2131165533;

        public static final int ic_user_placeholder = 2131165534;

        public static final int ic_wallet = 2131165535;

        public static final int ic_waypoint_dot = 2131165538;

        public static final int invite_friend_referral_bg = 2131165541;

        public static final int invite_friend_referral_code_bg = 2131165542;

        public static final int invite_friend_top_bg = 2131165543;

        public static final int no_of_cancel_rides = 2131165609;

        public static final int novo = 2131165622;

        public static final int novo_logo_driver = 2131165623;

        public static final int otp = 2131165624;

        public static final int otp_bg = 2131165625;

        public static final int otp_btn_bg = 2131165626;

        public static final int otp_line_colors = 2131165627;

        public static final int red_pulse = 2131165646;

        public static final int ripple_surface = 2131165647;

        public static final int round = 2131165648;

        public static final int rounded_shape = 2131165650;

        public static final int send = 2131165651;

        public static final int shadow_view = 2131165652;

        public static final int shape_button = 2131165653;

        public static final int shape_rounded = 2131165655;

        public static final int shape_rounded_green = 2131165656;

        public static final int shape_rounded_red = 2131165657;

        public static final int side_nav_bar = 2131165658;

        public static final int splash_bg = 2131165659;

        public static final int splash_gradient = 2131165660;

        public static final int splash_logo = 2131165661;

        public static final int square = 2131165662;

        public static final int src_icon = 2131165663;

        public static final int total_no_of_rides = 2131165669;
    }

    public static final class font {
        private font() {
        }

        public static final int manrope = 2131230720;

        public static final int manropebold = 2131230721;

        public static final int manropeextrabold = 2131230722;

        public static final int manropelight = 2131230723;

        public static final int manropemedium = 2131230724;

        public static final int manroperegular = 2131230725;

        public static final int manropesemibold = 2131230726;

        public static final int robotomedium = 2131230727;
    }

    public static final class id {
        private id() {
        }

        public static final int abl_toolbar = 2131296270;

        public static final int acs_date = 2131296305;

        public static final int action_dispute = 2131296319;

        public static final int action_done = 2131296321;

        public static final int activity_edit_profile = 2131296331;

        public static final int actv_select_city = 2131296332;

        public static final int app_bar_home = 2131296347;

        public static final int avatar = 2131296357;

        public static final int booking_id = 2131296370;

        public static final int btnClose = 2131296381;

        public static final int btnSubmit = 2131296382;

        public static final int btn_cancel_ide = 2131296383;

        public static final int btn_go_offline_online = 2131296384;

        public static final int btn_save = 2131296385;

        public static final int btn_submit = 2131296386;

        public static final int call = 2131296392;

        public static final int cancel = 2131296394;

        public static final int cardview_layout = 2131296399;

        public static final int cb_reason = 2131296403;

        public static final int civ_admin_picture = 2131296420;

        public static final int civ_avatar = 2131296421;

        public static final int civ_driver_image = 2131296422;

        public static final int civ_driver_photo = 2131296423;

        public static final int civ_user = 2131296424;

        public static final int cl_create_dispute = 2131296425;

        public static final int cl_home = 2131296427;

        public static final int cl_layout = 2131296428;

        public static final int cl_ride_status_view = 2131296429;

        public static final int cl_waiting = 2131296431;

        public static final int content_home = 2131296446;

        public static final int coordinator_layout = 2131296450;

        public static final int cpb_earning = 2131296454;

        public static final int cpb_pay = 2131296455;

        public static final int cpb_recharge = 2131296456;

        public static final int cpb_start_ride = 2131296457;

        public static final int cpb_validate_otp = 2131296458;

        public static final int cv_canceled_card = 2131296464;

        public static final int cv_current_month_commission_card = 2131296465;

        public static final int cv_current_month_revenue_card = 2131296466;

        public static final int cv_earnings_container = 2131296467;

        public static final int cv_layout = 2131296468;

        public static final int cv_online_sheet = 2131296469;

        public static final int cv_revenue = 2131296470;

        public static final int cv_rides_card = 2131296471;

        public static final int cv_scheduled_card = 2131296472;

        public static final int disabled = 2131296494;

        public static final int dismiss = 2131296496;

        public static final int disordered = 2131296497;

        public static final int distance_container = 2131296498;

        public static final int doubleRipple = 2131296499;

        public static final int drawer_layout = 2131296508;

        public static final int enabled = 2131296521;

        public static final int et_amount = 2131296527;

        public static final int et_comments = 2131296528;

        public static final int et_email = 2131296529;

        public static final int et_first_name = 2131296530;

        public static final int et_last_name = 2131296531;

        public static final int et_model = 2131296532;

        public static final int et_number = 2131296536;

        public static final int et_phone_number = 2131296537;

        public static final int et_service = 2131296538;

        public static final int fab_next = 2131296542;

        public static final int fcv_map = 2131296544;

        public static final int fillRipple = 2131296546;

        public static final int finished_at = 2131296550;

        public static final int finished_at_time = 2131296551;

        public static final int first_name = 2131296552;

        public static final int fl_container = 2131296559;

        public static final int fl_new = 2131296560;

        public static final int fl_offline_container = 2131296561;

        public static final int i_ride_flow_bottom_sheet = 2131296592;

        public static final int include_error_layout = 2131296610;

        public static final int include_error_layout_past = 2131296611;

        public static final int item_view = 2131296619;

        public static final int iv_SupportCall = 2131296620;

        public static final int iv_back = 2131296621;

        public static final int iv_back_button = 2131296622;

        public static final int iv_banned = 2131296623;

        public static final int iv_country_image = 2131296624;

        public static final int iv_driver = 2131296625;

        public static final int iv_driver_status = 2131296626;

        public static final int iv_error = 2131296627;

        public static final int iv_gps = 2131296628;

        public static final int iv_menu = 2131296629;

        public static final int iv_msg = 2131296630;

        public static final int iv_navigation = 2131296631;

        public static final int iv_navigation_image = 2131296632;

        public static final int iv_profile = 2131296633;

        public static final int iv_service_type = 2131296634;

        public static final int iv_static_map = 2131296635;

        public static final int iv_support_call_dispute_status = 2131296636;

        public static final int iv_theme = 2131296637;

        public static final int iv_user = 2131296638;

        public static final int layout_error = 2131296643;

        public static final int lblBasreFare = 2131296645;

        public static final int lblBookingid = 2131296646;

        public static final int lblDestination = 2131296647;

        public static final int lblDistanceFare = 2131296648;

        public static final int lblDistanceTravelled = 2131296649;

        public static final int lblPaid = 2131296650;

        public static final int lblSource = 2131296651;

        public static final int lblTax = 2131296652;

        public static final int lblTimeFare = 2131296653;

        public static final int lblTimetaken = 2131296654;

        public static final int lblTips = 2131296655;

        public static final int lblTotal = 2131296656;

        public static final int llAmountToBePaid = 2131296667;

        public static final int ll_admin_comments = 2131296668;

        public static final int ll_airport_ride_container = 2131296669;

        public static final int ll_amount_to_be_paid = 2131296670;

        public static final int ll_auto_verify = 2131296671;

        public static final int ll_banned = 2131296672;

        public static final int ll_cancel_bottom_sheet = 2131296673;

        public static final int ll_cancel_ride_view = 2131296674;

        public static final int ll_cards = 2131296675;

        public static final int ll_contact = 2131296676;

        public static final int ll_dispute_status_container = 2131296677;

        public static final int ll_distance_and_start_location = 2131296678;

        public static final int ll_earnings_container = 2131296679;

        public static final int ll_instant_ride_container = 2131296680;

        public static final int ll_invoice_view = 2131296681;

        public static final int ll_items = 2131296682;

        public static final int ll_location_header = 2131296683;

        public static final int ll_main_container = 2131296684;

        public static final int ll_navigation_container = 2131296685;

        public static final int ll_no_permission = 2131296689;

        public static final int ll_online_sheet = 2131296690;

        public static final int ll_payment_mode_layout = 2131296691;

        public static final int ll_reasons = 2131296692;

        public static final int ll_ride = 2131296693;

        public static final int ll_sub_container = 2131296694;

        public static final int ll_time_away_from_destination = 2131296695;

        public static final int ll_user_contact = 2131296696;

        public static final int ll_user_details = 2131296697;

        public static final int ll_user_dispute_comment = 2131296698;

        public static final int ll_waiting_timer = 2131296699;

        public static final int ll_way_point_header = 2131296700;

        public static final int ll_waypoint_container = 2131296701;

        public static final int ls_status = 2131296704;

        public static final int mactv_service_type = 2131296706;

        public static final int main_content = 2131296707;

        public static final int mbtn_accept = 2131296731;

        public static final int mbtn_cancel = 2131296732;

        public static final int mbtn_confirm_payment = 2131296733;

        public static final int mbtn_get_started = 2131296734;

        public static final int mbtn_go = 2131296735;

        public static final int mbtn_navigate = 2131296736;

        public static final int mbtn_reject = 2131296737;

        public static final int mbtn_status = 2131296738;

        public static final int mbtn_submit = 2131296739;

        public static final int mbtn_turn_on = 2131296740;

        public static final int menu = 2131296742;

        public static final int menu_three_dots = 2131296743;

        public static final int mtv_add_to_wallet = 2131296784;

        public static final int mtv_admin_comment = 2131296785;

        public static final int mtv_approval_desc = 2131296786;

        public static final int mtv_booking_id = 2131296787;

        public static final int mtv_call = 2131296788;

        public static final int mtv_canceled = 2131296789;

        public static final int mtv_canceled_value = 2131296790;

        public static final int mtv_comments = 2131296791;

        public static final int mtv_country_code = 2131296792;

        public static final int mtv_country_number = 2131296793;

        public static final int mtv_current_month_commission = 2131296794;

        public static final int mtv_current_month_commission_currency = 2131296795;

        public static final int mtv_current_month_commission_value = 2131296796;

        public static final int mtv_current_month_revenue_currency = 2131296797;

        public static final int mtv_current_month_revenue_value = 2131296798;

        public static final int mtv_current_month_value = 2131296799;

        public static final int mtv_customer_cancellation = 2131296800;

        public static final int mtv_customer_cancellation_penalty_currency = 2131296801;

        public static final int mtv_customer_cancellation_penalty_value = 2131296802;

        public static final int mtv_date = 2131296803;

        public static final int mtv_description = 2131296804;

        public static final int mtv_destination_details = 2131296805;

        public static final int mtv_destination_label = 2131296806;

        public static final int mtv_didnt_receive_otp = 2131296807;

        public static final int mtv_dispute = 2131296808;

        public static final int mtv_dispute_status = 2131296809;

        public static final int mtv_distance = 2131296810;

        public static final int mtv_earn_more = 2131296811;

        public static final int mtv_earnings = 2131296812;

        public static final int mtv_edit = 2131296813;

        public static final int mtv_enter_otp = 2131296814;

        public static final int mtv_estimated_fare = 2131296815;

        public static final int mtv_finished_at = 2131296816;

        public static final int mtv_last_text = 2131296817;

        public static final int mtv_mobile_number_question = 2131296818;

        public static final int mtv_no_scheduled_rides = 2131296819;

        public static final int mtv_on_off_desc = 2131296820;

        public static final int mtv_online = 2131296821;

        public static final int mtv_otp_help = 2131296822;

        public static final int mtv_payable = 2131296823;

        public static final int mtv_payable_amount = 2131296824;

        public static final int mtv_payment_mode_type = 2131296825;

        public static final int mtv_payment_type = 2131296826;

        public static final int mtv_promotion_amount = 2131296827;

        public static final int mtv_rate_with_txt = 2131296828;

        public static final int mtv_reason = 2131296829;

        public static final int mtv_resend_otp = 2131296830;

        public static final int mtv_revenue = 2131296831;

        public static final int mtv_revenue_currency = 2131296832;

        public static final int mtv_revenue_value = 2131296833;

        public static final int mtv_rides_value = 2131296834;

        public static final int mtv_rupees = 2131296835;

        public static final int mtv_scheduled_value = 2131296836;

        public static final int mtv_screen_title = 2131296837;

        public static final int mtv_service_name = 2131296838;

        public static final int mtv_service_type = 2131296839;

        public static final int mtv_start_earning = 2131296840;

        public static final int mtv_start_location = 2131296841;

        public static final int mtv_status = 2131296842;

        public static final int mtv_target = 2131296843;

        public static final int mtv_time_away_from_destination = 2131296844;

        public static final int mtv_tips = 2131296845;

        public static final int mtv_title = 2131296846;

        public static final int mtv_total_amount = 2131296847;

        public static final int mtv_total_number_of_rides = 2131296848;

        public static final int mtv_total_rides = 2131296849;

        public static final int mtv_user_dispute = 2131296850;

        public static final int mtv_user_name = 2131296851;

        public static final int mtv_user_rating = 2131296852;

        public static final int mtv_waiting_amount = 2131296853;

        public static final int mtv_waiting_timer = 2131296854;

        public static final int mtv_wallet_amount = 2131296855;

        public static final int nav_airport_ride = 2131296857;

        public static final int nav_card = 2131296858;

        public static final int nav_document = 2131296859;

        public static final int nav_earnings = 2131296860;

        public static final int nav_help = 2131296861;

        public static final int nav_instant_ride = 2131296862;

        public static final int nav_invite_friends = 2131296863;

        public static final int nav_invite_referral = 2131296864;

        public static final int nav_logout = 2131296865;

        public static final int nav_settings = 2131296866;

        public static final int nav_share = 2131296867;

        public static final int nav_summary = 2131296868;

        public static final int nav_view = 2131296869;

        public static final int nav_wallet = 2131296870;

        public static final int nav_your_trips = 2131296871;

        public static final int note = 2131296890;

        public static final int nsv_bottom_sheet_invoice = 2131296894;

        public static final int ordered = 2131296900;

        public static final int payable = 2131296917;

        public static final int payment_image = 2131296918;

        public static final int payment_mode = 2131296919;

        public static final int pb_cancel = 2131296920;

        public static final int pb_confirm_payment = 2131296921;

        public static final int pb_horizontal = 2131296922;

        public static final int pb_progress_bar = 2131296923;

        public static final int pb_status = 2131296924;

        public static final int pb_submit = 2131296925;

        public static final int pb_waiting_time = 2131296926;

        public static final int pv_otp = 2131296958;

        public static final int qr_scan = 2131296959;

        public static final int rate_with_txt = 2131296961;

        public static final int rating = 2131296962;

        public static final int ratingUser = 2131296963;

        public static final int rcvReason = 2131296965;

        public static final int rcv_reason = 2131296966;

        public static final int rectangle = 2131296967;

        public static final int rl_error = 2131296978;

        public static final int rv_incoming_request = 2131296987;

        public static final int rv_past_trip = 2131296988;

        public static final int rv_reason = 2131296989;

        public static final int rv_rides = 2131296990;

        public static final int rv_upcoming_trip = 2131296991;

        public static final int rv_wallet = 2131296992;

        public static final int schedule_at = 2131296998;

        public static final int simpleRipple = 2131297029;

        public static final int static_map = 2131297060;

        public static final int strokeRipple = 2131297064;

        public static final int submit = 2131297066;

        public static final int tiet_cancel_reason = 2131297104;

        public static final int tiet_comments = 2131297105;

        public static final int tiet_full_name = 2131297106;

        public static final int tiet_otp_code = 2131297107;

        public static final int tiet_otp_code2 = 2131297108;

        public static final int tiet_otp_code3 = 2131297109;

        public static final int tiet_otp_code4 = 2131297110;

        public static final int tiet_otp_code5 = 2131297111;

        public static final int tiet_otp_code6 = 2131297112;

        public static final int tiet_phone_number = 2131297113;

        public static final int time_container = 2131297115;

        public static final int tips_layout = 2131297116;

        public static final int tl_trips = 2131297120;

        public static final int tv_amount = 2131297145;

        public static final int tv_amt = 2131297146;

        public static final int tv_auto_verifying = 2131297149;

        public static final int tv_change_password = 2131297152;

        public static final int tv_count = 2131297153;

        public static final int tv_distance = 2131297155;

        public static final int tv_distance_to_user = 2131297156;

        public static final int tv_driver_email = 2131297157;

        public static final int tv_driver_name = 2131297158;

        public static final int tv_drop = 2131297159;

        public static final int tv_drop_location = 2131297160;

        public static final int tv_drop_name = 2131297161;

        public static final int tv_drop_title = 2131297162;

        public static final int tv_earnings = 2131297163;

        public static final int tv_earnings_currency = 2131297164;

        public static final int tv_error = 2131297166;

        public static final int tv_estimated_fare = 2131297167;

        public static final int tv_id = 2131297168;

        public static final int tv_loading_message = 2131297173;

        public static final int tv_location_name = 2131297174;

        public static final int tv_location_type = 2131297175;

        public static final int tv_menu_options = 2131297176;

        public static final int tv_navigate = 2131297178;

        public static final int tv_phone_number = 2131297181;

        public static final int tv_price = 2131297182;

        public static final int tv_schedule_date = 2131297184;

        public static final int tv_time = 2131297189;

        public static final int tv_time_away_from_user = 2131297190;

        public static final int tv_total_distance = 2131297191;

        public static final int tv_transaction_id = 2131297192;

        public static final int tv_type = 2131297193;

        public static final int tv_user_name = 2131297197;

        public static final int tv_way_point = 2131297198;

        public static final int tv_way_point_name = 2131297199;

        public static final int tv_waypoint_name = 2131297200;

        public static final int upcoming_payment = 2131297205;

        public static final int user_comment = 2131297207;

        public static final int view = 2131297209;

        public static final int view_receipt = 2131297213;

        public static final int vp_trips = 2131297221;

        public static final int vv_customer_cancellation_penalty = 2131297222;
        public static final int back = 2131297224;

        public static final int btnAccept = 2131297226;

        public static final int btnCall = 2131297227;

        public static final int btnConfirmPayment = 2131297229;

        public static final int btnReject = 2131297230;

        public static final int chronometer = 2131297235;

        public static final int code = 2131297236;

        public static final int countryImage = 2131297237;

        public static final int countryNumber = 2131297238;

        public static final int imgHangup = 2131297250;

        public static final int imgMute = 2131297252;

        public static final int imgSpeaker = 2131297253;

        public static final int imgUser = 2131297254;

        public static final int incomingRequest = 2131297255;

        public static final int lblCount = 2131297256;

        public static final int lblDrop = 2131297257;

        public static final int lblEstFare = 2131297258;

        public static final int lblLocationName = 2131297259;

        public static final int lblPaymentType = 2131297260;

        public static final int lblScheduleDate = 2131297261;

        public static final int lblTotalDistance = 2131297262;

        public static final int lblUserName = 2131297263;

        public static final int lnrMute = 2131297266;

        public static final int lnrSpeaker = 2131297267;

        public static final int next = 2131297270;

        public static final int otp_help = 2131297271;

        public static final int payable_amount = 2131297273;

        public static final int payment_mode_layout = 2131297274;

        public static final int phoneNumber = 2131297275;

        public static final int progress_bar = 2131297276;

        public static final int promotion_amount = 2131297277;

        public static final int toolbar = 2131297291;

        public static final int total_amount = 2131297292;

        public static final int tvDistanceToUser = 2131297294;

        public static final int tv_resend_otp = 2131297296;

        public static final int txtCallerName = 2131297297;

        public static final int txtMute = 2131297299;

        public static final int txtSpeaker = 2131297300;

        public static final int wallet_amount = 2131297304;

    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_earning = 2131492893;

        public static final int activity_home = 2131492894;

        public static final int activity_incoming_ride = 2131492895;

        public static final int activity_mobile_number = 2131492896;

        public static final int activity_otp_verification = 2131492897;

        public static final int activity_past_trip_detail = 2131492898;

        public static final int activity_profile = 2131492899;

        public static final int activity_register = 2131492900;

        public static final int activity_splash = 2131492901;

        public static final int activity_summary = 2131492902;

        public static final int activity_trips = 2131492905;

        public static final int activity_upcoming_trips_detail = 2131492906;

        public static final int activity_wallet = 2131492907;

        public static final int activity_welcome = 2131492908;

        public static final int app_bar_home = 2131492912;

        public static final int bottom_sheet_airport_instant_ride = 2131492914;

        public static final int bottom_sheet_cancel = 2131492915;

        public static final int bottom_sheet_dispute_detail = 2131492916;

        public static final int bottom_sheet_invoice_dialog = 2131492917;

        public static final int bottom_sheet_ride_status = 2131492918;

        public static final int content_home = 2131492924;

        public static final int custom_progress_bar = 2131492926;

        public static final int fragment_cancel_dialog = 2131492947;

        public static final int fragment_custom_amount_bottom_sheet = 2131492948;

        public static final int fragment_invoice_dialog = 2131492949;

        public static final int fragment_offline_bottom_sheet = 2131492950;

        public static final int fragment_past_trips = 2131492951;

        public static final int fragment_upcoming_trips = 2131492954;

        public static final int item_cancel_reason_list_item = 2131492957;

        public static final int item_list_incoming_request = 2131492958;

        public static final int item_service_type_item = 2131492959;

        public static final int layout_error = 2131492960;

        public static final int list_item_earning = 2131492962;

        public static final int list_item_past_trip = 2131492963;

        public static final int list_item_upcoming_trip = 2131492964;

        public static final int list_item_wallet = 2131492965;

        public static final int nav_header_home = 2131493017;

        public static final int otp_dialog = 2131493034;

        public static final int toolbar_main = 2131493070;
        public static final int activity_voip_call = 2131493071;

        public static final int fragment_incoming_request = 2131493072;

        public static final int list_item_incoming_request = 2131493073;

    }

    public static final class menu {
        private menu() {
        }

        public static final int activity_main_drawer = 2131623936;

        public static final int location_pick_menu = 2131623937;

        public static final int menu = 2131623938;

        public static final int test = 2131623941;

        public static final int trip_help_menu = 2131623942;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;

        public static final int ic_launcher_foreground = 2131689473;

        public static final int ic_launcher_round = 2131689474;
    }

    public static final class raw {
        private raw() {
        }

        public static final int alert_tone = 2131820544;

        public static final int cancel_tone = 2131820545;

        public static final int location = 2131820549;

        public static final int style_json = 2131820552;
    }

    public static final class string {
        private string() {
        }

        public static final int ACCOUNT_KIT_CLIENT_TOKEN = 2131886080;

        public static final int Add = 2131886081;

        public static final int Camera_permission_denied = 2131886082;

        public static final int External_storage_permission_denied = 2131886083;

        public static final int FACEBOOK_APP_ID = 2131886084;

        public static final int Rs0 = 2131886085;

        public static final int Rs240 = 2131886086;

        public static final int _0 = 2131886087;

        public static final int _00_00_00 = 2131886088;

        public static final int _1234 = 2131886089;

        public static final int _1_5_kms = 2131886090;

        public static final int _1kms = 2131886091;

        public static final int _2_mins_away = 2131886092;

        public static final int _4_5 = 2131886093;

        public static final int _91 = 2131886094;

        public static final int _91_9906012345 = 2131886095;

        public static final int __kms = 2131886096;

        public static final int __mins_away = 2131886097;

        public static final int accept = 2131886125;

        public static final int account_verification_desc = 2131886126;

        public static final int add_all_documents = 2131886127;

        public static final int add_amount = 2131886128;

        public static final int add_card_details = 2131886129;

        public static final int add_tips = 2131886130;

        public static final int add_toll = 2131886131;

        public static final int add_toll_charge = 2131886132;

        public static final int airport_ride = 2131886133;

        public static final int already_have_an_account = 2131886134;

        public static final int amount = 2131886135;

        public static final int amount_to_be_paid = 2131886136;

        public static final int amt_placeholder = 2131886137;

        public static final int and = 2131886138;

        public static final int and_privacy_policies = 2131886139;

        public static final int api_success = 2131886142;

        public static final int app_name = 2131886143;

        public static final int arabic = 2131886146;

        public static final int are_sure_you_want_to_change_default_card = 2131886147;

        public static final int are_sure_you_want_to_change_language = 2131886148;

        public static final int are_sure_you_want_to_delete = 2131886149;

        public static final int arrived = 2131886150;

        public static final int auto_accept_ride = 2131886153;

        public static final int auto_verifying = 2131886154;

        public static final int back = 2131886155;

        public static final int banned_desc = 2131886156;

        public static final int banned_desc_commission = 2131886157;

        public static final int base_fare = 2131886158;

        public static final int book_ride = 2131886159;

        public static final int booking_id = 2131886160;

        public static final int booking_id_ = 2131886161;

        public static final int braintree = 2131886168;

        public static final int business = 2131886169;

        public static final int by_cash = 2131886170;

        public static final int by_paypal = 2131886171;

        public static final int by_wallet = 2131886172;

        public static final int call = 2131886173;

        public static final int call_cancel = 2131886174;

        public static final int call_disconnected = 2131886175;

        public static final int call_permission = 2131886176;

        public static final int calling = 2131886177;

        public static final int cancel = 2131886178;

        public static final int cancel_dialog = 2131886179;

        public static final int cancel_request_title = 2131886180;

        public static final int cancel_ride = 2131886181;

        public static final int canceled_rides = 2131886182;

        public static final int cant_able_to_delete_card = 2131886183;

        public static final int car_category = 2131886184;

        public static final int car_model = 2131886185;

        public static final int car_number = 2131886186;

        public static final int card = 2131886187;

        public static final int card_ = 2131886188;

        public static final int card_added = 2131886189;

        public static final int card_deleted_successfully = 2131886191;

        public static final int card_payment = 2131886192;

        public static final int cash = 2131886193;

        public static final int change = 2131886194;

        public static final int change_card = 2131886195;

        public static final int change_card_for_payments = 2131886196;

        public static final int change_document = 2131886197;

        public static final int change_number = 2131886198;

        public static final int change_password = 2131886199;

        public static final int chat = 2131886203;

        public static final int choose_an_account = 2131886204;

        public static final int choose_city = 2131886205;

        public static final int choose_language = 2131886206;

        public static final int city = 2131886207;

        public static final int close = 2131886209;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886210;

        public static final int comments = 2131886211;

        public static final int confirm = 2131886230;

        public static final int confirm_new_password = 2131886231;

        public static final int confirm_password = 2131886232;

        public static final int confirm_payment = 2131886233;

        public static final int confirm_pwd_val = 2131886234;

        public static final int confirm_request_amt = 2131886235;

        public static final int confrim_address = 2131886236;

        public static final int connected_call = 2131886237;

        public static final int connecting_call = 2131886238;

        public static final int connection_not_established = 2131886239;

        public static final int continue_app = 2131886240;

        public static final int copy_rights = 2131886242;

        public static final int country = 2131886244;

        public static final int coupon = 2131886245;

        public static final int create_a_new_account = 2131886246;

        public static final int credit = 2131886247;

        public static final int curr_pwd_val = 2131886248;

        public static final int currency = 2131886249;

        public static final int current_month_commission = 2131886250;

        public static final int current_month_revenue = 2131886251;

        public static final int current_password = 2131886252;

        public static final int customer_cancellation_penalty = 2131886253;

        public static final int date = 2131886254;

        public static final int debit = 2131886255;

        public static final int default_notification_channel_id = 2131886256;

        public static final int default_web_client_id = 2131886257;

        public static final int delete = 2131886259;

        public static final int description = 2131886260;

        public static final int destination = 2131886261;

        public static final int destination_change_to = 2131886262;

        public static final int didn_t_receive_otp = 2131886263;

        public static final int dismiss = 2131886264;

        public static final int dispute = 2131886265;

        public static final int dispute_created = 2131886266;

        public static final int dispute_status = 2131886267;

        public static final int distance = 2131886268;

        public static final int distance_fare = 2131886269;

        public static final int distance_placeholder = 2131886270;

        public static final int distance_travelled = 2131886271;

        public static final int done = 2131886273;

        public static final int drop_at = 2131886274;

        public static final int drop_location = 2131886275;

        public static final int drop_off_location = 2131886276;

        public static final int earn_more_everyday = 2131886278;

        public static final int earnings = 2131886279;

        public static final int edit = 2131886287;

        public static final int email = 2131886288;

        public static final int email_already_exist = 2131886289;

        public static final int english = 2131886290;

        public static final int enter_an_amount_to_pay = 2131886291;

        public static final int enter_destination = 2131886292;

        public static final int enter_otp = 2131886294;

        public static final int enter_phone_number = 2131886295;

        public static final int enter_the_amount = 2131886296;

        public static final int enter_the_details_you_used_to_register = 2131886297;

        public static final int enter_your_city = 2131886298;

        public static final int enter_your_email = 2131886299;

        public static final int enter_your_full_name = 2131886300;

        public static final int enter_your_mail_id_for_recover = 2131886301;

        public static final int enter_your_otp = 2131886302;

        public static final int enter_your_password = 2131886303;

        public static final int error = 2131886304;

        public static final int error_waiting_time_info = 2131886307;

        public static final int estimated_fare = 2131886308;

        public static final int facebook = 2131886313;

        public static final int faq_support = 2131886317;

        public static final int favorites = 2131886319;

        public static final int finish_ride = 2131886321;

        public static final int finish_ride_message = 2131886322;

        public static final int finish_trip = 2131886323;

        public static final int firebase_database_url = 2131886324;

        public static final int first_name = 2131886325;

        public static final int forgot_password_note_msg = 2131886326;

        public static final int full_name = 2131886327;

        public static final int gcm_defaultSenderId = 2131886328;

        public static final int get_started = 2131886329;

        public static final int give_the_free_ride_by_reffering_the_invite_code_worth_10vce = 2131886330;

        public static final int go = 2131886331;

        public static final int go_offline = 2131886332;

        public static final int go_offline_btn = 2131886333;

        public static final int go_online = 2131886334;

        public static final int go_to_wallet = 2131886335;

        public static final int google = 2131886336;

        public static final int google_api_key = 2131886337;

        public static final int google_app_id = 2131886338;

        public static final int google_crash_reporting_api_key = 2131886339;

        public static final int google_map_api_key = 2131886340;

        public static final int google_signin_server_client_id = 2131886341;

        public static final int google_storage_bucket = 2131886342;

        public static final int gps_disabled = 2131886343;

        public static final int hello_blank_fragment = 2131886344;

        public static final int help = 2131886345;

        public static final int i_did_t_receive_a_call_yet = 2131886348;

        public static final int i_forgot_my_password = 2131886349;

        public static final int i_have_read_and_agreed_the_n_terms_and_conditions = 2131886350;

        public static final int i_need_to_create_an_account = 2131886351;

        public static final int i_would_like_to_refund = 2131886352;

        public static final int image = 2131886354;

        public static final int incoming_requests = 2131886355;

        public static final int incorrect_charge_dispute = 2131886356;

        public static final int initial_amount = 2131886357;

        public static final int initializing_call = 2131886358;

        public static final int instant_ride = 2131886359;

        public static final int invalid_amount = 2131886360;

        public static final int invalid_car_model = 2131886361;

        public static final int invalid_car_number = 2131886362;

        public static final int invalid_confirm_password = 2131886363;

        public static final int invalid_dispute_comment = 2131886364;

        public static final int invalid_email = 2131886365;

        public static final int invalid_first_name = 2131886366;

        public static final int invalid_full_name = 2131886367;

        public static final int invalid_img_file = 2131886368;

        public static final int invalid_last_name = 2131886369;

        public static final int invalid_mobile = 2131886370;

        public static final int invalid_mobile_otp = 2131886371;

        public static final int invalid_new_password = 2131886372;

        public static final int invalid_old_password = 2131886373;

        public static final int invalid_otp = 2131886374;

        public static final int invalid_password = 2131886375;

        public static final int invalid_password_length = 2131886376;

        public static final int invalid_phone_number = 2131886377;

        public static final int invalid_selection = 2131886378;

        public static final int invalid_service_type = 2131886379;

        public static final int invite_friends = 2131886380;

        public static final int invite_referral = 2131886381;

        public static final int invite_refferal = 2131886382;

        public static final int invoice = 2131886383;

        public static final int kindly_wait_for_a_few_seconds_while_we_verify_your_number_this_shouldn_t_take_long = 2131886385;

        public static final int last_name = 2131886386;

        public static final int loc_p_ = 2131886396;

        public static final int location_not_found = 2131886397;

        public static final int location_permission = 2131886398;

        public static final int location_permission_description = 2131886399;

        public static final int log_out_title = 2131886400;

        public static final int logged_in_successfully = 2131886401;

        public static final int login_here = 2131886402;

        public static final int logout = 2131886403;

        public static final int logout_successfully = 2131886404;

        public static final int looking_to_change_password = 2131886405;

        public static final int lorum = 2131886406;

        public static final int lost_item = 2131886407;

        public static final int lost_item_error = 2131886408;

        public static final int lost_my_item = 2131886409;

        public static final int low_balance = 2131886410;

        public static final int mention_the_last_item = 2131886442;

        public static final int menu = 2131886443;

        public static final int mobile_number_already_exist = 2131886446;

        public static final int mute = 2131886517;

        public static final int name = 2131886518;

        public static final int name_example_com = 2131886519;

        public static final int name_exampple_com = 2131886520;

        public static final int nav_card = 2131886522;

        public static final int nav_header_desc = 2131886523;

        public static final int nav_header_subtitle = 2131886524;

        public static final int nav_header_title = 2131886525;

        public static final int navigate = 2131886526;

        public static final int navigation_drawer_close = 2131886527;

        public static final int navigation_drawer_open = 2131886528;

        public static final int new_password = 2131886529;

        public static final int new_version_update = 2131886530;

        public static final int next = 2131886531;

        public static final int no = 2131886532;

        public static final int no_comments = 2131886533;

        public static final int no_data_found = 2131886534;

        public static final int no_document_available = 2131886535;

        public static final int no_document_changed = 2131886536;

        public static final int no_goback = 2131886537;

        public static final int no_internet = 2131886538;

        public static final int no_internet_connection = 2131886539;

        public static final int no_notifications = 2131886540;

        public static final int no_past_found = 2131886541;

        public static final int no_requested_history = 2131886542;

        public static final int no_requests = 2131886543;

        public static final int no_rides = 2131886544;

        public static final int no_thanks = 2131886545;

        public static final int no_upcoming_found = 2131886546;

        public static final int no_wallet_history = 2131886547;

        public static final int note_please_enter_the_otp_send_tc_your_registered_email_address = 2131886549;

        public static final int notification_manager = 2131886550;

        public static final int notification_permission_description = 2131886551;

        public static final int novo = 2131886552;

        public static final int novo_auto = 2131886553;

        public static final int novo_cab = 2131886554;

        public static final int number_help_string = 2131886556;

        public static final int ok = 2131886558;

        public static final int old_password = 2131886559;

        public static final int old_password_validation = 2131886560;

        public static final int one_way = 2131886561;

        public static final int open_the_app = 2131886562;

        public static final int or_connect_with_social = 2131886564;

        public static final int other_payment = 2131886565;

        public static final int other_reason = 2131886566;

        public static final int otp = 2131886567;

        public static final int otp_help = 2131886570;

        public static final int otp_sent_on = 2131886571;

        public static final int otp_validation = 2131886572;

        public static final int otp_verification = 2131886573;

        public static final int otp_verified = 2131886574;

        public static final int otp_wrong = 2131886575;

        public static final int our_team_persons_will_contact_you_soon = 2131886576;

        public static final int outstation = 2131886577;

        public static final int partner_key_debug = 2131886578;

        public static final int partner_key_release = 2131886579;

        public static final int pass_updated = 2131886580;

        public static final int passbook = 2131886581;

        public static final int password = 2131886582;

        public static final int password_should_be_same = 2131886583;

        public static final int password_updated = 2131886586;

        public static final int past = 2131886587;

        public static final int past_trip_detail = 2131886588;

        public static final int pay_now = 2131886593;

        public static final int pay_via = 2131886594;

        public static final int payment = 2131886595;

        public static final int payment_method = 2131886596;

        public static final int paypal = 2131886597;

        public static final int paytm = 2131886598;

        public static final int payumoney = 2131886599;

        public static final int pending = 2131886600;

        public static final int permission_in_settings_request = 2131886601;

        public static final int personal = 2131886603;

        public static final int phone_number = 2131886604;

        public static final int phone_number_already_exists = 2131886605;

        public static final int pick_up = 2131886606;

        public static final int pick_up_invoice = 2131886607;

        public static final int pick_up_location = 2131886608;

        public static final int picked_up = 2131886609;

        public static final int please_accept_permission = 2131886618;

        public static final int please_accept_terms_conditions = 2131886619;

        public static final int please_clear_all_ride_requests_first = 2131886620;

        public static final int please_correct_otp = 2131886621;

        public static final int please_enter_cancel_reason = 2131886622;

        public static final int please_enter_card_cvv = 2131886623;

        public static final int please_enter_card_expiration_details = 2131886624;

        public static final int please_enter_card_number = 2131886625;

        public static final int please_try_again = 2131886626;

        public static final int please_update_the_application_in_order_to_use_it = 2131886627;

        public static final int please_wait = 2131886628;

        public static final int previous = 2131886631;

        public static final int privacy_policy = 2131886632;

        public static final int proceed = 2131886633;

        public static final int profile = 2131886635;

        public static final int profile_fetched = 2131886636;

        public static final int profile_image_warning = 2131886637;

        public static final int profile_updated = 2131886638;

        public static final int project_id = 2131886639;

        public static final int promotion_applied = 2131886640;

        public static final int qr_scan = 2131886641;

        public static final int qrcode_description = 2131886642;

        public static final int rate_your_trip = 2131886643;

        public static final int ratings = 2131886644;

        public static final int reason_for_canceling = 2131886647;

        public static final int reason_for_cancelling = 2131886648;

        public static final int recharge = 2131886649;

        public static final int refer_your_friends_to_drive = 2131886651;

        public static final int referral_amount = 2131886652;

        public static final int referral_code = 2131886653;

        public static final int referral_code_hint = 2131886654;

        public static final int referral_count = 2131886655;

        public static final int refferal_earning = 2131886656;

        public static final int register = 2131886657;

        public static final int register_success = 2131886658;

        public static final int reject = 2131886659;

        public static final int rental = 2131886661;

        public static final int resend_otp = 2131886662;

        public static final int resend_otp_in = 2131886663;

        public static final int reset_password = 2131886664;

        public static final int retrying = 2131886666;

        public static final int revenue = 2131886667;

        public static final int ride_accepted = 2131886668;

        public static final int ride_already_accepted_error_msg = 2131886669;

        public static final int ride_cancelled = 2131886670;

        public static final int ride_has_cancelled = 2131886671;

        public static final int ride_updated = 2131886672;

        public static final int rides = 2131886673;

        public static final int round_trip = 2131886674;

        public static final int rs_0 = 2131886675;

        public static final int rupee_symbol = 2131886676;

        public static final int sample_earnings = 2131886677;

        public static final int sample_price = 2131886678;

        public static final int sample_totalrides = 2131886679;

        public static final int save = 2131886680;

        public static final int schedule = 2131886681;

        public static final int schedule_for = 2131886682;

        public static final int schedule_rides = 2131886683;

        public static final int select_country = 2131886690;

        public static final int select_service_type = 2131886692;

        public static final int select_your_service_type = 2131886693;

        public static final int server_down = 2131886695;

        public static final int service = 2131886696;

        public static final int settings = 2131886697;

        public static final int setup_your_novo_account = 2131886698;

        public static final int share = 2131886699;

        public static final int share_content_referral = 2131886700;

        public static final int share_your_invite_code = 2131886701;

        public static final int show_less = 2131886703;

        public static final int show_more = 2131886704;

        public static final int shuttle = 2131886705;

        public static final int sign_in = 2131886706;

        public static final int sign_up = 2131886707;

        public static final int some_thing_wrong = 2131886708;

        public static final int something_went_wrong = 2131886709;

        public static final int sos = 2131886710;

        public static final int speaker = 2131886711;

        public static final int start_earning_in_just_3_steps_with_novo_cabs = 2131886712;

        public static final int start_waiting = 2131886713;

        public static final int starting_waiting_time_info = 2131886714;

        public static final int status = 2131886715;

        public static final int stop_sending_location_updates = 2131886717;

        public static final int stripe_key_missing = 2131886718;

        public static final int submit = 2131886719;

        public static final int summary = 2131886725;

        public static final int support = 2131886727;

        public static final int support_call = 2131886728;

        public static final int tab_when_dropped = 2131886729;

        public static final int tap_when_dropped = 2131886732;

        public static final int target_completed = 2131886733;

        public static final int tax = 2131886734;

        public static final int terms_and_conditions = 2131886736;

        public static final int text_placeholder = 2131886737;

        public static final int time = 2131886738;

        public static final int time_fare = 2131886739;

        public static final int time_placeholder = 2131886740;

        public static final int time_taken = 2131886741;

        public static final int timer_start = 2131886742;

        public static final int timezone = 2131886743;

        public static final int tips = 2131886744;

        public static final int title_activity_help = 2131886745;

        public static final int title_activity_incoming_ride = 2131886746;

        public static final int title_activity_main = 2131886747;

        public static final int today_completed_target = 2131886750;

        public static final int toll_charges = 2131886751;

        public static final int total = 2131886752;

        public static final int total_distance = 2131886753;

        public static final int total_earnings = 2131886754;

        public static final int total_fare = 2131886755;

        public static final int total_members = 2131886756;

        public static final int total_rides = 2131886757;

        public static final int total_rides_ = 2131886758;

        public static final int total_trips = 2131886759;

        public static final int transaction = 2131886760;

        public static final int transaction_iD = 2131886761;

        public static final int transaction_id = 2131886762;

        public static final int trip_type = 2131886763;

        public static final int turn_on = 2131886764;

        public static final int type = 2131886765;

        public static final int unauthenticated = 2131886766;

        public static final int upcoming = 2131886767;

        public static final int upcoming_trip_details = 2131886768;

        public static final int upcoming_tripdetail = 2131886769;

        public static final int update = 2131886770;

        public static final int update_version_message = 2131886771;

        public static final int use_your_location = 2131886773;

        public static final int use_your_notification = 2131886774;

        public static final int user_provider_app_warning = 2131886775;

        public static final int valid_amount = 2131886779;

        public static final int valid_email = 2131886780;

        public static final int validmobile = 2131886781;

        public static final int vehicle_color = 2131886782;

        public static final int vehicle_license_plate = 2131886783;

        public static final int vehicle_make = 2131886784;

        public static final int vehicle_model = 2131886785;

        public static final int vehicle_year = 2131886786;

        public static final int verify = 2131886787;

        public static final int verify_your_number = 2131886789;

        public static final int vertical_ellipsis = 2131886790;

        public static final int view_receipt = 2131886791;

        public static final int waiting = 2131886793;

        public static final int waiting_time = 2131886795;

        public static final int walk_1 = 2131886796;

        public static final int walk_1_description = 2131886797;

        public static final int walk_2 = 2131886798;

        public static final int walk_2_description = 2131886799;

        public static final int walk_3 = 2131886800;

        public static final int walk_3_description = 2131886801;

        public static final int wallet = 2131886802;

        public static final int walletTransactions = 2131886803;

        public static final int wallet_detection = 2131886804;

        public static final int wallet_payment = 2131886805;

        public static final int warning = 2131886806;

        public static final int way_point = 2131886807;

        public static final int we_are_verifying_your_number_by_giving_you_a_missed_call = 2131886808;

        public static final int welcome_back_sign_in_to_continue = 2131886809;

        public static final int what_your_email_address = 2131886810;

        public static final int what_your_mobile_number = 2131886811;

        public static final int what_your_otp = 2131886812;

        public static final int where_to = 2131886813;

        public static final int write_something = 2131886814;

        public static final int write_your_comment = 2131886815;

        public static final int write_your_comments = 2131886816;

        public static final int write_your_reviews = 2131886817;

        public static final int x = 2131886818;

        public static final int x_permission_denied_please_go_to_settings_and_give_x_permission = 2131886819;

        public static final int yes = 2131886820;

        public static final int yes_cancel = 2131886821;

        public static final int you_are_offline = 2131886822;

        public static final int you_are_online = 2131886823;

        public static final int your_current_commission_is = 2131886824;

        public static final int your_name_helps_our_drivers_get_to_know_you_make_your_ride_a_smoother_experience = 2131886825;

        public static final int your_referral_code = 2131886826;

        public static final int your_trips = 2131886827;

        public static final int your_waiting_amount_is = 2131886828;

        public static final int your_wallet_amount_is = 2131886829;

        public static final int youre_online = 2131886830;

        public static final int zero = 2131886831;
        public static final int login_out_success = 2131886832;

        public static final int ride_accepted_error_msg = 2131886833;

    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme_AppBarOverlay = 2131951625;

        public static final int AppTheme_PopupOverlay = 2131951626;

        public static final int BaseBottomSheetLightDialog = 2131951899;

        public static final int BaseTextStyle = 2131951901;

        public static final int Base_Theme_Driver = 2131951704;

        public static final int Base_Theme_MaterialThemeBuilder = 2131951730;

        public static final int BottomSheetDialogLightTheme = 2131951903;

        public static final int BottomSheetLight = 2131951904;

        public static final int ButtonStyle = 2131951906;

        public static final int ButtonStyle_Primary = 2131951907;

        public static final int Button_White = 2131951905;

        public static final int CustomActivityAnimation = 2131951914;

        public static final int CustomToolBarStyle = 2131951915;

        public static final int IconColorSecondaryStyle = 2131951935;

        public static final int InstantAirportRideBottomSheetStyle = 2131951936;

        public static final int NavDrawerTextStyle = 2131951961;

        public static final int PopupOverlay = 2131951987;

        public static final int ProgressBarHorizontal = 2131952020;

        public static final int RideStatusBottomSheetStyle = 2131952022;

        public static final int TextLabel = 2131952207;

        public static final int ThemeOverlay_App_Snackbar = 2131952316;

        public static final int Theme_Driver = 2131952236;

        public static final int Theme_Driver_AppBarOverlay = 2131952237;

        public static final int Theme_Driver_NoActionBar = 2131952238;

        public static final int Theme_Driver_PopupOverlay = 2131952239;

        public static final int Theme_Material3_Light_NoActionBar = 2131952263;

        public static final int Theme_Splash = 2131952312;

        public static final int TitleColorPrimaryStyle = 2131952424;

        public static final int Widget_App_Snackbar = 2131952427;

        public static final int Widget_App_SnackbarButton = 2131952428;

        public static final int bottomSheetStyle = 2131952792;

        public static final int foodRatingBar = 2131952793;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int ArcLayout_childSize = 0;

        public static final int ArcLayout_fromDegrees = 1;

        public static final int ArcLayout_toDegrees = 2;

        public static final int ArcMenu_childSize = 0;

        public static final int ArcMenu_fromDegrees = 1;

        public static final int ArcMenu_toDegrees = 2;

        public static final int CardContainer_android_gravity = 0;

        public static final int CardContainer_orientation = 1;

        public static final int CircleProgressBar_max = 0;

        public static final int CircleProgressBar_min = 1;

        public static final int CircleProgressBar_progress = 2;

        public static final int CircleProgressBar_progressBarThickness = 3;

        public static final int CircleProgressBar_progressbarColor = 4;

        public static final int CircularProgressView_cpv_animAutostart = 0;

        public static final int CircularProgressView_cpv_animDuration = 1;

        public static final int CircularProgressView_cpv_animSteps = 2;

        public static final int CircularProgressView_cpv_animSwoopDuration = 3;

        public static final int CircularProgressView_cpv_animSyncDuration = 4;

        public static final int CircularProgressView_cpv_color = 5;

        public static final int CircularProgressView_cpv_indeterminate = 6;

        public static final int CircularProgressView_cpv_maxProgress = 7;

        public static final int CircularProgressView_cpv_progress = 8;

        public static final int CircularProgressView_cpv_thickness = 9;

        public static final int Dialog_DialogSpotColor = 0;

        public static final int Dialog_DialogSpotCount = 1;

        public static final int Dialog_DialogTitleAppearance = 2;

        public static final int Dialog_DialogTitleText = 3;

        public static final int ExpandableTextView_trimLength = 0;

        public static final int RangeSeekBar_absoluteMaxValue = 0;

        public static final int RangeSeekBar_absoluteMinValue = 1;

        public static final int RangeSeekBar_singleThumb = 2;

        public static final int RippleBackground_rb_color = 0;

        public static final int RippleBackground_rb_duration = 1;

        public static final int RippleBackground_rb_radius = 2;

        public static final int RippleBackground_rb_rippleAmount = 3;

        public static final int RippleBackground_rb_scale = 4;

        public static final int RippleBackground_rb_strokeWidth = 5;

        public static final int RippleBackground_rb_type = 6;

        public static final int RippleView_rv_alpha = 0;

        public static final int RippleView_rv_centered = 1;

        public static final int RippleView_rv_color = 2;

        public static final int RippleView_rv_framerate = 3;

        public static final int RippleView_rv_rippleDuration = 4;

        public static final int RippleView_rv_ripplePadding = 5;

        public static final int RippleView_rv_type = 6;

        public static final int RippleView_rv_zoom = 7;

        public static final int RippleView_rv_zoomDuration = 8;

        public static final int RippleView_rv_zoomScale = 9;

        public static final int SwipeButton_button_background = 0;

        public static final int SwipeButton_button_bottom_padding = 1;

        public static final int SwipeButton_button_image_disabled = 2;

        public static final int SwipeButton_button_image_enabled = 3;

        public static final int SwipeButton_button_image_height = 4;

        public static final int SwipeButton_button_image_width = 5;

        public static final int SwipeButton_button_left_padding = 6;

        public static final int SwipeButton_button_right_padding = 7;

        public static final int SwipeButton_button_top_padding = 8;

        public static final int SwipeButton_button_trail_drawable = 9;

        public static final int SwipeButton_button_trail_enabled = 10;

        public static final int SwipeButton_has_activate_state = 11;

        public static final int SwipeButton_initial_state = 12;

        public static final int SwipeButton_inner_text = 13;

        public static final int SwipeButton_inner_text_background = 14;

        public static final int SwipeButton_inner_text_bottom_padding = 15;

        public static final int SwipeButton_inner_text_color = 16;

        public static final int SwipeButton_inner_text_left_padding = 17;

        public static final int SwipeButton_inner_text_right_padding = 18;

        public static final int SwipeButton_inner_text_size = 19;

        public static final int SwipeButton_inner_text_top_padding = 20;

        public static final int[] ArcLayout = {2130903244, 2130903588, 2130904368};

        public static final int[] ArcMenu = {2130903244, 2130903588, 2130904368};

        public static final int[] CardContainer = {16842927, 2130903991};

        public static final int[] CircleProgressBar = {2130903874, 2130903891, 2130904061, 2130904064, 2130904065};

        public static final int[] CircularProgressView = {2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401, 2130903402};

        public static final int[] Dialog = {2130903040, 2130903041, 2130903042, 2130903043};

        public static final int[] ExpandableTextView = {2130904403};

        public static final int[] RangeSeekBar = {2130903046, 2130903047, 2130904160};

        public static final int[] RippleBackground = {2130904077, 2130904078, 2130904079, 2130904080, 2130904081, 2130904082, 2130904083};

        public static final int[] RippleView = {2130904099, 2130904100, 2130904101, 2130904102, 2130904103, 2130904104, 2130904105, 2130904106, 2130904107, 2130904108};

        public static final int[] SwipeButton = {2130903190, 2130903191, 2130903192, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197, 2130903198, 2130903199, 2130903200, 2130903595, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653};
    }

    public static final class xml {
        private xml() {
        }

        public static final int remote_config_defaults = 2132082690;
    }
}
