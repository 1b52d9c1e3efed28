/*
 * Maps layout resource IDs and root-view tags to the binding classes for this app's thirty
 * layouts, as an androidx DataBinderMapper. A resource ID is first turned into a small local code
 * through a SparseIntArray filled in a static block. getDataBinder then switches on that code,
 * checks the root view's tag against the one string expected for that layout, and either builds
 * the matching binding or throws. getLayoutId goes the other way, from tag string back to resource
 * ID, through a lazily built HashMap. The local codes, the tag strings and both tables must stay
 * in step.
 */
package com.norvirex.dutyfreeshopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvirex.dutyfreeshopping.databinding.ActivityBrowseBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ActivityCollectBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ActivityMainBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ActivityPosterBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ActivityProductBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ActivitySearchBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ActivitySubjectlistBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.DialogLoadingBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.FragmentBrandBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.FragmentBrowseproductBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.FragmentBrowsesubjectBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.FragmentCollectproductBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.FragmentCollectsubjectBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.FragmentMineBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.FragmentSubjectBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemBrandBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemBrowseproductBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemBrowsesubjectBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemCollectproductBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemCollectsubjectBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemHistorysearchBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemHotsearchBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemMainBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemPosterBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemPosterdynamicBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemSearchBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.ItemSubjectlistBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.LayoutItemmainBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.LayoutLogoutBindingImpl;
import com.norvirex.dutyfreeshopping.databinding.LayoutMineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and is written only in static initialisers, so instances hold nothing of
 * their own. Every method reads the same tables, so any number of instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 30 with no gaps and no zero, because the lookup treats 0 as absent.
   * Adding a layout needs the next free number, a put in the static block, a switch case and a tag
   * entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBROWSE = 1;

  private static final int LAYOUT_ACTIVITYCOLLECT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPOSTER = 4;

  private static final int LAYOUT_ACTIVITYPRODUCT = 5;

  private static final int LAYOUT_ACTIVITYSEARCH = 6;

  private static final int LAYOUT_ACTIVITYSUBJECTLIST = 7;

  private static final int LAYOUT_DIALOGLOADING = 8;

  private static final int LAYOUT_FRAGMENTBRAND = 9;

  private static final int LAYOUT_FRAGMENTBROWSEPRODUCT = 10;

  private static final int LAYOUT_FRAGMENTBROWSESUBJECT = 11;

  private static final int LAYOUT_FRAGMENTCOLLECTPRODUCT = 12;

  private static final int LAYOUT_FRAGMENTCOLLECTSUBJECT = 13;

  private static final int LAYOUT_FRAGMENTMINE = 14;

  private static final int LAYOUT_FRAGMENTSUBJECT = 15;

  private static final int LAYOUT_ITEMBRAND = 16;

  private static final int LAYOUT_ITEMBROWSEPRODUCT = 17;

  private static final int LAYOUT_ITEMBROWSESUBJECT = 18;

  private static final int LAYOUT_ITEMCOLLECTPRODUCT = 19;

  private static final int LAYOUT_ITEMCOLLECTSUBJECT = 20;

  private static final int LAYOUT_ITEMHISTORYSEARCH = 21;

  private static final int LAYOUT_ITEMHOTSEARCH = 22;

  private static final int LAYOUT_ITEMMAIN = 23;

  private static final int LAYOUT_ITEMPOSTER = 24;

  private static final int LAYOUT_ITEMPOSTERDYNAMIC = 25;

  private static final int LAYOUT_ITEMSEARCH = 26;

  private static final int LAYOUT_ITEMSUBJECTLIST = 27;

  private static final int LAYOUT_LAYOUTITEMMAIN = 28;

  private static final int LAYOUT_LAYOUTLOGOUT = 29;

  /**
   * This is the highest code. The switch in getDataBinder has exactly one case for each code from
   * 1 to this value.
   */
  private static final int LAYOUT_LAYOUTMINE = 30;

  /**
   * Capacity 30 matches the number of put calls below. Keys are R.layout resource IDs and values
   * are the local codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // The order of these puts does not matter. SparseIntArray keeps its keys sorted and finds them
    // by binary search, so a lookup works no matter which layout was added first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse, LAYOUT_ACTIVITYBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster, LAYOUT_ACTIVITYPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subjectlist, LAYOUT_ACTIVITYSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand, LAYOUT_FRAGMENTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browseproduct, LAYOUT_FRAGMENTBROWSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browsesubject, LAYOUT_FRAGMENTBROWSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collectproduct, LAYOUT_FRAGMENTCOLLECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collectsubject, LAYOUT_FRAGMENTCOLLECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject, LAYOUT_FRAGMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browseproduct, LAYOUT_ITEMBROWSEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browsesubject, LAYOUT_ITEMBROWSESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collectproduct, LAYOUT_ITEMCOLLECTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collectsubject, LAYOUT_ITEMCOLLECTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_historysearch, LAYOUT_ITEMHISTORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hotsearch, LAYOUT_ITEMHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main, LAYOUT_ITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster, LAYOUT_ITEMPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_posterdynamic, LAYOUT_ITEMPOSTERDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subjectlist, LAYOUT_ITEMSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_itemmain, LAYOUT_LAYOUTITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_logout, LAYOUT_LAYOUTLOGOUT);
    // If two puts ever shared a resource ID, the later put would silently replace the earlier
    // code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mine, LAYOUT_LAYOUTMINE);
  }

  /**
   * Turns a layout resource ID into a code, checks the inflated root view's tag, and returns a new
   * binding wrapping that view. An unknown ID gives null, a missing tag gives RuntimeException,
   * and a wrong tag gives IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. An ID that belongs to another module's
    // layout therefore yields 0 and falls through to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check needs codes above zero. A code of 0 would be indistinguishable from "not found",
    // and the binding would never be built.
    if(localizedLayoutId > 0) {
      // The tag is read only after the ID is known to be ours. A view from a foreign layout is
      // never checked and never causes an exception.
      final Object tag = view.getTag();
      // A null tag means the view was not inflated from a layout carrying the expected tag. This
      // is reported as a plain RuntimeException before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. That string must match the key for the same
      // layout in InnerLayoutIdLookup, or getLayoutId and this method will disagree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSE: {
          // The literal is the receiver of equals, so a tag object of any type is compared safely.
          // A non-String tag, or a String with another suffix such as "layout/activity_browse_1",
          // fails the test and reaches the throw below.
          if ("layout/activity_browse_0".equals(tag)) {
            return new ActivityBrowseBindingImpl(component, view);
          }
          // The received tag goes into the message, so a mismatch between the view and the layout
          // ID shows the actual value.
          throw new IllegalArgumentException("The tag for activity_browse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECT: {
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTER: {
          if ("layout/activity_poster_0".equals(tag)) {
            return new ActivityPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCT: {
          if ("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBJECTLIST: {
          if ("layout/activity_subjectlist_0".equals(tag)) {
            return new ActivitySubjectlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subjectlist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRAND: {
          if ("layout/fragment_brand_0".equals(tag)) {
            return new FragmentBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSEPRODUCT: {
          if ("layout/fragment_browseproduct_0".equals(tag)) {
            return new FragmentBrowseproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browseproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSESUBJECT: {
          if ("layout/fragment_browsesubject_0".equals(tag)) {
            return new FragmentBrowsesubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browsesubject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTPRODUCT: {
          if ("layout/fragment_collectproduct_0".equals(tag)) {
            return new FragmentCollectproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collectproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTSUBJECT: {
          if ("layout/fragment_collectsubject_0".equals(tag)) {
            return new FragmentCollectsubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collectsubject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECT: {
          if ("layout/fragment_subject_0".equals(tag)) {
            return new FragmentSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSEPRODUCT: {
          if ("layout/item_browseproduct_0".equals(tag)) {
            return new ItemBrowseproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browseproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBROWSESUBJECT: {
          if ("layout/item_browsesubject_0".equals(tag)) {
            return new ItemBrowsesubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_browsesubject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTPRODUCT: {
          if ("layout/item_collectproduct_0".equals(tag)) {
            return new ItemCollectproductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collectproduct is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTSUBJECT: {
          if ("layout/item_collectsubject_0".equals(tag)) {
            return new ItemCollectsubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collectsubject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYSEARCH: {
          if ("layout/item_historysearch_0".equals(tag)) {
            return new ItemHistorysearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_historysearch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSEARCH: {
          if ("layout/item_hotsearch_0".equals(tag)) {
            return new ItemHotsearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotsearch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAIN: {
          if ("layout/item_main_0".equals(tag)) {
            return new ItemMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTER: {
          if ("layout/item_poster_0".equals(tag)) {
            return new ItemPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poster is invalid. Received: " + tag);
        }
        // Tags are compared exactly, not by prefix. "layout/item_poster_0" matches only the case
        // above and is never taken for this dynamic variant.
        case  LAYOUT_ITEMPOSTERDYNAMIC: {
          if ("layout/item_posterdynamic_0".equals(tag)) {
            return new ItemPosterdynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_posterdynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            return new ItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBJECTLIST: {
          if ("layout/item_subjectlist_0".equals(tag)) {
            return new ItemSubjectlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subjectlist is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMMAIN: {
          if ("layout/layout_itemmain_0".equals(tag)) {
            return new LayoutItemmainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_itemmain is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOGOUT: {
          if ("layout/layout_logout_0".equals(tag)) {
            return new LayoutLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMINE: {
          if ("layout/layout_mine_0".equals(tag)) {
            return new LayoutMineBindingImpl(component, view);
          }
          // This is the final case. Any further layout needs its own case added here with its own
          // tag literal.
          throw new IllegalArgumentException("The tag for layout_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the table. A recognised layout never gets here,
    // because every one of the 30 cases either returns or throws. Null tells the caller that this
    // mapper has no binding for the ID.
    return null;
  }

  /**
   * This overload handles a binding that spans several root views. No layout here maps to a
   * multi-view binding in this switch, so every path ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both a null array and an empty array return null before the table is consulted. The views[0]
    // access below is reached only when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This is reached for unknown IDs and for known IDs whose first view has a tag, so the caller
    // gets null in both cases.
    return null;
  }

  /**
   * This is the reverse lookup, from the tag string found on an inflated root view back to its
   * R.layout ID. The result can then be passed as layoutId to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup. This avoids forcing that class to
    // load just to answer with "not found".
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys triggers the static initialiser of InnerLayoutIdLookup. Building the
    // map is deferred until a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag such as "layout/unknown_0" gives a null Integer, which becomes 0, matching
    // the "absent" value used by the other table. A known tag returns its resource ID through
    // auto-unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property ID to its name. For example, 5 gives "viewModel", while 7 or any
   * other unlisted ID gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list is built on every call, and its initial capacity of 1 fits the single entry. The
   * base-adapters mapper listed here is consulted for layouts and IDs outside this module's
   * tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * This table holds seven entries with contiguous keys from 0 to 6. The strings are property
   * names used in the layouts' binding expressions.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // ID 0 holds "_all", a name used by the data binding library rather than any layout
      // variable. The variables start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "browseViewModel");
      sKeys.put(3, "collectViewModel");
      sKeys.put(4, "product");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Built on the first call to getLayoutId, through lazy class initialisation. It holds 30
   * entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 30 is only an initial capacity. Adding more entries than that still works, because
     * HashMap grows as needed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // The values here are R.layout resource IDs, not the local codes 1 to 30. getLayoutId can
      // therefore hand them straight to getDataBinder.
      sKeys.put("layout/activity_browse_0", com.norvirex.dutyfreeshopping.R.layout.activity_browse);
      sKeys.put("layout/activity_collect_0", com.norvirex.dutyfreeshopping.R.layout.activity_collect);
      sKeys.put("layout/activity_main_0", com.norvirex.dutyfreeshopping.R.layout.activity_main);
      sKeys.put("layout/activity_poster_0", com.norvirex.dutyfreeshopping.R.layout.activity_poster);
      sKeys.put("layout/activity_product_0", com.norvirex.dutyfreeshopping.R.layout.activity_product);
      sKeys.put("layout/activity_search_0", com.norvirex.dutyfreeshopping.R.layout.activity_search);
      sKeys.put("layout/activity_subjectlist_0", com.norvirex.dutyfreeshopping.R.layout.activity_subjectlist);
      sKeys.put("layout/dialog_loading_0", com.norvirex.dutyfreeshopping.R.layout.dialog_loading);
      sKeys.put("layout/fragment_brand_0", com.norvirex.dutyfreeshopping.R.layout.fragment_brand);
      sKeys.put("layout/fragment_browseproduct_0", com.norvirex.dutyfreeshopping.R.layout.fragment_browseproduct);
      sKeys.put("layout/fragment_browsesubject_0", com.norvirex.dutyfreeshopping.R.layout.fragment_browsesubject);
      sKeys.put("layout/fragment_collectproduct_0", com.norvirex.dutyfreeshopping.R.layout.fragment_collectproduct);
      sKeys.put("layout/fragment_collectsubject_0", com.norvirex.dutyfreeshopping.R.layout.fragment_collectsubject);
      sKeys.put("layout/fragment_mine_0", com.norvirex.dutyfreeshopping.R.layout.fragment_mine);
      sKeys.put("layout/fragment_subject_0", com.norvirex.dutyfreeshopping.R.layout.fragment_subject);
      sKeys.put("layout/item_brand_0", com.norvirex.dutyfreeshopping.R.layout.item_brand);
      sKeys.put("layout/item_browseproduct_0", com.norvirex.dutyfreeshopping.R.layout.item_browseproduct);
      sKeys.put("layout/item_browsesubject_0", com.norvirex.dutyfreeshopping.R.layout.item_browsesubject);
      sKeys.put("layout/item_collectproduct_0", com.norvirex.dutyfreeshopping.R.layout.item_collectproduct);
      sKeys.put("layout/item_collectsubject_0", com.norvirex.dutyfreeshopping.R.layout.item_collectsubject);
      sKeys.put("layout/item_historysearch_0", com.norvirex.dutyfreeshopping.R.layout.item_historysearch);
      sKeys.put("layout/item_hotsearch_0", com.norvirex.dutyfreeshopping.R.layout.item_hotsearch);
      sKeys.put("layout/item_main_0", com.norvirex.dutyfreeshopping.R.layout.item_main);
      sKeys.put("layout/item_poster_0", com.norvirex.dutyfreeshopping.R.layout.item_poster);
      sKeys.put("layout/item_posterdynamic_0", com.norvirex.dutyfreeshopping.R.layout.item_posterdynamic);
      sKeys.put("layout/item_search_0", com.norvirex.dutyfreeshopping.R.layout.item_search);
      sKeys.put("layout/item_subjectlist_0", com.norvirex.dutyfreeshopping.R.layout.item_subjectlist);
      sKeys.put("layout/layout_itemmain_0", com.norvirex.dutyfreeshopping.R.layout.layout_itemmain);
      sKeys.put("layout/layout_logout_0", com.norvirex.dutyfreeshopping.R.layout.layout_logout);
      // Each of the thirty keys must equal the literal in the matching getDataBinder case,
      // including the "_0" suffix.
      sKeys.put("layout/layout_mine_0", com.norvirex.dutyfreeshopping.R.layout.layout_mine);
    }
  }
}
