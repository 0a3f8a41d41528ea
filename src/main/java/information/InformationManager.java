package information;

import com.ellelor.chronos.patient.module_business.model.myself.information.InformationModel;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's notices (measure reminders and other messages that arrive by push), kept by their
 * CH_uuid, newest last. A notice that arrives as news counts as unread until it is read; after a
 * batch of updates notifyChanged() tells the screens (EventBus) that the notices changed.
 */
public class InformationManager {

    /** Posted by notifyChanged(): the notices changed; unread is how many are still unread. */
    public static class InformationChangedEvent {
        public final int unread;

        InformationChangedEvent(int unread) {
            this.unread = unread;
        }
    }

    private static final InformationManager INSTANCE = new InformationManager();

    private final Map<String, InformationModel> informations = new LinkedHashMap<>();

    private InformationManager() {
    }

    public static InformationManager getInstance() {
        return INSTANCE;
    }

    /** Adds or replaces the notice with the same CH_uuid; a new one arrives unread. */
    public synchronized void updateInformation(InformationModel model, boolean isNew) {
        if (model == null || model.getCH_uuid() == null) {
            return;
        }
        if (isNew) {
            model.setIs_read(false);
        }
        informations.remove(model.getCH_uuid());
        informations.put(model.getCH_uuid(), model);
    }

    private synchronized int getUnreadCount() {
        int n = 0;
        for (InformationModel m : informations.values()) {
            if (!m.is_read()) {
                n++;
            }
        }
        return n;
    }

    public void notifyChanged() {
        EventBus.getDefault().post(new InformationChangedEvent(getUnreadCount()));
    }
}
