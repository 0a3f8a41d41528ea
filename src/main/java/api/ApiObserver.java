package api;

import io.reactivex.Observer;

/**
 * The observer the app subscribes to its network Observables with (onSubscribe, onNext, onError,
 * onComplete, each written by the caller); errors arrive as ApiException once they pass
 * ExceptionHandler. One type for the names the callers use (api., reactive., rx., observer.,
 * network., ... ApiObserver).
 */
public abstract class ApiObserver<T> implements Observer<T> {
}
