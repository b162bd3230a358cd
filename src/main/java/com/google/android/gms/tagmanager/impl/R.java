package com.google.android.gms.tagmanager.impl;

public final class R {

    public static final class string {

        public static final int tagmanager_preview_dialog_button = 2131820916;
        public static final int tagmanager_preview_dialog_message = 2131820917;
        public static final int tagmanager_preview_dialog_title = 2131820918;

        private string() {
        }
    }

    private R() {
    }
}
