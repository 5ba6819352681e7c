package app.ads;

/**
 * Watches the device for an AdLoadCoordinator.
 */
public class DeviceMonitor {
}
