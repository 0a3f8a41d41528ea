package common;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the pages of the main screen that the user is switching tabs, so a page that plays or
 * edits something can stop before it is hidden. The notice goes out on the EventBus as this
 * notifier.
 */
public class TabChangeNotifier {
    private static final TabChangeNotifier instance = new TabChangeNotifier();

    private TabChangeNotifier() {
    }

    public static TabChangeNotifier getInstance() {
        return instance;
    }

    public void notifyTabChanged() {
        EventBus.getDefault().post(this);
    }
}
