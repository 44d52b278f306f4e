/*
 * Turns a layout resource id and an inflated view into the matching binding object for ten layouts
 * of this module, and answers the reverse lookups from tag string to layout id and from property
 * number to name. getDataBinder first maps the resource id to a local code from 1 to 10 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the exact string expected
 * for that layout before building the binding. Adding a layout means keeping its local code, its
 * entries in both lookup tables and its switch case in step. collectDependencies supplies further
 * mappers for layouts this one does not own.
 */
package com.obderia.sdk.utils;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obderia.sdk.utils.databinding.AdvancementDescriptionItemBindingImpl;
import com.obderia.sdk.utils.databinding.BasicAlertBindingImpl;
import com.obderia.sdk.utils.databinding.DialogPushServicesBindingImpl;
import com.obderia.sdk.utils.databinding.DialogPushServicesCsBindingImpl;
import com.obderia.sdk.utils.databinding.DialogReminderBindingImpl;
import com.obderia.sdk.utils.databinding.DialogSuccesSaveFavoriteBindingImpl;
import com.obderia.sdk.utils.databinding.FavoriteServicesBottomSheetBindingImpl;
import com.obderia.sdk.utils.databinding.MessageDialogLayoutBindingImpl;
import com.obderia.sdk.utils.databinding.PushFieldItemBindingImpl;
import com.obderia.sdk.utils.databinding.QrZoomDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADVANCEMENTDESCRIPTIONITEM = 1;

  private static final int LAYOUT_BASICALERT = 2;

  private static final int LAYOUT_DIALOGPUSHSERVICES = 3;

  private static final int LAYOUT_DIALOGPUSHSERVICESCS = 4;

  private static final int LAYOUT_DIALOGREMINDER = 5;

  private static final int LAYOUT_DIALOGSUCCESSAVEFAVORITE = 6;

  private static final int LAYOUT_FAVORITESERVICESBOTTOMSHEET = 7;

  private static final int LAYOUT_MESSAGEDIALOGLAYOUT = 8;

  private static final int LAYOUT_PUSHFIELDITEM = 9;

  private static final int LAYOUT_QRZOOMDIALOG = 10;

  /**
   * Keys are layout resource ids and values are the local codes declared above. The 10 is an
   * initial capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advancement_description_item, LAYOUT_ADVANCEMENTDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_alert, LAYOUT_BASICALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_push_services, LAYOUT_DIALOGPUSHSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_push_services_cs, LAYOUT_DIALOGPUSHSERVICESCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reminder, LAYOUT_DIALOGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_succes_save_favorite, LAYOUT_DIALOGSUCCESSAVEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_services_bottom_sheet, LAYOUT_FAVORITESERVICESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_dialog_layout, LAYOUT_MESSAGEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_field_item, LAYOUT_PUSHFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_zoom_dialog, LAYOUT_QRZOOMDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the local codes start at 1. A result of
    // 0 therefore means the layout is not one of this module's ten, and the method falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matched layout whose root view has no tag is treated as an error rather than a miss,
      // because the tag is what confirms the view belongs to that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADVANCEMENTDESCRIPTIONITEM: {
          // Calling equals on the constant string means a tag that is not a String simply compares
          // unequal and leads to the IllegalArgumentException below, rather than failing here.
          if ("layout/advancement_description_item_0".equals(tag)) {
            return new AdvancementDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advancement_description_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICALERT: {
          // The match must be exact. A view tagged layout/basic_alert_0 and passed with
          // R.layout.basic_alert reaches local code 2 and gets a BasicAlertBindingImpl, while any
          // other tag on that view throws.
          if ("layout/basic_alert_0".equals(tag)) {
            return new BasicAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUSHSERVICES: {
          if ("layout/dialog_push_services_0".equals(tag)) {
            return new DialogPushServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_services is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUSHSERVICESCS: {
          if ("layout/dialog_push_services_cs_0".equals(tag)) {
            return new DialogPushServicesCsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_services_cs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMINDER: {
          if ("layout/dialog_reminder_0".equals(tag)) {
            return new DialogReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUCCESSAVEFAVORITE: {
          if ("layout/dialog_succes_save_favorite_0".equals(tag)) {
            return new DialogSuccesSaveFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_succes_save_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESERVICESBOTTOMSHEET: {
          if ("layout/favorite_services_bottom_sheet_0".equals(tag)) {
            return new FavoriteServicesBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_services_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEDIALOGLAYOUT: {
          if ("layout/message_dialog_layout_0".equals(tag)) {
            return new MessageDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHFIELDITEM: {
          if ("layout/push_field_item_0".equals(tag)) {
            return new PushFieldItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_field_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QRZOOMDIALOG: {
          if ("layout/qr_zoom_dialog_0".equals(tag)) {
            return new QrZoomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_zoom_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout this overload builds nothing: after the tag check it returns null,
    // as every path here does.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Runs the reverse direction from tag to layout id. A null tag returns 0 before the map is
    // read, and an unknown tag also gives 0 because the map yields null. For example,
    // layout/qr_zoom_dialog_0 gives R.layout.qr_zoom_dialog.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and only ids 0 and 1 are stored, so 1 gives
    // isActive while 5 gives null. Names come from InnerBrLookup alone, not from BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list and new mapper instances on every call. One entry is the library's base
    // adapters mapper and the other is the notification package's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zensavan.claro.pay.notification.DataBinderMapperImpl());
    return result;
  }

  /**
   * Java initializes this nested class, and runs its static block, only when sKeys is first read.
   * The table is therefore not built until convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isActive");
    }
  }

  /**
   * Uses the same holder pattern for the tag table, which is filled on the first getLayoutId call
   * with a non-null tag. Each key is the exact tag string that getDataBinder accepts for the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/advancement_description_item_0", com.obderia.sdk.utils.R.layout.advancement_description_item);
      sKeys.put("layout/basic_alert_0", com.obderia.sdk.utils.R.layout.basic_alert);
      sKeys.put("layout/dialog_push_services_0", com.obderia.sdk.utils.R.layout.dialog_push_services);
      sKeys.put("layout/dialog_push_services_cs_0", com.obderia.sdk.utils.R.layout.dialog_push_services_cs);
      sKeys.put("layout/dialog_reminder_0", com.obderia.sdk.utils.R.layout.dialog_reminder);
      sKeys.put("layout/dialog_succes_save_favorite_0", com.obderia.sdk.utils.R.layout.dialog_succes_save_favorite);
      sKeys.put("layout/favorite_services_bottom_sheet_0", com.obderia.sdk.utils.R.layout.favorite_services_bottom_sheet);
      sKeys.put("layout/message_dialog_layout_0", com.obderia.sdk.utils.R.layout.message_dialog_layout);
      sKeys.put("layout/push_field_item_0", com.obderia.sdk.utils.R.layout.push_field_item);
      sKeys.put("layout/qr_zoom_dialog_0", com.obderia.sdk.utils.R.layout.qr_zoom_dialog);
    }
  }
}
