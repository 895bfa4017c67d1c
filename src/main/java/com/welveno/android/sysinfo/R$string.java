/*
 * Maps the names of string resources for a device-information screen to their integer IDs,
 * covering labels for hardware, battery, display, memory, storage, applications and preference
 * choices. The fields are static but not final, so they are not compile-time constants: callers
 * read the field each time instead of having the number copied into their code, and the values can
 * be reassigned at run time.
 */
package com.welveno.android.sysinfo;

/**
 * Only static fields are used; the private constructor below keeps the class from being
 * instantiated.
 */
public final class R$string {

    /**
     * The first IDs are labels for screen dimensions, the memory readout and general actions.
     */
    public static int absolute_height = 2131493068;

    public static int absolute_width = 2131493069;

    public static int action_not_supported = 2131493070;

    public static int amount = 2131493099;

    public static int android = 2131493100;

    public static int android_id = 2131493101;

    public static int app_name = 2131493103;

    public static int app_open = 2131493104;

    public static int applications = 2131493106;

    public static int apps_show_system_apps = 2131493107;

    public static int apps_sort_order = 2131493108;

    public static int available_memory = 2131493109;

    public static int back = 2131493110;

    /**
     * IDs for battery labels, including the health states from good through unspecified failure.
     */
    public static int battery = 2131493121;

    public static int battery_cold = 2131493122;

    public static int battery_dead = 2131493123;

    public static int battery_good = 2131493124;

    public static int battery_health = 2131493125;

    public static int battery_overheat = 2131493126;

    public static int battery_overvoltage = 2131493127;

    public static int battery_unknown = 2131493128;

    public static int battery_unspecified_failure = 2131493129;

    /**
     * Bluetooth, board and bootloader labels share the same numeric run as the battery entries.
     */
    public static int bluetooth = 2131493130;

    public static int bluetooth_le = 2131493131;

    public static int bluetooth_mac = 2131493132;

    public static int board = 2131493133;

    public static int bootloader = 2131493134;

    public static int brand = 2131493141;

    /**
     * IDs for camera labels, including lens count and external cameras.
     */
    public static int camera = 2131493153;

    public static int camera_external = 2131493154;

    public static int camera_lens_number = 2131493155;

    public static int cameras = 2131493156;

    public static int cancel = 2131493157;

    public static int capacity = 2131493158;

    public static int card = 2131493159;

    /**
     * One of three temperature unit labels; the fahrenheit and kelvin IDs appear further down in
     * name order.
     */
    public static int celsius = 2131493160;

    public static int charging_type = 2131493164;

    public static int codename = 2131493166;

    /**
     * IDs for processor details: ABI, core count, current and stopped frequency, NEON support and
     * cache sizes from L1 data and instruction up to L4.
     */
    public static int cpu = 2131493168;

    public static int cpu_abi = 2131493169;

    public static int cpu_cores = 2131493170;

    public static int cpu_current_frequency = 2131493171;

    public static int cpu_frequency = 2131493172;

    public static int cpu_frequency_stopped = 2131493173;

    public static int cpu_has_neon = 2131493174;

    public static int cpu_l1d = 2131493175;

    public static int cpu_l1i = 2131493176;

    public static int cpu_l2 = 2131493177;

    public static int cpu_l3 = 2131493178;

    public static int cpu_l4 = 2131493179;

    public static int cpu_open = 2131493180;

    public static int cpu_soc_name = 2131493181;

    public static int cpu_uninstall = 2131493182;

    /**
     * Screen density labels, followed by width and height in dp.
     */
    public static int density = 2131493185;

    public static int density_class = 2131493186;

    public static int dp_height = 2131493192;

    public static int dp_width = 2131493193;

    public static int encrypted_storage = 2131493194;

    public static int extensions = 2131493199;

    public static int external = 2131493200;

    public static int fahrenheit = 2131493203;

    public static int front = 2131493208;

    public static int general = 2131493209;

    /**
     * Graphics labels for the OpenGL ES version, GPU and renderer sit apart from the
     * vulkan_version entry further down.
     */
    public static int gles_version = 2131493210;

    public static int google_services_framework_id = 2131493211;

    public static int gpu = 2131493212;

    public static int hardware = 2131493213;

    public static int height = 2131493216;

    public static int internal = 2131493225;

    public static int ir_emitter = 2131493226;

    public static int is_charging = 2131493227;

    public static int kelvin = 2131493229;

    public static int kernel = 2131493230;

    /**
     * Size class names such as large, normal and small are spread through the alphabetical order.
     */
    public static int large = 2131493271;

    public static int level = 2131493274;

    public static int manufacturer = 2131493314;

    public static int model = 2131493337;

    public static int native_libs = 2131493401;

    public static int no = 2131493404;

    public static int no_temp_data = 2131493405;

    public static int normal = 2131493406;

    public static int ok = 2131493410;

    public static int orientation = 2131493411;

    /**
     * IDs for the theme preference title, its chooser and the dark, default and light options.
     */
    public static int pref_theme = 2131493438;

    public static int pref_theme_choose = 2131493439;

    public static int pref_theme_dark = 2131493440;

    public static int pref_theme_default = 2131493441;

    public static int pref_theme_light = 2131493442;

    public static int processes = 2131493445;

    public static int ram = 2131493446;

    public static int refresh_rate = 2131493447;

    public static int renderer = 2131493448;

    public static int rooted = 2131493449;

    public static int running_gc = 2131493456;

    /**
     * Screen, screen class and SDK labels.
     */
    public static int screen = 2131493458;

    public static int screen_class = 2131493459;

    public static int sdk = 2131493460;

    public static int security_providers = 2131493466;

    public static int sensors = 2131493467;

    public static int serial = 2131493468;

    public static int settings = 2131493469;

    public static int small = 2131493493;

    public static int sound_card = 2131493512;

    public static int storage = 2131493531;

    /**
     * Storage and security labels, including strongbox and security providers.
     */
    public static int strongbox = 2131493533;

    public static int technology = 2131493536;

    /**
     * IDs for the temperature label, the temperature unit setting and the threshold label.
     */
    public static int temp = 2131493537;

    public static int temperature = 2131493538;

    public static int temperature_unit = 2131493539;

    public static int threshold = 2131493540;

    public static int total_memory = 2131493543;

    public static int type = 2131493594;

    public static int unknown = 2131493595;

    public static int vendor = 2131493598;

    public static int version = 2131493599;

    public static int vm = 2131493606;

    public static int voltage = 2131493607;

    public static int vulkan_version = 2131493608;

    /**
     * The last IDs cover the width label, MAC address labels, wireless and the yes answer.
     */
    public static int width = 2131493611;

    public static int wifi_mac = 2131493612;

    public static int wireless = 2131493613;

    public static int yes = 2131493615;

    /**
     * Private so that no instance can be created.
     */
    private R$string() { }
    
}
