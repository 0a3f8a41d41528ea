package event;

/**
 * Posted when the user switches to the service (shop) tab of the main screen.
 */
public class ShopTabEvent {
}
