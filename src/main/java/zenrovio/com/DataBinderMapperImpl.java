/*
 * Maps Android layout resource ids and view tags to binding classes for 24 layouts, and binding
 * variable ids to their names. A layout id first passes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 24, whose switch case checks the root view's tag string before
 * constructing the matching BindingImpl; a layout not in the table yields null. getLayoutId runs
 * the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All the tables are static, filled once when their class
 * is initialised and only read afterwards. Adding a layout means adding its constant, its entries
 * in both lookups and its switch case together.
 */
package zenrovio.com;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zenrovio.com.databinding.ActSettingBindingImpl;
import zenrovio.com.databinding.ActivityMainBindingImpl;
import zenrovio.com.databinding.ActivitySplashBindingImpl;
import zenrovio.com.databinding.CommonDialogConfirmBindingImpl;
import zenrovio.com.databinding.CommonDialogEditBindingImpl;
import zenrovio.com.databinding.CommonDialogMessageBindingImpl;
import zenrovio.com.databinding.DataFragmentBindingImpl;
import zenrovio.com.databinding.DialogLoadingTipBindingImpl;
import zenrovio.com.databinding.DialogPrivateBindingImpl;
import zenrovio.com.databinding.DialogUpdateSucceedBindingImpl;
import zenrovio.com.databinding.GuardianFragmentBindingImpl;
import zenrovio.com.databinding.HomeFragBindingImpl;
import zenrovio.com.databinding.IncludeGuardianBottomBindingImpl;
import zenrovio.com.databinding.IncludeHomeTimeLengthBindingImpl;
import zenrovio.com.databinding.LoadingPwBindingImpl;
import zenrovio.com.databinding.LoginActivityBindingImpl;
import zenrovio.com.databinding.MeActivityContactServiceBindingImpl;
import zenrovio.com.databinding.MeBabyinfoActivityBindingImpl;
import zenrovio.com.databinding.MeBarChartActivityBindingImpl;
import zenrovio.com.databinding.MeFragmentBindingImpl;
import zenrovio.com.databinding.MeTextShowActivityBindingImpl;
import zenrovio.com.databinding.SettingFragmentBindingImpl;
import zenrovio.com.databinding.UiBaseBindingImpl;
import zenrovio.com.databinding.WebviewActivityBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 so that 0, the value SparseIntArray.get returns for a missing
   * key, can stand for a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTSETTING = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_COMMONDIALOGCONFIRM = 4;

  private static final int LAYOUT_COMMONDIALOGEDIT = 5;

  private static final int LAYOUT_COMMONDIALOGMESSAGE = 6;

  private static final int LAYOUT_DATAFRAGMENT = 7;

  private static final int LAYOUT_DIALOGLOADINGTIP = 8;

  private static final int LAYOUT_DIALOGPRIVATE = 9;

  private static final int LAYOUT_DIALOGUPDATESUCCEED = 10;

  private static final int LAYOUT_GUARDIANFRAGMENT = 11;

  private static final int LAYOUT_HOMEFRAG = 12;

  private static final int LAYOUT_INCLUDEGUARDIANBOTTOM = 13;

  private static final int LAYOUT_INCLUDEHOMETIMELENGTH = 14;

  private static final int LAYOUT_LOADINGPW = 15;

  private static final int LAYOUT_LOGINACTIVITY = 16;

  private static final int LAYOUT_MEACTIVITYCONTACTSERVICE = 17;

  private static final int LAYOUT_MEBABYINFOACTIVITY = 18;

  private static final int LAYOUT_MEBARCHARTACTIVITY = 19;

  private static final int LAYOUT_MEFRAGMENT = 20;

  private static final int LAYOUT_METEXTSHOWACTIVITY = 21;

  private static final int LAYOUT_SETTINGFRAGMENT = 22;

  private static final int LAYOUT_UIBASE = 23;

  private static final int LAYOUT_WEBVIEWACTIVITY = 24;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ numbers above; the initial capacity of
   * 24 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Every layout must be registered here as well as in the switch and in InnerLayoutIdLookup; a
    // layout missing here makes getDataBinder return null even though a case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_confirm, LAYOUT_COMMONDIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_edit, LAYOUT_COMMONDIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_message, LAYOUT_COMMONDIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_fragment, LAYOUT_DATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_tip, LAYOUT_DIALOGLOADINGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private, LAYOUT_DIALOGPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_succeed, LAYOUT_DIALOGUPDATESUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guardian_fragment, LAYOUT_GUARDIANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_frag, LAYOUT_HOMEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_guardian_bottom, LAYOUT_INCLUDEGUARDIANBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_time_length, LAYOUT_INCLUDEHOMETIMELENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_pw, LAYOUT_LOADINGPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_contact_service, LAYOUT_MEACTIVITYCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_babyinfo_activity, LAYOUT_MEBABYINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_bar_chart_activity, LAYOUT_MEBARCHARTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment, LAYOUT_MEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_text_show_activity, LAYOUT_METEXTSHOWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ui_base, LAYOUT_UIBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local number, then
   * the tag check, then the matching constructor. Example: layoutId R.layout.home_frag maps to 12,
   * the view's tag must equal "layout/home_frag_0", and a HomeFragBindingImpl is returned; any
   * other tag for that layout throws IllegalArgumentException naming home_frag and the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key reads as 0, which the next test treats as a layout that is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts return null without reading the view, so a tag is only required for layouts
    // listed in the table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so it raises RuntimeException rather than the
      // per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal with the tag through equals, so a tag that is not an
      // equal String never matches and falls through to that case's throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTSETTING: {
          // Only the "_0" form of the tag is accepted; the same string is a key in
          // InnerLayoutIdLookup, so getLayoutId maps it back to R.layout.act_setting.
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCONFIRM: {
          if ("layout/common_dialog_confirm_0".equals(tag)) {
            return new CommonDialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGEDIT: {
          if ("layout/common_dialog_edit_0".equals(tag)) {
            return new CommonDialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGMESSAGE: {
          if ("layout/common_dialog_message_0".equals(tag)) {
            return new CommonDialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DATAFRAGMENT: {
          if ("layout/data_fragment_0".equals(tag)) {
            return new DataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGTIP: {
          if ("layout/dialog_loading_tip_0".equals(tag)) {
            return new DialogLoadingTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVATE: {
          if ("layout/dialog_private_0".equals(tag)) {
            return new DialogPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATESUCCEED: {
          if ("layout/dialog_update_succeed_0".equals(tag)) {
            return new DialogUpdateSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_GUARDIANFRAGMENT: {
          if ("layout/guardian_fragment_0".equals(tag)) {
            return new GuardianFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guardian_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAG: {
          if ("layout/home_frag_0".equals(tag)) {
            return new HomeFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGUARDIANBOTTOM: {
          if ("layout/include_guardian_bottom_0".equals(tag)) {
            return new IncludeGuardianBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_guardian_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHOMETIMELENGTH: {
          if ("layout/include_home_time_length_0".equals(tag)) {
            return new IncludeHomeTimeLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_home_time_length is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGPW: {
          if ("layout/loading_pw_0".equals(tag)) {
            return new LoadingPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYCONTACTSERVICE: {
          if ("layout/me_activity_contact_service_0".equals(tag)) {
            return new MeActivityContactServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_contact_service is invalid. Received: " + tag);
        }
        case  LAYOUT_MEBABYINFOACTIVITY: {
          if ("layout/me_babyinfo_activity_0".equals(tag)) {
            return new MeBabyinfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_babyinfo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEBARCHARTACTIVITY: {
          if ("layout/me_bar_chart_activity_0".equals(tag)) {
            return new MeBarChartActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_bar_chart_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENT: {
          if ("layout/me_fragment_0".equals(tag)) {
            return new MeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_METEXTSHOWACTIVITY: {
          if ("layout/me_text_show_activity_0".equals(tag)) {
            return new MeTextShowActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_text_show_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_UIBASE: {
          if ("layout/ui_base_0".equals(tag)) {
            return new UiBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_base is invalid. Received: " + tag);
        }
        // A new layout needs its own case here, using the same tag string as its
        // InnerLayoutIdLookup key.
        case  LAYOUT_WEBVIEWACTIVITY: {
          if ("layout/webview_activity_0".equals(tag)) {
            return new WebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every local number stored in the table has a
    // case that either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views: a null or empty array gives null, otherwise
   * only the tag of views[0] is examined. No case is listed in its switch, so a known layout whose
   * first view is tagged ends in null, while an untagged first view throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id to local-number step as the single-view overload; 0 means the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Result of every path that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/ui_base_0" into R.layout.ui_base,
   * or into 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 directly, before the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects and gives null for a missing key; the null is turned into 0
    // here, because unboxing it would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a variable id up in InnerBrLookup, so 4 gives "model"; an id outside 0 to 4 gives null,
   * since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one; here there is exactly one, from the
   * androidx base adapters library, hence the capacity of 1.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when sKeys is first used, which only
   * convertBrIdToString does.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Keys and names mirror the constants in BR; changing one side without the other makes
      // convertBrIdToString report the wrong name for an id.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "dialog");
      sKeys.put(3, "loadingViewColor");
      sKeys.put(4, "model");
    }
  }

  /**
   * Tag-string to resource-id table for getLayoutId, built on first access like InnerBrLookup; its
   * capacity of 24 matches its 24 entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys are the exact tag literals that getDataBinder compares against, so each entry here
      // pairs with one case of that switch.
      sKeys.put("layout/act_setting_0", R.layout.act_setting);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/common_dialog_confirm_0", R.layout.common_dialog_confirm);
      sKeys.put("layout/common_dialog_edit_0", R.layout.common_dialog_edit);
      sKeys.put("layout/common_dialog_message_0", R.layout.common_dialog_message);
      sKeys.put("layout/data_fragment_0", R.layout.data_fragment);
      sKeys.put("layout/dialog_loading_tip_0", R.layout.dialog_loading_tip);
      sKeys.put("layout/dialog_private_0", R.layout.dialog_private);
      sKeys.put("layout/dialog_update_succeed_0", R.layout.dialog_update_succeed);
      sKeys.put("layout/guardian_fragment_0", R.layout.guardian_fragment);
      sKeys.put("layout/home_frag_0", R.layout.home_frag);
      sKeys.put("layout/include_guardian_bottom_0", R.layout.include_guardian_bottom);
      sKeys.put("layout/include_home_time_length_0", R.layout.include_home_time_length);
      sKeys.put("layout/loading_pw_0", R.layout.loading_pw);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/me_activity_contact_service_0", R.layout.me_activity_contact_service);
      sKeys.put("layout/me_babyinfo_activity_0", R.layout.me_babyinfo_activity);
      sKeys.put("layout/me_bar_chart_activity_0", R.layout.me_bar_chart_activity);
      sKeys.put("layout/me_fragment_0", R.layout.me_fragment);
      sKeys.put("layout/me_text_show_activity_0", R.layout.me_text_show_activity);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/ui_base_0", R.layout.ui_base);
      sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
    }
  }
}
