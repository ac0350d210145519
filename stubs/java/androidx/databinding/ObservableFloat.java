/* Stand-in for the data-binding runtime: see BaseObservable. */
package androidx.databinding;

/** An observable float; setting another value tells the observers. */
public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (Float.compare(value, this.value) != 0) {
            this.value = value;
            notifyChange();
        }
    }
}
