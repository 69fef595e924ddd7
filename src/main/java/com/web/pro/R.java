package com.web.pro;

public final class R {
    private R() {}

    public static final class drawable {
        public static int icon = 0x7f0700e3;
        private drawable() {}
    }

    public static final class string {
        public static int app_name = 0x7f0f001c;
        public static int dcloud_permission_read_phone_state_message = 0x7f0f00fe;
        public static int dcloud_permission_write_external_storage_message = 0x7f0f00ff;
        private string() {}
    }

    public static final class style {
        public static int DCloudActivityTheme = 0x7f1000ea;
        public static int DCloudTranslucentTheme = 0x7f1000ed;
        private style() {}
    }
}
