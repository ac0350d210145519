/* Stand-in for the data-binding runtime: see BaseObservable. */
package androidx.databinding;

/** An observable holder of one value; setting another value tells the observers. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
