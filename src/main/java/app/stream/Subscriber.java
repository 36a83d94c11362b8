package app.stream;

/**
 * Receives a subscription, then items, then one completion or error signal.
 */
public interface Subscriber<T> {
    void onSubscribe(Subscription s);

    void onComplete();

    void onError(Throwable t);

    void onNext(T item);
}
