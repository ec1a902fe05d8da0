package com.evrelio.iptv;

public final class R {
  private R() {
  }

  public static final class color {
    private color() {
    }

    public static int bg_card = 2131099681;

    public static int bg_dark = 2131099682;

    public static int bg_header = 2131099683;

    public static int blue_brand = 2131099684;

    public static int blue_royal = 2131099685;

    public static int gold = 2131099754;

    public static int gold_dark = 2131099755;

    public static int status_connected = 2131100479;

    public static int status_disconnected = 2131100480;

    public static int status_weak = 2131100481;

    public static int text_primary = 2131100488;

    public static int text_secondary = 2131100489;
  }

  public static final class drawable {
    private drawable() {
    }

    public static int banner = 2131230841;

    public static int ic_back = 2131230935;

    public static int ic_channel_placeholder = 2131230942;

    public static int ic_launcher = 2131230946;

    public static int ic_launcher_background = 2131230947;

    public static int ic_launcher_foreground = 2131230948;

    public static int ic_launcher_round = 2131230949;

    public static int ic_play = 2131230957;

    public static int ic_resize = 2131230958;

    public static int logo = 2131231010;

    public static int logo_brand = 2131231011;
  }

  public static final class id {
    private id() {
    }

    public static int btnBack = 2131427454;

    public static int btn_resize_mode = 2131427455;

    public static int header = 2131427679;

    public static int ivLogo = 2131427708;

    public static int playerView = 2131427893;

    public static int progressBuffering = 2131427899;

    public static int rvChannels = 2131427916;

    public static int tvChannelName = 2131428040;

    public static int tvChannelNumber = 2131428041;

    public static int tvPing = 2131428042;

    public static int tvPlayerPing = 2131428043;

    public static int tvServerStatus = 2131428044;

    public static int tvStatus = 2131428045;

    public static int viewPingStatus = 2131428055;
  }

  public static final class layout {
    private layout() {
    }

    public static int activity_main = 2131623964;

    public static int activity_player = 2131623965;

    public static int activity_splash = 2131623966;

    public static int custom_player_controls = 2131623968;

    public static int item_channel = 2131623996;
  }

  public static final class mipmap {
    private mipmap() {
    }

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;
  }

  public static final class string {
    private string() {
    }

    public static int app_name = 2131951644;

    public static int back_desc = 2131951646;

    public static int connection_lost = 2131951664;

    public static int mode_original = 2131951802;

    public static int mode_stretch = 2131951803;

    public static int mode_zoom = 2131951804;

    public static int offline = 2131951867;

    public static int ping_format = 2131951874;

    public static int reconnecting = 2131951875;

    public static int resize_desc = 2131951876;

    public static int retrying = 2131951877;

    public static int screen_mode = 2131951878;

    public static int server_connected = 2131951883;

    public static int server_disconnected = 2131951884;

    public static int server_weak = 2131951885;
  }

  public static final class style {
    private style() {
    }

    public static int Theme_LordIPTV = 2132017775;

    public static int Theme_LordIPTV_Player = 2132017776;

    public static int Theme_LordIPTV_Splash = 2132017777;
  }
}
