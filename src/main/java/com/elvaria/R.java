package com.elvaria;

public final class R {
    public static final class anim {
        public static final int slide_in_left = 0x7f040000;
        public static final int slide_in_right = 0x7f040001;
        public static final int slide_out_left = 0x7f040002;
        public static final int slide_out_right = 0x7f040003;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        public static final int mapType=0x7f010003;
    }
    public static final class color {
        public static final int black=0x7f06000d;
        public static final int black_label=0x7f06000f;
        public static final int color_blue=0x7f06000a;
        public static final int common_action_bar_splitter=0x7f060009;
        public static final int common_signin_btn_dark_text_default=0x7f060000;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060001;
        public static final int common_signin_btn_default_background=0x7f060008;
        public static final int common_signin_btn_light_text_default=0x7f060004;
        public static final int common_signin_btn_light_text_disabled=0x7f060006;
        public static final int common_signin_btn_light_text_focused=0x7f060007;
        public static final int common_signin_btn_light_text_pressed=0x7f060005;
        public static final int common_signin_btn_text_dark=0x7f060022;
        public static final int common_signin_btn_text_light=0x7f060023;
        public static final int cyan=0x7f060016;
        public static final int dark_blue=0x7f06000e;
        public static final int darkgray=0x7f060013;
        public static final int facebook=0x7f060018;
        public static final int gray=0x7f060012;
        public static final int green=0x7f06001a;
        public static final int invisible=0x7f060021;
        public static final int light_gray=0x7f060019;
        public static final int light_gray_full=0x7f06001c;
        public static final int light_gray_light_dim=0x7f06001d;
        public static final int pale_black=0x7f060014;
        public static final int pale_white=0x7f06000c;
        public static final int pink=0x7f060015;
        public static final int red=0x7f060011;
        public static final int skyblue=0x7f060010;
        public static final int skybluedark=0x7f06001f;
        public static final int skyblueverydark=0x7f060020;
        public static final int text_color=0x7f06001e;
        public static final int twitter=0x7f060017;
        public static final int white=0x7f06000b;
        public static final int yellow=0x7f06001b;
    }
    public static final class dimen {
        public static final int margin_left_right=0x7f0a0003;
        public static final int margin_text_right=0x7f0a0004;
        public static final int op_detail_margin_top=0x7f0a0001;
        public static final int op_detail_margin_top_text_heading=0x7f0a0002;
        public static final int text_button_height=0x7f0a000a;
        public static final int text_detail_size=0x7f0a0008;
        public static final int text_edittext_height=0x7f0a000b;
        public static final int text_header_size=0x7f0a0000;
        public static final int text_small_size=0x7f0a0009;
        public static final int text_sub_size=0x7f0a0007;
        public static final int text_view_header_height=0x7f0a0006;
        public static final int text_view_height=0x7f0a0005;
    }
    public static final class drawable {
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark=0x7f020000;
        public static final int action_settings=0x7f020001;
        public static final int av_download=0x7f020002;
        public static final int common_signin_btn_icon_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_disabled_light=0x7f020007;
        public static final int common_signin_btn_icon_focus_dark=0x7f020008;
        public static final int common_signin_btn_icon_focus_light=0x7f020009;
        public static final int common_signin_btn_icon_light=0x7f02000a;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000b;
        public static final int common_signin_btn_icon_normal_light=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000e;
        public static final int common_signin_btn_text_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020012;
        public static final int common_signin_btn_text_disabled_light=0x7f020013;
        public static final int common_signin_btn_text_focus_dark=0x7f020014;
        public static final int common_signin_btn_text_focus_light=0x7f020015;
        public static final int common_signin_btn_text_light=0x7f020016;
        public static final int common_signin_btn_text_normal_dark=0x7f020017;
        public static final int common_signin_btn_text_normal_light=0x7f020018;
        public static final int common_signin_btn_text_pressed_dark=0x7f020019;
        public static final int common_signin_btn_text_pressed_light=0x7f02001a;
        public static final int content_import_export=0x7f02001b;
        public static final int file=0x7f02001c;
        public static final int folder=0x7f02001d;
        public static final int header=0x7f02001e;
        public static final int ic_action_overflow=0x7f02001f;
        public static final int ic_launcher=0x7f020020;
        public static final int ic_plusone_medium_off_client=0x7f020021;
        public static final int ic_plusone_small_off_client=0x7f020022;
        public static final int ic_plusone_standard_off_client=0x7f020023;
        public static final int ic_plusone_tall_off_client=0x7f020024;
        public static final int logo=0x7f020025;
        public static final int navigation_previous_item=0x7f020026;
        public static final int op_app=0x7f020027;
        public static final int skyblue_drawable=0x7f020028;
    }
    public static final class id {
        public static final int MyListItem=0x7f070038;
        public static final int TextVersion=0x7f070014;
        public static final int btnAboutUs=0x7f070019;
        public static final int btnBuyPro=0x7f070008;
        public static final int btnCallUs=0x7f070007;
        public static final int btnCancel=0x7f070059;
        public static final int btnChangePass=0x7f070013;
        public static final int btnChangePassSetting=0x7f070061;
        public static final int btnCircleImport=0x7f070037;
        public static final int btnCopyAll=0x7f07004e;
        public static final int btnDailogExport=0x7f070058;
        public static final int btnDeleteCircle=0x7f07001c;
        public static final int btnDeleteCircleSettings=0x7f07005f;
        public static final int btnDeleteOperator=0x7f070020;
        public static final int btnDeleteOperatorsSettings=0x7f070060;
        public static final int btnExportCircle=0x7f070028;
        public static final int btnExportCricleWise=0x7f070063;
        public static final int btnExportData=0x7f070062;
        public static final int btnExportPath=0x7f07002b;
        public static final int btnFastImport=0x7f070036;
        public static final int btnImgBack=0x7f070052;
        public static final int btnImgChangeSettings=0x7f070055;
        public static final int btnImgImport=0x7f070054;
        public static final int btnImportCircle=0x7f07002f;
        public static final int btnImportOperator=0x7f070035;
        public static final int btnLogin=0x7f07003b;
        public static final int btnMap=0x7f07004f;
        public static final int btnMapPoly=0x7f070050;
        public static final int btnRegister=0x7f070018;
        public static final int btnResetPassword=0x7f07003c;
        public static final int btnSearchOperator=0x7f07005d;
        public static final int btnSendGenKey=0x7f070017;
        public static final int btnShowDegreeInMap=0x7f070026;
        public static final int cellList=0x7f070009;
        public static final int container=0x7f070056;
        public static final int etAddress=0x7f070046;
        public static final int etAzimuth=0x7f07004b;
        public static final int etCName=0x7f070040;
        public static final int etCat=0x7f07004c;
        public static final int etConfirmPass=0x7f070012;
        public static final int etCurrentPassword=0x7f070010;
        public static final int etEnterFromDeg=0x7f070024;
        public static final int etEnterToDeg=0x7f070025;
        public static final int etExportPassword=0x7f070057;
        public static final int etGenratedUniqKey=0x7f070015;
        public static final int etLac=0x7f070044;
        public static final int etLat=0x7f070048;
        public static final int etLogin=0x7f07003a;
        public static final int etLon=0x7f070049;
        public static final int etNewPassword=0x7f070011;
        public static final int etOpId=0x7f070043;
        public static final int etOpName=0x7f070042;
        public static final int etRegister=0x7f070016;
        public static final int etSearchOperator=0x7f07005c;
        public static final int file_picker_image=0x7f07002c;
        public static final int file_picker_text=0x7f07002d;
        public static final int hybrid=0x7f070004;
        public static final int imageView1=0x7f070005;
        public static final int layoutMapBtn=0x7f07004d;
        public static final int linearheaderLayout=0x7f070051;
        public static final int listViewDialog=0x7f070023;
        public static final int listViewSelectFile=0x7f07002a;
        public static final int map=0x7f07003d;
        public static final int menu_settings=0x7f070064;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int pBarImpotText=0x7f070034;
        public static final int satellite=0x7f070002;
        public static final int terrain=0x7f070003;
        public static final int text1=0x7f070039;
        public static final int textView1=0x7f070006;
        public static final int tvAddress=0x7f070045;
        public static final int tvAzimuth=0x7f07004a;
        public static final int tvCName=0x7f07003e;
        public static final int tvCat=0x7f07000e;
        public static final int tvCatList=0x7f07000f;
        public static final int tvDeleteCircle=0x7f07001d;
        public static final int tvDeleteCircleWise=0x7f07001a;
        public static final int tvDeleteOperator=0x7f07001e;
        public static final int tvExportCircle=0x7f070027;
        public static final int tvHeading=0x7f070053;
        public static final int tvHeadingDialog=0x7f070022;
        public static final int tvHeadingExportFile=0x7f070029;
        public static final int tvHeadingSelectFile=0x7f07005e;
        public static final int tvImportCircle=0x7f07002e;
        public static final int tvLac=0x7f07000c;
        public static final int tvLacList=0x7f07000d;
        public static final int tvLat=0x7f070047;
        public static final int tvListName=0x7f070021;
        public static final int tvLon=0x7f07003f;
        public static final int tvOpId=0x7f07000a;
        public static final int tvOpIdList=0x7f07000b;
        public static final int tvOpName=0x7f070041;
        public static final int tvSelectCircle=0x7f07005a;
        public static final int tvSelectImportCircle=0x7f070030;
        public static final int tvSelectImportFile=0x7f070032;
        public static final int tvSelectImportOperator=0x7f070031;
        public static final int tvSelectOperator=0x7f07005b;
        public static final int tvShowCountCellId=0x7f07001f;
        public static final int tvShowCountCircleRecord=0x7f07001b;
        public static final int tvShowImportedSheetTotalRecord=0x7f070033;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int about_fragment=0x7f030000;
        public static final int cell_list_fragment=0x7f030001;
        public static final int cell_list_layout=0x7f030002;
        public static final int change_password_fragment=0x7f030003;
        public static final int credential_fragment=0x7f030004;
        public static final int delete_circle=0x7f030005;
        public static final int delete_operator=0x7f030006;
        public static final int dialog_list_item=0x7f030007;
        public static final int dialog_list_layout=0x7f030008;
        public static final int enter_degree_frag=0x7f030009;
        public static final int export_circle_wise=0x7f03000a;
        public static final int export_file_listview=0x7f03000b;
        public static final int file_export_empty_view=0x7f03000c;
        public static final int file_picker_empty_view=0x7f03000d;
        public static final int file_picker_list_item=0x7f03000e;
        public static final int import_circle_wise=0x7f03000f;
        public static final int import_operator=0x7f030010;
        public static final int items_auto=0x7f030011;
        public static final int login_fragment=0x7f030012;
        public static final int map_frag=0x7f030013;
        public static final int operator_detail_layout=0x7f030014;
        public static final int operator_finder_activity_main=0x7f030015;
        public static final int pass_dialog_layout=0x7f030016;
        public static final int search_operator=0x7f030017;
        public static final int select_file_listview=0x7f030018;
        public static final int setting_fragment=0x7f030019;
    }
    public static final class menu {
        public static final int activity_main=0x7f0c0000;
    }
    public static final class raw {
        public static final int help=0x7f050000;
    }
    public static final class string {
        public static final int about_msg=0x7f080055;
        public static final int app_name=0x7f08001b;
        public static final int auth_client_needs_enabling_title=0x7f080015;
        public static final int auth_client_needs_installation_title=0x7f080016;
        public static final int auth_client_needs_update_title=0x7f080017;
        public static final int auth_client_play_services_err_notification_msg=0x7f080018;
        public static final int auth_client_requested_by_msg=0x7f080019;
        public static final int auth_client_using_bad_version_title=0x7f080014;
        public static final int buy_full=0x7f080057;
        public static final int call_us=0x7f080058;
        public static final int common_google_play_services_enable_button=0x7f080006;
        public static final int common_google_play_services_enable_text=0x7f080005;
        public static final int common_google_play_services_enable_title=0x7f080004;
        public static final int common_google_play_services_install_button=0x7f080003;
        public static final int common_google_play_services_install_text_phone=0x7f080001;
        public static final int common_google_play_services_install_text_tablet=0x7f080002;
        public static final int common_google_play_services_install_title=0x7f080000;
        public static final int common_google_play_services_invalid_account_text=0x7f08000c;
        public static final int common_google_play_services_invalid_account_title=0x7f08000b;
        public static final int common_google_play_services_network_error_text=0x7f08000a;
        public static final int common_google_play_services_network_error_title=0x7f080009;
        public static final int common_google_play_services_unknown_issue=0x7f08000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f080010;
        public static final int common_google_play_services_unsupported_text=0x7f08000f;
        public static final int common_google_play_services_unsupported_title=0x7f08000e;
        public static final int common_google_play_services_update_button=0x7f080011;
        public static final int common_google_play_services_update_text=0x7f080008;
        public static final int common_google_play_services_update_title=0x7f080007;
        public static final int common_signin_button_text=0x7f080012;
        public static final int common_signin_button_text_long=0x7f080013;
        public static final int hello_world=0x7f08001c;
        public static final int key_not_gen=0x7f080020;
        public static final int location_client_powered_by_google=0x7f08001a;
        public static final int menu_settings=0x7f08001d;
        public static final int msg_demo=0x7f080059;
        public static final int msg_enter_cell_id=0x7f080052;
        public static final int msg_file_is_not_same_as_operator=0x7f080051;
        public static final int msg_password_reset=0x7f080053;
        public static final int msg_password_reset_confirm=0x7f080054;
        public static final int msg_please_select_circle=0x7f08004f;
        public static final int msg_please_select_operator=0x7f08004e;
        public static final int msg_please_select_operator_file=0x7f080050;
        public static final int msg_warn=0x7f080056;
        public static final int text_address=0x7f080040;
        public static final int text_azimuth=0x7f080043;
        public static final int text_cancel=0x7f08004c;
        public static final int text_cat=0x7f080044;
        public static final int text_change_password=0x7f080034;
        public static final int text_cir=0x7f08003d;
        public static final int text_click_to_select_file=0x7f080025;
        public static final int text_confirm_new_pass=0x7f080024;
        public static final int text_copyall=0x7f08004a;
        public static final int text_cricel_import=0x7f08003b;
        public static final int text_delete=0x7f08002f;
        public static final int text_delete_circle=0x7f080038;
        public static final int text_delete_operators=0x7f080037;
        public static final int text_enter_cell_id=0x7f08001e;
        public static final int text_enter_current_pass=0x7f080022;
        public static final int text_enter_from_degree=0x7f080029;
        public static final int text_enter_new_pass=0x7f080023;
        public static final int text_enter_password=0x7f080021;
        public static final int text_enter_registration_key=0x7f08001f;
        public static final int text_enter_to_degree=0x7f080028;
        public static final int text_export=0x7f080035;
        public static final int text_export_circle=0x7f080030;
        public static final int text_export_circle_wise=0x7f080036;
        public static final int text_export_dialog=0x7f08004b;
        public static final int text_export_file=0x7f080046;
        public static final int text_exportname=0x7f080047;
        public static final int text_fast_import=0x7f08003a;
        public static final int text_import=0x7f080039;
        public static final int text_lac_id=0x7f08003f;
        public static final int text_lat=0x7f080041;
        public static final int text_login=0x7f080033;
        public static final int text_lon=0x7f080042;
        public static final int text_operator=0x7f08003c;
        public static final int text_operator_id=0x7f08003e;
        public static final int text_register=0x7f080031;
        public static final int text_reset_pass=0x7f08004d;
        public static final int text_search=0x7f08002e;
        public static final int text_select_circle=0x7f080027;
        public static final int text_select_circle_export=0x7f08002a;
        public static final int text_select_circle_import=0x7f08002d;
        public static final int text_select_circle_to_import=0x7f08002b;
        public static final int text_select_file=0x7f080045;
        public static final int text_select_operator=0x7f080026;
        public static final int text_select_operator_import=0x7f08002c;
        public static final int text_send_gen_key=0x7f080032;
        public static final int text_showinmap=0x7f080048;
        public static final int text_showinmap_poly=0x7f080049;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0b0000;
        public static final int AppTheme=0x7f0b0001;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
        */
        public static final int AdsAttrs_adUnitId=2;
        /** Attributes that can be used with a MapAttrs.
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraBearing=1;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraTilt=4;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_cameraZoom=5;
        /**
          <p>This symbol is the offset where the {@link R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_mapType=0;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiCompass=6;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiZoomControls=10;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
          <p>This symbol is the offset where the {@link R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
          <p>This symbol is the offset where the {@link R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
        */
        public static final int MapAttrs_zOrderOnTop=13;
    };
}
