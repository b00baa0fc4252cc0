package com.dalbenor.pkdx;

public final class R {
    private R() {}

    public static final class anim {
        public static int dialog_enter = 2130771996;
        public static int dialog_exit = 2130771997;
        public static int item_appear = 2130771999;
        public static int pokeball_spin = 2130772015;
        public static int rotate = 2130772016;

        private anim() {}
    }

    public static final class color {
        public static int black = 2131034145;
        public static int gray_captured = 2131034206;
        public static int pokedex_background = 2131034865;
        public static int pokedex_black = 2131034866;
        public static int pokedex_button = 2131034867;
        public static int pokedex_dark_red = 2131034868;
        public static int pokedex_gray = 2131034869;
        public static int pokedex_light = 2131034870;
        public static int pokedex_light_gray = 2131034871;
        public static int pokedex_red = 2131034872;
        public static int pokedex_red_dark = 2131034873;
        public static int search_bg = 2131034884;
        public static int type_bug = 2131034897;
        public static int type_dark = 2131034898;
        public static int type_dragon = 2131034899;
        public static int type_electric = 2131034900;
        public static int type_fairy = 2131034901;
        public static int type_fighting = 2131034902;
        public static int type_fire = 2131034903;
        public static int type_flying = 2131034904;
        public static int type_ghost = 2131034905;
        public static int type_grass = 2131034906;
        public static int type_ground = 2131034907;
        public static int type_ice = 2131034908;
        public static int type_normal = 2131034909;
        public static int type_poison = 2131034910;
        public static int type_psychic = 2131034911;
        public static int type_rock = 2131034912;
        public static int type_steel = 2131034913;
        public static int type_water = 2131034914;
        public static int white = 2131034915;

        private color() {}
    }

    public static final class drawable {
        public static int alola = 2131165304;
        public static int artwork = 2131165305;
        public static int bg_bottom_card = 2131165308;
        public static int bg_bottom_sheet = 2131165309;
        public static int bg_circle_button = 2131165310;
        public static int bg_circle_dark = 2131165311;
        public static int bg_circle_light = 2131165312;
        public static int bg_circle_soft = 2131165313;
        public static int bg_dialog = 2131165314;
        public static int bg_glow_circle = 2131165315;
        public static int bg_glow_soft = 2131165316;
        public static int bg_item_card = 2131165317;
        public static int bg_number = 2131165318;
        public static int bg_number_badge = 2131165319;
        public static int bg_pokedex_gradient = 2131165320;
        public static int bg_pokedex_header = 2131165321;
        public static int bg_progress_section = 2131165322;
        public static int bg_region_bar = 2131165323;
        public static int bg_search = 2131165324;
        public static int bg_search_pokedex = 2131165325;
        public static int bg_shadow = 2131165326;
        public static int bg_sprite_circle = 2131165327;
        public static int bg_trofeo = 2131165328;
        public static int bg_trophies_dialog = 2131165329;
        public static int bg_trophy_item = 2131165330;
        public static int bg_type_badge = 2131165331;
        public static int bg_type_poison = 2131165332;
        public static int galar = 2131165346;
        public static int gradient_overlay = 2131165347;
        public static int hoen = 2131165348;
        public static int home = 2131165349;
        public static int ic_camara = 2131165357;
        public static int ic_filter = 2131165360;
        public static int ic_launcher_background = 2131165362;
        public static int ic_launcher_foreground = 2131165363;
        public static int ic_pokeball = 2131165371;
        public static int ic_share = 2131165373;
        public static int ic_star = 2131165374;
        public static int ic_tiktok = 2131165375;
        public static int ic_trophy = 2131165376;
        public static int ic_variants = 2131165377;
        public static int ic_volume = 2131165378;
        public static int icon = 2131165379;
        public static int johto = 2131165381;
        public static int kalos = 2131165382;
        public static int kanto = 2131165383;
        public static int paldea = 2131165456;
        public static int sinnoh = 2131165457;
        public static int sprite = 2131165458;
        public static int trofeo = 2131165462;
        public static int unova = 2131165463;

