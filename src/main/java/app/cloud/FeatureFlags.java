package app.cloud;

/**
 * Switches that the device layer reads. licenseCheckEnabled: a device may only be connected when
 * its product is licensed for this app (license.LicenseChecker); on by default.
 */
public final class FeatureFlags {

    public static volatile boolean licenseCheckEnabled = true;

    private FeatureFlags() {
    }
}
