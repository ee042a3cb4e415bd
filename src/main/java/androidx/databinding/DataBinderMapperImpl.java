/*
 * Builds the binding object for an inflated layout from its resource id. A static SparseIntArray
 * turns each of the thirteen layout resource ids into a private number from 1 to 13, and it is
 * filled once when the class loads. getDataBinder looks up that number, switches on it, and only
 * then reads the root view's tag. Each binding constructor receives the component and root view
 * unchanged. The bind methods of the binding classes, such as DialogRewardBinding.bind, end up
 * here with their own layout id.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.oblalio.fxcx.R;
import com.oblalio.fxcx.databinding.DialogRewardBindingImpl;
import com.oblalio.fxcx.databinding.FragmentHistoryBindingImpl;
import com.oblalio.fxcx.databinding.FragmentHomeBindingImpl;
import com.oblalio.fxcx.databinding.FragmentInquiryBindingImpl;
import com.oblalio.fxcx.databinding.FragmentKnowledgeBindingImpl;
import com.oblalio.fxcx.databinding.FragmentMineBindingImpl;
import com.oblalio.fxcx.databinding.FragmentReportBindingImpl;
import com.oblalio.fxcx.databinding.FragmentShowBindingImpl;
import com.oblalio.fxcx.databinding.FragmentVipBindingImpl;
import com.oblalio.fxcx.databinding.ItemCompanyNameBindingImpl;
import com.oblalio.fxcx.databinding.ItemGoodBindingImpl;
import com.oblalio.fxcx.databinding.ItemHistoryBindingImpl;
import com.oblalio.fxcx.databinding.ItemHomeKnowledgeBindingImpl;

/**
 * Maps each data-binding layout of the app to its binding class. The root view of an inflated
 * layout carries the tag "layout/<name>_0", which is checked before the binding is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTHISTORY = 1;

  private static final int LAYOUT_FRAGMENTHOME = 2;

  private static final int LAYOUT_FRAGMENTINQUIRY = 3;

  private static final int LAYOUT_FRAGMENTKNOWLEDGE = 4;

  private static final int LAYOUT_FRAGMENTMINE = 5;

  private static final int LAYOUT_FRAGMENTREPORT = 6;

  private static final int LAYOUT_FRAGMENTSHOW = 7;

  private static final int LAYOUT_FRAGMENTVIP = 8;

  private static final int LAYOUT_INQUIRYDIALOG = 9;

  private static final int LAYOUT_ITEMCOMPANYNAME = 10;

  private static final int LAYOUT_ITEMGOOD = 11;

  private static final int LAYOUT_ITEMHISTORY = 12;

  private static final int LAYOUT_ITEMHOMEKNOWLEDGE = 13;

  /**
   * Capacity 13 matches the thirteen entries put below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // The keys are resource ids from R.layout and the values are the private numbers above;
    // nothing writes to the table after this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inquiry, LAYOUT_FRAGMENTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_knowledge, LAYOUT_FRAGMENTKNOWLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show, LAYOUT_FRAGMENTSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    // The inquiry_dialog layout is served by DialogRewardBindingImpl, whose abstract parent
    // inflates that same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inquiry_dialog, LAYOUT_INQUIRYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_name, LAYOUT_ITEMCOMPANYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_knowledge, LAYOUT_ITEMHOMEKNOWLEDGE);
  }

  public DataBinderMapperImpl() {
  }

  /**
   * Returns null for a layout id that is not one of the data-binding layouts above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home gives 2, while any layout id missing from the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check; anything else skips to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case below.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here rather than returning null, so a caller
      // can tell a wrong view from an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, so a tag that is not a String, or a String naming
      // another layout, fails the match.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHISTORY: {
          // The expected tag is the layout name with "layout/" before it and "_0" after it; every
          // other case follows the same pattern.
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          // For example, passing the root of item_good with the id of fragment_history reaches
          // this throw, with the received tag in the message.
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINQUIRY: {
          if ("layout/fragment_inquiry_0".equals(tag)) {
            return new FragmentInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWLEDGE: {
          if ("layout/fragment_knowledge_0".equals(tag)) {
            return new FragmentKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOW: {
          if ("layout/fragment_show_0".equals(tag)) {
            return new FragmentShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_INQUIRYDIALOG: {
          if ("layout/inquiry_dialog_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inquiry_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPANYNAME: {
          if ("layout/item_company_name_0".equals(tag)) {
            return new ItemCompanyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        // This is the last case, so a new layout needs its own constant, a table entry and a case
        // like this one, or it falls through to null.
        case  LAYOUT_ITEMHOMEKNOWLEDGE: {
          if ("layout/item_home_knowledge_0".equals(tag)) {
            return new ItemHomeKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_knowledge is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, since every number from 1 to 13 has a case that returns
    // or throws.
    return null;
  }
}
