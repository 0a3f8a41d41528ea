package event;

/**
 * Posted when the main screen is asked to open the service tab from elsewhere (a paid service or
 * an audio call); showService tells the tab to show its service list.
 */
public class ShopServiceEvent {
    public final boolean showService;

    public ShopServiceEvent(boolean showService) {
        this.showService = showService;
    }
}
