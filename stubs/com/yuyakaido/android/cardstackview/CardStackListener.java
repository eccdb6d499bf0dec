// Stand-in for com.yuyakaido.android.cardstackview (CardStackView), which no registry serves.
package com.yuyakaido.android.cardstackview;

import android.view.View;

/** What the stack tells its owner about the top card. */
public interface CardStackListener {
    /**
     * Has no DEFAULT no-op listener, unlike the library.
     */
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