        private drawable() {}
    }

    public static final class font {
        public static int pokemon = 2131230720;
        public static int vintage = 2131230721;

        private font() {}
    }

    public static final class id {
        public static int bgCircle = 2131296351;
        public static int bgColor = 2131296352;
        public static int btnCamera = 2131296359;
        public static int btnCapture = 2131296360;
        public static int btnCaptureVariant = 2131296361;
        public static int btnClose = 2131296362;
        public static int btnSave = 2131296363;
        public static int btnShare = 2131296364;
        public static int btnTrophies = 2131296365;
        public static int cardType1 = 2131296370;
        public static int cardType2 = 2131296371;
        public static int circleBg = 2131296384;
        public static int etApiKey = 2131296451;
        public static int etSearch = 2131296452;
        public static int fabCry = 2131296456;
        public static int fabVariants = 2131296457;
        public static int headerBg = 2131296484;
        public static int headerRoot = 2131296485;
        public static int imgPokeballLoading = 2131296500;
        public static int ivBanner = 2131296510;
        public static int ivDialogSprite = 2131296511;
        public static int ivEvoSprite = 2131296512;
        public static int ivPokeball = 2131296513;
        public static int ivPreview = 2131296514;
        public static int ivSprite = 2131296515;
        public static int ivTrophyIcon = 2131296516;
        public static int ivVariant = 2131296517;
        public static int layoutDonate = 2131296522;
        public static int llEvolutionChain = 2131296531;
        public static int llTrophies = 2131296532;
        public static int llVariants = 2131296533;
        public static int loadingOverlay = 2131296534;
        public static int loadingText = 2131296535;
        public static int logoSplash = 2131296536;
        public static int particleContainer = 2131296641;
        public static int progressBar = 2131296652;
        public static int progressCaptured = 2131296653;
        public static int radioGroupImageType = 2131296657;
        public static int rbArtwork = 2131296659;
        public static int rbHome = 2131296660;
        public static int rbSprite = 2131296661;
        public static int recyclerView = 2131296663;
        public static int scrollVariants = 2131296680;
        public static int tiktokLayout = 2131296764;
        public static int titleSplash = 2131296768;
        public static int tvCapturedCount = 2131296785;
        public static int tvCapturedStatus = 2131296786;
        public static int tvClabe = 2131296787;
        public static int tvCopyClabe = 2131296788;
        public static int tvDialogName = 2131296789;
        public static int tvDialogNumber = 2131296790;
        public static int tvDonateToggle = 2131296791;
        public static int tvEvoName = 2131296792;
        public static int tvNumber = 2131296793;
        public static int tvRegionName = 2131296794;
        public static int tvRegionRange = 2131296795;
        public static int tvTitle = 2131296796;
        public static int tvToastText = 2131296797;
        public static int tvTrophyDesc = 2131296798;
        public static int tvTrophyName = 2131296799;
        public static int tvTrophyProgress = 2131296800;
        public static int tvType1 = 2131296801;
        public static int tvType2 = 2131296802;
        public static int tvVariantName = 2131296803;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131492892;
        public static int activity_splash_screen = 2131492893;
        public static int dialog_api_key = 2131492910;
        public static int dialog_pokemon = 2131492911;
        public static int dialog_trophies = 2131492912;
        public static int dialog_variants = 2131492913;
        public static int item_evolution_step = 2131492916;
        public static int item_pokemon = 2131492917;
        public static int item_region_header = 2131492918;
        public static int item_trophy = 2131492919;
        public static int item_variant = 2131492920;
        public static int toast_trophy = 2131492982;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131755036;
        public static int search_hint = 2131755168;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_MiPokedex = 2131820664;
        public static int CircleImage = 2131820835;
        public static int CustomBottomSheet = 2131820836;
        public static int Theme_DexCollector = 2131821098;
        public static int Theme_MiPokedex = 2131821176;
        public static int TransparentBottomSheet = 2131821291;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int file_paths = 2131951618;

        private xml() {}
    }
}
