/*
 * Maps names to fixed int identifiers that other code can pass around instead of bare numbers.
 * Most fields are constant variables set in their declarations, so Java copies their values into
 * any class that reads them when that class is built. The fields declared without a value get
 * theirs from the static block when this class is first initialized, and readers load them at run
 * time. Both groups share one ascending number range and fill each other's gaps. The class keeps
 * no other state; it is only a table of names.
 */
package app.resources;

/**
 * The class is final and every field is static, so the table cannot be extended by a subclass and
 * callers read entries through the class name.
 */
public final class IdResources {
	/**
	 * At 2131230737 this is the lowest value among the declarations that carry an initializer, but
	 * the static block's about (2131230736) and BasemapSelection (2131230722) sit below it. The
	 * two groups are therefore not separate ranges.
	 */
	public static final int accessibility_action_clickable_span = 2131230737;
	/**
	 * The custom action entries are ordered by their names as text, not by the number inside them,
	 * and the values rise by one per line in that order. action_0 is 2131230738 and action_1 is
	 * 2131230739, then action_10 takes 2131230740, and action_2 only arrives at 2131230750. Code
	 * that computes one of these as a base plus an index would therefore pick the wrong field.
	 */
	public static final int accessibility_custom_action_0 = 2131230738;
	public static final int accessibility_custom_action_1 = 2131230739;
	public static final int accessibility_custom_action_10 = 2131230740;
	public static final int accessibility_custom_action_11 = 2131230741;
	public static final int accessibility_custom_action_12 = 2131230742;
	public static final int accessibility_custom_action_13 = 2131230743;
	public static final int accessibility_custom_action_14 = 2131230744;
	public static final int accessibility_custom_action_15 = 2131230745;
	public static final int accessibility_custom_action_16 = 2131230746;
	public static final int accessibility_custom_action_17 = 2131230747;
	public static final int accessibility_custom_action_18 = 2131230748;
	public static final int accessibility_custom_action_19 = 2131230749;
	/**
	 * This entry comes eleven places after action_1 because action_10 through action_19 sort
	 * before it as text: 2131230739 + 11 = 2131230750.
	 */
	public static final int accessibility_custom_action_2 = 2131230750;
	public static final int accessibility_custom_action_20 = 2131230751;
	public static final int accessibility_custom_action_21 = 2131230752;
	public static final int accessibility_custom_action_22 = 2131230753;
	public static final int accessibility_custom_action_23 = 2131230754;
	public static final int accessibility_custom_action_24 = 2131230755;
	public static final int accessibility_custom_action_25 = 2131230756;
	public static final int accessibility_custom_action_26 = 2131230757;
	public static final int accessibility_custom_action_27 = 2131230758;
	public static final int accessibility_custom_action_28 = 2131230759;
	public static final int accessibility_custom_action_29 = 2131230760;
	public static final int accessibility_custom_action_3 = 2131230761;
	public static final int accessibility_custom_action_30 = 2131230762;
	public static final int accessibility_custom_action_31 = 2131230763;
	public static final int accessibility_custom_action_4 = 2131230764;
	public static final int accessibility_custom_action_5 = 2131230765;
	public static final int accessibility_custom_action_6 = 2131230766;
	public static final int accessibility_custom_action_7 = 2131230767;
	public static final int accessibility_custom_action_8 = 2131230768;
	/**
	 * This is the last of the 32 custom actions, numbered 0 through 31, at 2131230769. The next
	 * value, 2131230773 for action_bar, skips 2131230770 to 2131230772, which no field in this
	 * class holds.
	 */
	public static final int accessibility_custom_action_9 = 2131230769;
	public static final int action_bar = 2131230773;
	public static final int action_bar_activity_content = 2131230774;
	public static final int action_bar_container = 2131230775;
	public static final int action_bar_root = 2131230776;
	public static final int action_bar_spinner = 2131230777;
	public static final int action_bar_subtitle = 2131230778;
	public static final int action_bar_title = 2131230779;
	public static final int action_container = 2131230780;
	public static final int action_context_bar = 2131230781;
	public static final int action_divider = 2131230782;
	public static final int action_image = 2131230783;
	public static final int action_menu_divider = 2131230784;
	public static final int action_menu_presenter = 2131230785;
	public static final int action_mode_bar = 2131230786;
	public static final int action_mode_bar_stub = 2131230787;
	public static final int action_mode_close_button = 2131230788;
	public static final int action_text = 2131230789;
	public static final int actions = 2131230790;
	public static final int activity_chooser_view_content = 2131230791;
	public static final int add = 2131230792;
	public static final int adjust_height = 2131230793;
	public static final int adjust_width = 2131230794;
	public static final int alertTitle = 2131230796;
	/**
	 * It is followed by async at 2131230803. The 2131230802 between them belongs to area, which
	 * the static block assigns.
	 */
	public static final int arcgisruntime_sketcheditor_callout_textview = 2131230801;
	public static final int async = 2131230803;
	public static final int auth_error = 2131230804;
	public static final int auth_hostname = 2131230805;
	public static final int auth_message = 2131230806;
	public static final int auth_password = 2131230807;
	public static final int auth_remember = 2131230808;
	public static final int auth_separator = 2131230809;
	public static final int auth_title = 2131230810;
	public static final int auth_username = 2131230811;
	public static final int auto = 2131230812;
	public static final int barrier = 2131230813;
	/**
	 * Between barrier at 2131230813 and this entry at 2131230834, only 2131230814 is in use, by
	 * basemapsp in the static block. No field here holds the rest of that stretch.
	 */
	public static final int blocking = 2131230834;
	public static final int bottom = 2131230835;
	public static final int browser_actions_header_text = 2131230836;
	public static final int browser_actions_menu_item_icon = 2131230837;
	public static final int browser_actions_menu_item_text = 2131230838;
	public static final int browser_actions_menu_items = 2131230839;
	public static final int browser_actions_menu_view = 2131230840;
	public static final int buttonPanel = 2131230849;
	public static final int center = 2131230854;
	public static final int checkbox = 2131230861;
	public static final int chronometer = 2131230862;
	public static final int container = 2131230869;
	public static final int content = 2131230870;
	public static final int contentPanel = 2131230871;
	public static final int coordinator = 2131230872;
	public static final int custom = 2131230874;
	public static final int customPanel = 2131230875;
	public static final int dark = 2131230876;
	public static final int decor_content_parent = 2131230878;
	public static final int default_activity_button = 2131230879;
	public static final int design = 2131230883;
	public static final int design_bottom_sheet = 2131230884;
	public static final int design_menu_item_action_area = 2131230885;
	public static final int design_menu_item_action_area_stub = 2131230886;
	public static final int design_menu_item_text = 2131230887;
	public static final int design_navigation_view = 2131230888;
	public static final int dialog_button = 2131230890;
	/**
	 * This entry sits between disclaimer (2131230896) and distance (2131230898), both from the
	 * static block, so three neighbouring numbers are split across the two groups.
	 */
	public static final int discription = 2131230897;
	public static final int edit_query = 2131230910;
	public static final int end = 2131230914;
	public static final int expand_activities_button = 2131230921;
	public static final int expanded_menu = 2131230922;
	public static final int fill = 2131230923;
	public static final int filled = 2131230926;
	public static final int fixed = 2131230927;
	public static final int forever = 2131230929;
	public static final int ghost_view = 2131230930;
	public static final int gone = 2131230931;
	public static final int group_divider = 2131230932;
	public static final int home = 2131230940;
	public static final int icon = 2131230945;
	public static final int icon_group = 2131230946;
	public static final int icon_only = 2131230947;
	public static final int image = 2131230949;
	public static final int info = 2131230951;
	public static final int invisible = 2131230952;
	public static final int italic = 2131230953;
	public static final int item_touch_helper_previous_elevation = 2131230954;
	/**
	 * The static block's km (2131230958) fills the hole between kgisurl (2131230957) and ksrsac
	 * (2131230959).
	 */
	public static final int kgis = 2131230956;
	public static final int kgisurl = 2131230957;
	public static final int ksrsac = 2131230959;
	public static final int ksrsacurl = 2131230960;
	public static final int labeled = 2131230961;
	public static final int largeLabel = 2131230962;
	public static final int layout3 = 2131230964;
	public static final int left = 2131230965;
	public static final int light = 2131230966;
	public static final int lin1 = 2131230967;
	public static final int lin_about1 = 2131230968;
	public static final int lin_desclaimer = 2131230970;
	public static final int lin_ok = 2131230972;
	/**
	 * The static block fills two single gaps around this entry: lin_action (2131230969) lies
	 * between lin_about1 and lin_desclaimer, and lin_distanetool (2131230971) lies between
	 * lin_desclaimer and lin_ok.
	 */
	public static final int linbts = 2131230973;
	public static final int lindistrict = 2131230974;
	/**
	 * line (2131230975) from the static block sits between lindistrict (2131230974) and this entry
	 * (2131230976).
	 */
	public static final int line1 = 2131230976;
	public static final int line3 = 2131230977;
	public static final int linsurvey = 2131230980;
	public static final int lintaluk = 2131230981;
	public static final int linvillage = 2131230982;
	public static final int listMode = 2131230983;
	/**
	 * After this entry at 2131230984, the declarations resume at 2131230996. In between, the
	 * static block holds lng (2131230991), locreport (2131230992), map (2131230994) and mapView1
	 * (2131230995). No field holds 2131230985 through 2131230990 or 2131230993.
	 */
	public static final int list_item = 2131230984;
	public static final int mapview_esribanner_attribution_text = 2131230996;
	public static final int mapview_esribanner_container = 2131230997;
	public static final int mapview_esribanner_layout = 2131230998;
	public static final int mapview_esribanner_logotext = 2131230999;
	public static final int masked = 2131231000;
	public static final int message = 2131231003;
	public static final int middle = 2131231005;
	public static final int mini = 2131231007;
	public static final int mtrl_child_content_container = 2131231008;
	public static final int mtrl_internal_children_alpha_tag = 2131231009;
	public static final int multiply = 2131231010;
	public static final int navigation_header_container = 2131231012;
	public static final int none = 2131231018;
	public static final int normal = 2131231019;
	public static final int notification_background = 2131231020;
	public static final int notification_main_column = 2131231021;
	public static final int notification_main_column_container = 2131231022;
	public static final int outline = 2131231027;
	public static final int packed = 2131231028;
	public static final int parallax = 2131231029;
	public static final int parent = 2131231030;
	public static final int parentPanel = 2131231031;
	public static final int parent_matrix = 2131231032;
	public static final int percent = 2131231033;
	public static final int pin = 2131231034;
	/**
	 * Together with popup_image_cancel (2131230038 + 1000, that is 2131231038) from the static
	 * block, this entry ends a run that jumps to progress_circular at 2131231083. No field in this
	 * class holds the 44 numbers from 2131231039 to 2131231082.
	 */
	public static final int popup_addCropTitle = 2131231037;
	public static final int progress_circular = 2131231083;
	public static final int progress_horizontal = 2131231084;
	/**
	 * refresh (2131231088) from the static block lies in the gap between this entry (2131231085)
	 * and right (2131231090).
	 */
	public static final int radio = 2131231085;
	public static final int right = 2131231090;
	public static final int right_icon = 2131231091;
	public static final int right_side = 2131231092;
	public static final int save_non_transition_alpha = 2131231095;
	public static final int screen = 2131231097;
	public static final int scrollIndicatorDown = 2131231099;
	public static final int scrollIndicatorUp = 2131231100;
	public static final int scrollView = 2131231101;
	public static final int scrollable = 2131231103;
	public static final int search_badge = 2131231105;
	public static final int search_bar = 2131231106;
	public static final int search_button = 2131231107;
	public static final int search_close_btn = 2131231108;
	public static final int search_edit_frame = 2131231109;
	public static final int search_go_btn = 2131231110;
	public static final int search_mag_icon = 2131231111;
	public static final int search_plate = 2131231112;
	public static final int search_src_text = 2131231113;
	public static final int search_voice_btn = 2131231114;
	public static final int select_dialog_listview = 2131231116;
	public static final int selected = 2131231117;
	public static final int shortcut = 2131231118;
	public static final int smallLabel = 2131231122;
	public static final int snackbar_action = 2131231123;
	public static final int snackbar_text = 2131231124;
	public static final int spacer = 2131231127;
	public static final int split_action_bar = 2131231128;
	public static final int spread = 2131231129;
	/**
	 * The four square-unit entries from the static block, 2131231131 through 2131231134, fit
	 * exactly between spread_inside (2131231130) and src_atop (2131231135).
	 */
	public static final int spread_inside = 2131231130;
	public static final int src_atop = 2131231135;
	public static final int src_in = 2131231136;
	public static final int src_over = 2131231137;
	public static final int standard = 2131231139;
	public static final int start = 2131231140;
	public static final int stretch = 2131231142;
	public static final int submenuarrow = 2131231143;
	public static final int submit_area = 2131231144;
	public static final int tabMode = 2131231152;
	public static final int tag_accessibility_actions = 2131231156;
	public static final int tag_accessibility_clickable_spans = 2131231157;
	public static final int tag_accessibility_heading = 2131231158;
	public static final int tag_accessibility_pane_title = 2131231159;
	public static final int tag_screen_reader_focusable = 2131231160;
	public static final int tag_transition_group = 2131231161;
	public static final int tag_unhandled_key_event_manager = 2131231162;
	public static final int tag_unhandled_key_listeners = 2131231163;
	/**
	 * text1 (2131231165) from the static block sits between this entry and text2 (2131231166).
	 */
	public static final int text = 2131231164;
	public static final int text2 = 2131231166;
	public static final int textSpacerNoButtons = 2131231169;
	public static final int textSpacerNoTitle = 2131231170;
	public static final int textinput_counter = 2131231189;
	public static final int textinput_error = 2131231190;
	public static final int textinput_helper_text = 2131231191;
	public static final int time = 2131231194;
	public static final int title = 2131231195;
	public static final int titleDividerNoCustom = 2131231196;
	public static final int title_template = 2131231197;
	public static final int top = 2131231198;
	public static final int topPanel = 2131231199;
	public static final int touch_outside = 2131231200;
	public static final int transition_current_scene = 2131231201;
	public static final int transition_layout_save = 2131231202;
	public static final int transition_position = 2131231203;
	public static final int transition_scene_layoutid_cache = 2131231204;
	public static final int transition_transform = 2131231205;
	/**
	 * tv_designed and tv_string1 take 2131231206 and 2131231207. The five tv entries from the
	 * static block then take 2131231208 through 2131231212 before txt resumes at 2131231213.
	 */
	public static final int tv_designed = 2131231206;
	public static final int tv_string1 = 2131231207;
	public static final int txt = 2131231213;
	public static final int txt1 = 2131231214;
	public static final int uniform = 2131231220;
	public static final int unit = 2131231221;
	public static final int unlabeled = 2131231222;
	/**
	 * version (2131231227) and villagename (2131231229) from the static block sit on either side
	 * of view_offset_helper (2131231228).
	 */
	public static final int up = 2131231224;
	public static final int view_offset_helper = 2131231228;
	public static final int visible = 2131231230;
	public static final int wide = 2131231231;
	public static final int wrap = 2131231233;
	/**
	 * At 2131231234 this is the highest value in the class; no static-block value exceeds it.
	 */
	public static final int wrap_content = 2131231234;
	/**
	 * These are blank finals, declared without a value. Each must be assigned exactly once in the
	 * static block, or the class does not build. Because they are not constant variables, a reader
	 * fetches the value at run time, which first triggers this class's initialization.
	 * BasemapSelection's 2131230722 is the lowest value in the class.
	 */
	public static final int BasemapSelection;
	public static final int about;
	public static final int area;
	public static final int basemapsp;
	public static final int current_loc;
	public static final int detailslatlong;
	public static final int dis_point;
	public static final int dis_poly;
	public static final int disclaimer;
	public static final int distance;
	public static final int distancetool;
	public static final int foot;
	public static final int img1;
	public static final int km;
	public static final int lat;
	public static final int lin_action;
	public static final int lin_distanetool;
	public static final int line;
	public static final int linearlayout_basemap;
	public static final int linearlayout_village;
	public static final int lng;
	public static final int locreport;
	public static final int map;
	public static final int mapView1;
	public static final int measurement;
	public static final int meters;
	public static final int miles;
	public static final int navigation;
	public static final int offline;
	public static final int offlinesp;
	public static final int okbutton;
	public static final int point;
	public static final int polygon;
	public static final int popup_image_cancel;
	public static final int refresh;
	public static final int sq_foot;
	public static final int sq_km;
	public static final int sq_miles;
	public static final int sqmeters;
	public static final int text1;
	public static final int tvdistrict;
	public static final int tvpoint;
	public static final int tvsno;
	public static final int tvtaluk;
	public static final int tvvillage;
	public static final int version;
	/**
	 * This is the last blank final. Adding another means adding its assignment to the static block
	 * as well.
	 */
	public static final int villagename;

