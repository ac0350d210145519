/* Stand-in for the data-binding runtime: see BaseObservable. */
package androidx.databinding;

/** An observable int; setting another value tells the observers. */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
