package app.ui.widget;

/**
 * Get items or elements count
 */
public interface ItemCounter {
    /**
     * Get items or elements count
     * @return items or elements count
     */
    int getCount();
}
