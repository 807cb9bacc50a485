/*
 * Maps names to fixed int identifiers, laid out the same way as the id table. Most fields are
 * constant variables whose values are copied into reading classes when those classes are built.
 * Eleven are blank finals that the static block fills at class initialization, and readers fetch
 * those at run time. Values in the declarations rise from 2131623938 to 2131624098. The
 * static-block values fill gaps in that sequence or extend past its end.
 */
package app.resources;

/**
 * The class is final and all fields are static, so entries are read through the class name and the
 * class cannot be extended.
 */
public final class StringResources {
	/**
	 * At 2131623938 this is the lowest value in the class.
	 */
	public static final int abc_action_bar_home_description = 2131623938;
	public static final int abc_action_bar_up_description = 2131623939;
	public static final int abc_action_menu_overflow_description = 2131623940;
	public static final int abc_action_mode_done = 2131623941;
	public static final int abc_activity_chooser_view_see_all = 2131623942;
	public static final int abc_activitychooserview_choose_application = 2131623943;
	public static final int abc_capital_off = 2131623944;
	/**
	 * After this entry at 2131623945, the next declared value is 2131623958. No field in this
	 * class holds the twelve numbers from 2131623946 to 2131623957.
	 */
	public static final int abc_capital_on = 2131623945;
	public static final int abc_menu_alt_shortcut_label = 2131623958;
	public static final int abc_menu_ctrl_shortcut_label = 2131623959;
	public static final int abc_menu_delete_shortcut_label = 2131623960;
	public static final int abc_menu_enter_shortcut_label = 2131623961;
	public static final int abc_menu_function_shortcut_label = 2131623962;
	public static final int abc_menu_meta_shortcut_label = 2131623963;
	public static final int abc_menu_shift_shortcut_label = 2131623964;
	public static final int abc_menu_space_shortcut_label = 2131623965;
	public static final int abc_menu_sym_shortcut_label = 2131623966;
	public static final int abc_prepend_shortcut_label = 2131623967;
	public static final int abc_search_hint = 2131623968;
	public static final int abc_searchview_description_clear = 2131623969;
	public static final int abc_searchview_description_query = 2131623970;
	public static final int abc_searchview_description_search = 2131623971;
	public static final int abc_searchview_description_submit = 2131623972;
	public static final int abc_searchview_description_voice = 2131623973;
	public static final int abc_shareactionprovider_share_with = 2131623974;
	public static final int abc_shareactionprovider_share_with_application = 2131623975;
	/**
	 * app_name (2131623978) from the static block falls between this entry (2131623976) and
	 * appbar_scrolling_view_behavior (2131623980). 2131623977 and 2131623979 are left unused here.
	 */
	public static final int abc_toolbar_collapse_description = 2131623976;
	public static final int appbar_scrolling_view_behavior = 2131623980;
	/**
	 * From here to arcgisruntime_sketcheditor_callout_remove_vertex the values run without a gap.
	 * That makes 57 entries from 2131623981 to 2131624037, ordered by name as text, so the
	 * by-variants come before the plain ones.
	 */
	public static final int arcgisruntime_client_cert_dialog_button_positive = 2131623981;
	public static final int arcgisruntime_client_cert_dialog_message = 2131623982;
	public static final int arcgisruntime_client_cert_dialog_title = 2131623983;
	public static final int arcgisruntime_created_by = 2131623984;
	public static final int arcgisruntime_created_by_day = 2131623985;
	public static final int arcgisruntime_created_by_full = 2131623986;
	public static final int arcgisruntime_created_by_hour = 2131623987;
	public static final int arcgisruntime_created_by_hours = 2131623988;
	public static final int arcgisruntime_created_by_minute = 2131623989;
	public static final int arcgisruntime_created_by_minutes = 2131623990;
	public static final int arcgisruntime_created_by_seconds = 2131623991;
	public static final int arcgisruntime_created_day = 2131623992;
	public static final int arcgisruntime_created_full = 2131623993;
	public static final int arcgisruntime_created_hour = 2131623994;
	public static final int arcgisruntime_created_hours = 2131623995;
	public static final int arcgisruntime_created_minute = 2131623996;
	public static final int arcgisruntime_created_minutes = 2131623997;
	public static final int arcgisruntime_created_seconds = 2131623998;
	public static final int arcgisruntime_edited_by = 2131623999;
	public static final int arcgisruntime_edited_by_day = 2131624000;
	public static final int arcgisruntime_edited_by_full = 2131624001;
	public static final int arcgisruntime_edited_by_hour = 2131624002;
	public static final int arcgisruntime_edited_by_hours = 2131624003;
	public static final int arcgisruntime_edited_by_minute = 2131624004;
	public static final int arcgisruntime_edited_by_minutes = 2131624005;
	public static final int arcgisruntime_edited_by_seconds = 2131624006;
	public static final int arcgisruntime_edited_day = 2131624007;
	public static final int arcgisruntime_edited_full = 2131624008;
	public static final int arcgisruntime_edited_hour = 2131624009;
	public static final int arcgisruntime_edited_hours = 2131624010;
	public static final int arcgisruntime_edited_minute = 2131624011;
	public static final int arcgisruntime_edited_minutes = 2131624012;
	public static final int arcgisruntime_edited_seconds = 2131624013;
	public static final int arcgisruntime_error_coded_value_domain_value_not_found = 2131624014;
	public static final int arcgisruntime_error_field_must_be_numeric = 2131624015;
	public static final int arcgisruntime_error_invalid_geoelement = 2131624016;
	public static final int arcgisruntime_error_max_field_length = 2131624017;
	public static final int arcgisruntime_error_null_value_not_allowed = 2131624018;
	public static final int arcgisruntime_error_out_of_range = 2131624019;
	public static final int arcgisruntime_http_auth_request_dialog_button_negative = 2131624020;
	public static final int arcgisruntime_http_auth_request_dialog_button_positive = 2131624021;
	public static final int arcgisruntime_http_auth_request_dialog_invalid_credential = 2131624022;
	public static final int arcgisruntime_http_auth_request_dialog_password_hint = 2131624023;
	public static final int arcgisruntime_http_auth_request_dialog_title = 2131624024;
	public static final int arcgisruntime_http_auth_request_dialog_username_hint = 2131624025;
	public static final int arcgisruntime_mapview_logo_string = 2131624026;
	public static final int arcgisruntime_na_CurrentLanguage = 2131624027;
	public static final int arcgisruntime_range_domain_string = 2131624028;
	public static final int arcgisruntime_self_signed_dialog_button_negative = 2131624029;
	public static final int arcgisruntime_self_signed_dialog_button_positive = 2131624030;
	public static final int arcgisruntime_self_signed_dialog_mismatched_host = 2131624031;
	public static final int arcgisruntime_self_signed_dialog_mismatched_title = 2131624032;
	public static final int arcgisruntime_self_signed_dialog_remember = 2131624033;
	public static final int arcgisruntime_self_signed_dialog_untrusted_host = 2131624034;
	public static final int arcgisruntime_self_signed_dialog_untrusted_title = 2131624035;
	public static final int arcgisruntime_sketcheditor_callout_clear = 2131624036;
	public static final int arcgisruntime_sketcheditor_callout_remove_vertex = 2131624037;
	/**
	 * This entry skips 2131624038, which no field here holds.
	 */
	public static final int bottom_sheet_behavior = 2131624039;
	public static final int character_counter_content_description = 2131624040;
	public static final int character_counter_pattern = 2131624041;
	/**
	 * The entries that start with common run from 2131624042 to 2131624058 without a gap, 17 in
	 * all.
	 */
	public static final int common_google_play_services_enable_button = 2131624042;
	public static final int common_google_play_services_enable_text = 2131624043;
	public static final int common_google_play_services_enable_title = 2131624044;
	public static final int common_google_play_services_install_button = 2131624045;
	public static final int common_google_play_services_install_text = 2131624046;
	public static final int common_google_play_services_install_title = 2131624047;
	public static final int common_google_play_services_notification_ticker = 2131624048;
	public static final int common_google_play_services_unknown_issue = 2131624049;
	public static final int common_google_play_services_unsupported_text = 2131624050;
	public static final int common_google_play_services_update_button = 2131624051;
	public static final int common_google_play_services_update_text = 2131624052;
	public static final int common_google_play_services_update_title = 2131624053;
	public static final int common_google_play_services_updating_text = 2131624054;
	public static final int common_google_play_services_wear_update_text = 2131624055;
	public static final int common_open_on_phone = 2131624056;
	public static final int common_signin_button_text = 2131624057;
	public static final int common_signin_button_text_long = 2131624058;
	public static final int copy_toast_msg = 2131624059;
	/**
	 * The three distance_message parts from the static block follow this entry at 2131624061 to
	 * 2131624063. The declarations then resume at 2131624065, so 2131624064 is unused.
	 */
	public static final int disclaimer_text = 2131624060;
	public static final int fab_transformation_scrim_behavior = 2131624065;
	public static final int fab_transformation_sheet_behavior = 2131624066;
	public static final int fallback_menu_item_copy_link = 2131624067;
	public static final int fallback_menu_item_open_in_browser = 2131624068;
	public static final int fallback_menu_item_share_link = 2131624069;
	/**
	 * Between this entry (2131624071) and mtrl_chip_close_icon_content_description (2131624078),
	 * only kgissatellite (2131624076) and kgistopo (2131624077) from the static block are in use.
	 */
	public static final int hide_bottom_view_on_scroll_behavior = 2131624071;
	public static final int mtrl_chip_close_icon_content_description = 2131624078;
	public static final int password_toggle_content_description = 2131624087;
	public static final int path_password_eye = 2131624088;
	public static final int path_password_eye_mask_strike_through = 2131624089;
	public static final int path_password_eye_mask_visible = 2131624090;
	public static final int path_password_strike_through = 2131624091;
	/**
	 * satellite (2131624094) and select_basemap (2131624096) from the static block sit on either
	 * side of this entry (2131624095).
	 */
	public static final int search_menu_title = 2131624095;
	public static final int selected_survey_no_details = 2131624097;
	/**
	 * At 2131624098 this is the highest value among the initialized declarations. The static block
	 * continues upward from here.
	 */
	public static final int status_bar_notification_info_overflow = 2131624098;
	/**
	 * These are blank finals, each assigned once in the static block. They are declared in a
	 * different order from the one used there, and that is harmless because each assignment stands
	 * alone. Readers get these values at run time, after class initialization.
	 */
	public static final int village_not;
	public static final int surveynumber_not;
	public static final int app_name;
	public static final int distance_message_part1;
	public static final int distance_message_part2;
	public static final int distance_message_part3;
	/**
	 * Although it is declared before kgissatellite, this field gets the larger value: 2131624077
	 * against 2131624076.
	 */
	public static final int kgistopo;
	public static final int kgissatellite;
	public static final int satellite;
	public static final int select_basemap;
	public static final int topo;

	static {
		// The block runs once at class initialization and stores only literals. Its lines follow
		// the names as text rather than the declaration order, and none reads another field.
		app_name = 2131623978;
		distance_message_part1 = 2131624061;
		distance_message_part2 = 2131624062;
		distance_message_part3 = 2131624063;
		// The numbers follow the text order of the names, so kgissatellite is one below kgistopo.
		kgissatellite = 2131624076;
		kgistopo = 2131624077;
		satellite = 2131624094;
		select_basemap = 2131624096;
		// This value comes right after status_bar_notification_info_overflow (2131624098). topo
		// (2131624101) skips 2131624100.
		surveynumber_not = 2131624099;
		topo = 2131624101;
		// At 2131624102 this is the highest value in the class.
		village_not = 2131624102;
	}

	/**
	 * The constructor takes no arguments and sets nothing. Every field is static, so an instance
	 * carries no data.
	 */
	public StringResources() {

	}
}
