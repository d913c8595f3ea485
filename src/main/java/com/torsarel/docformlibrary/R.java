package com.torsarel.docformlibrary;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int baseline_assignment_black_24 = 2131165313;
        public static final int baseline_language_black_24 = 2131165330;
        public static final int baseline_photo_camera_white_24 = 2131165343;
        public static final int ic_date_range_black_36dp = 2131165419;
        public static final int ic_short_text_black_36dp = 2131165456;

        private drawable() {}
    }

    public static final class id {
        public static final int action_discard = 2131296343;
        public static final int action_next = 2131296381;
        public static final int capture_evisa_button = 2131296475;
        public static final int content_document_details = 2131296528;
        public static final int content_document_photos = 2131296529;
        public static final int coordinator = 2131296544;
        public static final int document_image_grid_view = 2131296606;
        public static final int document_image_view = 2131296607;
        public static final int editTextContent = 2131296632;
        public static final int field_recycler_view = 2131296662;
        public static final int filled_exposed_dropdown = 2131296670;
        public static final int fragment_camera_view = 2131296681;
        public static final int icon = 2131296730;
        public static final int instruction_button = 2131296764;
        public static final int photos_content_container = 2131296956;
        public static final int progress_bar = 2131296969;
        public static final int takePhotoButton = 2131297112;
        public static final int text_input_layout = 2131297125;
        public static final int text_view = 2131297132;
        public static final int title_text_view = 2131297144;

        private id() {}
    }

    public static final class layout {
        public static final int content_document_details = 2131492901;
        public static final int content_document_photos = 2131492902;
        public static final int fragment_document_details = 2131492949;
        public static final int fragment_document_photos = 2131492951;
        public static final int item_autocomplete_list = 2131492972;
        public static final int item_nationality_list = 2131492973;
        public static final int item_sectioned_heading = 2131492974;
        public static final int list_item_document_image = 2131492980;
        public static final int list_item_string = 2131492994;
        public static final int picker_date = 2131493080;
        public static final int picker_nationality = 2131493081;
        public static final int picker_string = 2131493082;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_activity_new_document = 2131623939;

        private menu() {}
    }

    public static final class string {
        public static final int DocumentDetails_Share_Code_Invalid = 2131951640;
        public static final int adapter_document_fields_not_required = 2131951699;
        public static final int field_invalid_title_error = 2131951764;
        public static final int field_no_longer_valid = 2131951765;

        private string() {}
    }

    public static final class style {
        public static final int icon_style = 2132018339;

        private style() {}
    }
}
