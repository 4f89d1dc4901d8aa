package app.common.diff;

import java.util.List;

/**
 * What the lesson screens call on their menu adapter, whichever of the five it is.
 */
public interface RecyclerViewAdapter {
    void submitItems(List<?> list);

    int getItemCount();

    /**
     * These defaults forward to submitItems and getItemCount, so an implementation only has to
     * provide those two.
     */
    default void setItems(List<?> list) {
        submitItems(list);
    }

    default int itemCount() {
        return getItemCount();
    }
}
