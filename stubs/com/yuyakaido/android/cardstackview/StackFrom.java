// Stand-in for com.yuyakaido.android.cardstackview (CardStackView), which no registry serves.
package com.yuyakaido.android.cardstackview;

/** The side the cards under the top one peek out from. */
public enum StackFrom {
    None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right
}