	static {
		// The block runs once, when the class is initialized, and every blank final is assigned
		// before any outside read completes. Each assignment stores a literal and reads no other
		// field, so the order of the lines has no effect on the result.
		BasemapSelection = 2131230722;
		about = 2131230736;
		// This value fills the single gap between arcgisruntime_sketcheditor_callout_textview
		// (2131230801) and async (2131230803).
		area = 2131230802;
		basemapsp = 2131230814;
		current_loc = 2131230873;
		detailslatlong = 2131230889;
		dis_point = 2131230893;
		dis_poly = 2131230894;
		// Together with discription (2131230897), this entry and distance (2131230898) make three
		// consecutive numbers split across the two groups; distancetool continues at 2131230899.
		disclaimer = 2131230896;
		distance = 2131230898;
		distancetool = 2131230899;
		foot = 2131230928;
		img1 = 2131230950;
		km = 2131230958;
		lat = 2131230963;
		lin_action = 2131230969;
		lin_distanetool = 2131230971;
		line = 2131230975;
		linearlayout_basemap = 2131230978;
		linearlayout_village = 2131230979;
		lng = 2131230991;
		locreport = 2131230992;
		// map and mapView1 take 2131230994 and 2131230995, directly below
		// mapview_esribanner_attribution_text at 2131230996.
		map = 2131230994;
		mapView1 = 2131230995;
		measurement = 2131231001;
		meters = 2131231004;
		miles = 2131231006;
		navigation = 2131231011;
		offline = 2131231024;
		offlinesp = 2131231025;
		okbutton = 2131231026;
		point = 2131231035;
		polygon = 2131231036;
		popup_image_cancel = 2131231038;
		refresh = 2131231088;
		// sq_foot, sq_km, sq_miles and sqmeters take four consecutive values, 2131231131 to
		// 2131231134, in the order of their names as text.
		sq_foot = 2131231131;
		sq_km = 2131231132;
		sq_miles = 2131231133;
		sqmeters = 2131231134;
		text1 = 2131231165;
		tvdistrict = 2131231208;
		tvpoint = 2131231209;
		tvsno = 2131231210;
		tvtaluk = 2131231211;
		tvvillage = 2131231212;
		version = 2131231227;
		// At 2131231229 this is the largest value the static block assigns, though still below
		// wrap_content.
		villagename = 2131231229;
	}

	/**
	 * The constructor takes no arguments and sets nothing. An instance holds no fields of its own,
	 * because every field is static.
	 */
	public IdResources() {

	}
}
