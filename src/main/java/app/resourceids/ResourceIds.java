/*
 * Holds integer-array constants: nine literal int groups and eight fields that point at the
 * generated R.styleable arrays for the app's custom views. Nothing here computes anything; every
 * field is set once when the class loads and is read directly by callers.
 */
package app.resourceids;

import ai.treep.R;

public final class ResourceIds {
  /**
   * The final modifier fixes only the array reference; the elements of this and every other array
   * here can still be written by any caller that holds it.
   */
  public static final int[] attrIdsGroup1 ={
      2130968729,
      2130968730,
      2130968731,
      2130968732,
      2130968733,
      2130968734,
      2130968735,
    };
  public static final int[] attrIdsGroup2 ={
      2130968680,
      2130968681,
    };
  public static final int[] attrIdsGroup3 ={
      2130969098,
      2130969197,
      2130969243,
      2130969465,
      2130969467,
      2130969479,
      2130969480,
      2130969895,
    };
  public static final int[] attrIdsGroup4 ={
      2130969031,
      2130969046,
      2130969051,
      2130969237,
      2130969808,
      2130969852,
    };
  public static final int[] attrIdsGroup5 ={
      2130969616,
      2130969617,
      2130969618,
    };
  public static final int[] attrIdsGroup6 ={
      2130968920,
      2130969625,
      2130969630,
    };
  public static final int[] attrIdsGroup7 ={
      2130969940,
      2130969941,
      2130969942,
      2130969943,
      2130969944,
      2130969945,
      2130969946,
    };
  public static final int[] attrIdsGroup8 ={
      2130969238,
    };
  public static final int[] attrIdsGroup9 ={
      2130970006,
      2130970007,
      2130970008,
      2130970009,
      2130970010,
      2130970011,
      2130970012,
      2130970013,
      2130970014,
    };

  // The custom views' styleables, as aapt2 builds them from res/values/attrs.xml.
  public static final int[] BALLOONS_VIEW = R.styleable.BalloonsView;
  /**
   * These fields copy only the reference, so each is the very same array object as its R.styleable
   * counterpart, and its entry order is whatever the resource build produced.
   */
  public static final int[] BOTTOM_BUTTON_VIEW = R.styleable.BottomButtonView;
  public static final int[] EDIT_TEXT_VIEW = R.styleable.EditTextView;
  public static final int[] MENU_TEXT_VIEW = R.styleable.MenuTextView;
  public static final int[] READ_MORE_TEXT_VIEW = R.styleable.ReadMoreTextView;
  public static final int[] toolbarViewAttrs = R.styleable.ToolbarView;
  public static final int[] userProfileViewAttrs = R.styleable.UserProfileView;
  public static final int[] zeroViewAttrs = R.styleable.ZeroView;
}
