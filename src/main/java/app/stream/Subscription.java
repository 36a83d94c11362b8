package app.stream;

/**
 * The link a Subscriber receives in onSubscribe.
 */
public interface Subscription {
}
