package app.ads;

/**
 * The mediation settings of an AdLoadCoordinator.
 */
public class MediationConfig {
}
