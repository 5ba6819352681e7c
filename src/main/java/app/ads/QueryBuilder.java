package app.ads;

/**
 * Builds the queries of an AdLoadCoordinator.
 */
public class QueryBuilder {
}
