// Stand-in for the data binding runtime's ObservableField (androidx.databinding, not served): a value
// that tells its observers when set to a different value.
package androidx.databinding;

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
        if (value == this.value || (value != null && value.equals(this.value))) {
            return;
        }
        this.value = value;
        notifyChange();
    }
}
