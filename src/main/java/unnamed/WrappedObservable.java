/*
 * Adapts an EmissionSource to BaseObservable by handing each subscription straight to the source's
 * subscribe.
 */
package unnamed;

public final class WrappedObservable<T> extends BaseObservable<T> {
    public final EmissionSource<T> source;

    public WrappedObservable(EmissionSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(EmissionObserver<? super T> observer) {
        this.source.subscribe(observer);
    }
}
