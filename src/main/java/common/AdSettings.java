package common;

/**
 * The settings of an AdLoadCoordinator.
 */
public class AdSettings {
}
