/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding framework asks for. A static SparseIntArray
 * translates each R.layout id into a local constant from 1 to 29. getDataBinder switches on that
 * constant, checks the root view's tag string, and constructs the binding implementation for that
 * layout. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a small integer id into a property name
 * through InnerBrLookup. Static initializers fill all three tables, and nothing in this class
 * writes to them afterwards; collectDependencies hands back two further mapper instances.
 */
package com.valdeto.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdeto.app.databinding.ActivityMainBindingImpl;
import com.valdeto.app.databinding.ActivityMsgDetailBindingImpl;
import com.valdeto.app.databinding.ActivityMxDetailBindingImpl;
import com.valdeto.app.databinding.ActivityMyTeamMemberBindingImpl;
import com.valdeto.app.databinding.ActivityMyTeamMemberSjBindingImpl;
import com.valdeto.app.databinding.ActivityMyWaltBindingImpl;
import com.valdeto.app.databinding.ActivityOrderDetailBindingImpl;
import com.valdeto.app.databinding.ActivityUserCenterBindingImpl;
import com.valdeto.app.databinding.ActivityUserProfileBindingImpl;
import com.valdeto.app.databinding.FrgCoutTjBindingImpl;
import com.valdeto.app.databinding.ItemJrcdListBindingImpl;
import com.valdeto.app.databinding.ItemJrsyListBindingImpl;
import com.valdeto.app.databinding.ItemMessageCenterBindingImpl;
import com.valdeto.app.databinding.ItemMxAllListBindingImpl;
import com.valdeto.app.databinding.ItemMyteamMemberCountSjBindingImpl;
import com.valdeto.app.databinding.ItemMyteamMemberTuijianBindingImpl;
import com.valdeto.app.databinding.ItemMyteamMembersjTuijianBindingImpl;
import com.valdeto.app.databinding.ItemMyteamTuijianBindingImpl;
import com.valdeto.app.databinding.ItemQsxyXspxBindingImpl;
import com.valdeto.app.databinding.ItemSendKateListBindingImpl;
import com.valdeto.app.databinding.ItemSphyShzListBindingImpl;
import com.valdeto.app.databinding.ItemSphyTgListBindingImpl;
import com.valdeto.app.databinding.ItemSphyWtgListBindingImpl;
import com.valdeto.app.databinding.ItemTakeTaskListBindingImpl;
import com.valdeto.app.databinding.ItemTakeTaskNonAuthListBindingImpl;
import com.valdeto.app.databinding.ItemTxmxListBindingImpl;
import com.valdeto.app.databinding.ItemWaitKateListBindingImpl;
import com.valdeto.app.databinding.ItemXieyiBindingImpl;
import com.valdeto.app.databinding.MmenuMinLeftLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * For a layout id missing from the table, each lookup here returns null or 0 instead of throwing;
 * exceptions come only from a known layout whose view has a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder reads any value above 0 as a known layout, so a constant of 0 would make that
   * layout indistinguishable from an unknown one.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMXDETAIL = 3;

  private static final int LAYOUT_ACTIVITYMYTEAMMEMBER = 4;

  private static final int LAYOUT_ACTIVITYMYTEAMMEMBERSJ = 5;

  private static final int LAYOUT_ACTIVITYMYWALT = 6;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 8;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 9;

  private static final int LAYOUT_FRGCOUTTJ = 10;

  private static final int LAYOUT_ITEMJRCDLIST = 11;

  private static final int LAYOUT_ITEMJRSYLIST = 12;

  private static final int LAYOUT_ITEMMESSAGECENTER = 13;

  private static final int LAYOUT_ITEMMXALLLIST = 14;

  private static final int LAYOUT_ITEMMYTEAMMEMBERCOUNTSJ = 15;

  private static final int LAYOUT_ITEMMYTEAMMEMBERTUIJIAN = 16;

  private static final int LAYOUT_ITEMMYTEAMMEMBERSJTUIJIAN = 17;

  private static final int LAYOUT_ITEMMYTEAMTUIJIAN = 18;

  private static final int LAYOUT_ITEMQSXYXSPX = 19;

  private static final int LAYOUT_ITEMSENDKATELIST = 20;

  private static final int LAYOUT_ITEMSPHYSHZLIST = 21;

  private static final int LAYOUT_ITEMSPHYTGLIST = 22;

  private static final int LAYOUT_ITEMSPHYWTGLIST = 23;

  private static final int LAYOUT_ITEMTAKETASKLIST = 24;

  private static final int LAYOUT_ITEMTAKETASKNONAUTHLIST = 25;

  private static final int LAYOUT_ITEMTXMXLIST = 26;

  private static final int LAYOUT_ITEMWAITKATELIST = 27;

  private static final int LAYOUT_ITEMXIEYI = 28;

  /**
   * This is the highest constant, and it equals the table's initial capacity of 29, one entry per
   * layout.
   */
  private static final int LAYOUT_MMENUMINLEFTLAYOUT = 29;

  /**
   * Keys are R.layout resource ids and values are the local constants above; getDataBinder reads
   * it and never writes to it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder with the exact tag literal, and the same tag in InnerLayoutIdLookup; skipping
    // the case would make getDataBinder fall through the switch and return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mx_detail, LAYOUT_ACTIVITYMXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team_member, LAYOUT_ACTIVITYMYTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_team_member_sj, LAYOUT_ACTIVITYMYTEAMMEMBERSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_walt, LAYOUT_ACTIVITYMYWALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_cout_tj, LAYOUT_FRGCOUTTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jrcd_list, LAYOUT_ITEMJRCDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jrsy_list, LAYOUT_ITEMJRSYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mx_all_list, LAYOUT_ITEMMXALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myteam_member_count_sj, LAYOUT_ITEMMYTEAMMEMBERCOUNTSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myteam_member_tuijian, LAYOUT_ITEMMYTEAMMEMBERTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myteam_membersj_tuijian, LAYOUT_ITEMMYTEAMMEMBERSJTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myteam_tuijian, LAYOUT_ITEMMYTEAMTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qsxy_xspx, LAYOUT_ITEMQSXYXSPX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_kate_list, LAYOUT_ITEMSENDKATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sphy_shz_list, LAYOUT_ITEMSPHYSHZLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sphy_tg_list, LAYOUT_ITEMSPHYTGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sphy_wtg_list, LAYOUT_ITEMSPHYWTGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_task_list, LAYOUT_ITEMTAKETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_take_task_non_auth_list, LAYOUT_ITEMTAKETASKNONAUTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_txmx_list, LAYOUT_ITEMTXMXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_kate_list, LAYOUT_ITEMWAITKATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xieyi, LAYOUT_ITEMXIEYI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mmenu_min_left_layout, LAYOUT_MMENUMINLEFTLAYOUT);
  }

  /**
   * Resolves one root view to its binding; returns null for layouts this table does not hold, and
   * throws for a known layout whose view is untagged or carries another layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id, for example a layout owned by one of the mappers from collectDependencies,
    // gives 0 here and skips straight to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from other layouts are never
      // required to carry a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with RuntimeException, while a present but wrong tag gets
        // IllegalArgumentException from the case below; callers that catch one will not catch the
        // other.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; for R.layout.item_xieyi the lookup gives 28, and
      // only "layout/item_xieyi_0" builds ItemXieyiBindingImpl, while any other tag, even a valid
      // tag of another layout, throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw below rather than causing a cast error.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch between the layout id and the
          // view's tag can be seen directly.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGDETAIL: {
          if ("layout/activity_msg_detail_0".equals(tag)) {
            return new ActivityMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMXDETAIL: {
          if ("layout/activity_mx_detail_0".equals(tag)) {
            return new ActivityMxDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mx_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAMMEMBER: {
          if ("layout/activity_my_team_member_0".equals(tag)) {
            return new ActivityMyTeamMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYTEAMMEMBERSJ: {
          if ("layout/activity_my_team_member_sj_0".equals(tag)) {
            return new ActivityMyTeamMemberSjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team_member_sj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALT: {
          if ("layout/activity_my_walt_0".equals(tag)) {
            return new ActivityMyWaltBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_walt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGCOUTTJ: {
          if ("layout/frg_cout_tj_0".equals(tag)) {
            return new FrgCoutTjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_cout_tj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJRCDLIST: {
          if ("layout/item_jrcd_list_0".equals(tag)) {
            return new ItemJrcdListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jrcd_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJRSYLIST: {
          if ("layout/item_jrsy_list_0".equals(tag)) {
            return new ItemJrsyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jrsy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGECENTER: {
          if ("layout/item_message_center_0".equals(tag)) {
            return new ItemMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
        }
        // Constant 14 comes from R.layout.item_mx_all_list in the table above; the case label and
        // the put must use the same constant or this branch is never reached.
        case  LAYOUT_ITEMMXALLLIST: {
          if ("layout/item_mx_all_list_0".equals(tag)) {
            return new ItemMxAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mx_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAMMEMBERCOUNTSJ: {
          if ("layout/item_myteam_member_count_sj_0".equals(tag)) {
            return new ItemMyteamMemberCountSjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myteam_member_count_sj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAMMEMBERTUIJIAN: {
          if ("layout/item_myteam_member_tuijian_0".equals(tag)) {
            return new ItemMyteamMemberTuijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myteam_member_tuijian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAMMEMBERSJTUIJIAN: {
          if ("layout/item_myteam_membersj_tuijian_0".equals(tag)) {
            return new ItemMyteamMembersjTuijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myteam_membersj_tuijian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTEAMTUIJIAN: {
          if ("layout/item_myteam_tuijian_0".equals(tag)) {
            return new ItemMyteamTuijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myteam_tuijian is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQSXYXSPX: {
          if ("layout/item_qsxy_xspx_0".equals(tag)) {
            return new ItemQsxyXspxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_qsxy_xspx is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDKATELIST: {
          if ("layout/item_send_kate_list_0".equals(tag)) {
            return new ItemSendKateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_kate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPHYSHZLIST: {
          if ("layout/item_sphy_shz_list_0".equals(tag)) {
            return new ItemSphyShzListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sphy_shz_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPHYTGLIST: {
          if ("layout/item_sphy_tg_list_0".equals(tag)) {
            return new ItemSphyTgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sphy_tg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPHYWTGLIST: {
          if ("layout/item_sphy_wtg_list_0".equals(tag)) {
            return new ItemSphyWtgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sphy_wtg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKETASKLIST: {
          if ("layout/item_take_task_list_0".equals(tag)) {
            return new ItemTakeTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_take_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAKETASKNONAUTHLIST: {
          if ("layout/item_take_task_non_auth_list_0".equals(tag)) {
            return new ItemTakeTaskNonAuthListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_take_task_non_auth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTXMXLIST: {
          if ("layout/item_txmx_list_0".equals(tag)) {
            return new ItemTxmxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_txmx_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAITKATELIST: {
          if ("layout/item_wait_kate_list_0".equals(tag)) {
            return new ItemWaitKateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wait_kate_list is invalid. Received: " + tag);
        }
        // Trace: layoutId R.layout.item_xieyi maps to 28, the view's tag must equal
        // "layout/item_xieyi_0", and a tag of "layout/item_txmx_list_0" would throw here even
        // though that string is valid for case 26.
        case  LAYOUT_ITEMXIEYI: {
          if ("layout/item_xieyi_0".equals(tag)) {
            return new ItemXieyiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_xieyi is invalid. Received: " + tag);
        }
        case  LAYOUT_MMENUMINLEFTLAYOUT: {
          if ("layout/mmenu_min_left_layout_0".equals(tag)) {
            return new MmenuMinLeftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mmenu_min_left_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id had no entry, since every constant in the table has a case
    // that either returns or throws.
    return null;
  }

  /**
   * The multi-view variant builds no binding for any layout; for a known layout it only insists
   * that the first view carries a tag, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot index an empty array or dereference
    // a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on the remaining views are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for known layouts whose first view has a tag, so a
    // null result does not tell the caller which case occurred.
    return null;
  }

  /**
   * Reverse of getDataBinder's check: maps a tag string to its R.layout id, with 0 meaning no
   * layout here matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/item_xieyi_0" yields R.layout.item_xieyi, while "layout/item_xieyi_1" or
    // a tag from another module yields null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning avoids unboxing a null Integer, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a small integer property id; ids outside 0 to 4 return null, since
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on each call, so callers get no shared list;
   * capacity 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Written with its full package because it shares the simple name DataBinderMapperImpl with
    // this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Also fully qualified for the same name clash; this mapper comes from the com.wili.base_arch
    // package.
    result.add(new com.wili.base_arch.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is built only when convertBrIdToString first reads sKeys,
   * by Java's rule that a class initializes on first use of its static fields.
   */
  private static class InnerBrLookup {
    /**
     * Five entries, keys 0 through 4, each mapping to one property name string.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 maps to "_all"; keys are consecutive, so any id from 0 to 4 resolves.
      sKeys.put(0, "_all");
      sKeys.put(1, "center");
      sKeys.put(2, "data");
      sKeys.put(3, "user");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Inverse of the check in getDataBinder, keyed by tag instead of layout id; each string here
   * must equal the literal in the matching case, or getLayoutId would report a layout whose
   * binding then fails the tag check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Built on first access from getLayoutId; holds the same 29 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Every key uses the pattern "layout/" plus the layout name plus "_0", identical to the tag
      // compared in getDataBinder.
      sKeys.put("layout/activity_main_0", com.valdeto.app.R.layout.activity_main);
      sKeys.put("layout/activity_msg_detail_0", com.valdeto.app.R.layout.activity_msg_detail);
      sKeys.put("layout/activity_mx_detail_0", com.valdeto.app.R.layout.activity_mx_detail);
      sKeys.put("layout/activity_my_team_member_0", com.valdeto.app.R.layout.activity_my_team_member);
      sKeys.put("layout/activity_my_team_member_sj_0", com.valdeto.app.R.layout.activity_my_team_member_sj);
      sKeys.put("layout/activity_my_walt_0", com.valdeto.app.R.layout.activity_my_walt);
      sKeys.put("layout/activity_order_detail_0", com.valdeto.app.R.layout.activity_order_detail);
      sKeys.put("layout/activity_user_center_0", com.valdeto.app.R.layout.activity_user_center);
      sKeys.put("layout/activity_user_profile_0", com.valdeto.app.R.layout.activity_user_profile);
      sKeys.put("layout/frg_cout_tj_0", com.valdeto.app.R.layout.frg_cout_tj);
      sKeys.put("layout/item_jrcd_list_0", com.valdeto.app.R.layout.item_jrcd_list);
      sKeys.put("layout/item_jrsy_list_0", com.valdeto.app.R.layout.item_jrsy_list);
      sKeys.put("layout/item_message_center_0", com.valdeto.app.R.layout.item_message_center);
      sKeys.put("layout/item_mx_all_list_0", com.valdeto.app.R.layout.item_mx_all_list);
      sKeys.put("layout/item_myteam_member_count_sj_0", com.valdeto.app.R.layout.item_myteam_member_count_sj);
      sKeys.put("layout/item_myteam_member_tuijian_0", com.valdeto.app.R.layout.item_myteam_member_tuijian);
      sKeys.put("layout/item_myteam_membersj_tuijian_0", com.valdeto.app.R.layout.item_myteam_membersj_tuijian);
      sKeys.put("layout/item_myteam_tuijian_0", com.valdeto.app.R.layout.item_myteam_tuijian);
      sKeys.put("layout/item_qsxy_xspx_0", com.valdeto.app.R.layout.item_qsxy_xspx);
      sKeys.put("layout/item_send_kate_list_0", com.valdeto.app.R.layout.item_send_kate_list);
      sKeys.put("layout/item_sphy_shz_list_0", com.valdeto.app.R.layout.item_sphy_shz_list);
      sKeys.put("layout/item_sphy_tg_list_0", com.valdeto.app.R.layout.item_sphy_tg_list);
      sKeys.put("layout/item_sphy_wtg_list_0", com.valdeto.app.R.layout.item_sphy_wtg_list);
      sKeys.put("layout/item_take_task_list_0", com.valdeto.app.R.layout.item_take_task_list);
      sKeys.put("layout/item_take_task_non_auth_list_0", com.valdeto.app.R.layout.item_take_task_non_auth_list);
      sKeys.put("layout/item_txmx_list_0", com.valdeto.app.R.layout.item_txmx_list);
      sKeys.put("layout/item_wait_kate_list_0", com.valdeto.app.R.layout.item_wait_kate_list);
      sKeys.put("layout/item_xieyi_0", com.valdeto.app.R.layout.item_xieyi);
      // Last of 29 entries; it must match case 29's tag "layout/mmenu_min_left_layout_0" exactly.
      sKeys.put("layout/mmenu_min_left_layout_0", com.valdeto.app.R.layout.mmenu_min_left_layout);
    }
  }
}
