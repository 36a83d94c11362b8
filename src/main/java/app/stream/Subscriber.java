/*
 * Callback interface through which a consumer receives its subscription, each item, an error, or
 * completion.
 */
package app.stream;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onComplete();

    void onError(Throwable error);

    void onNext(T item);
}
