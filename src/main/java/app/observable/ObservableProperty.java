/*
 * Holds one mutable value and shows it in `toString`, e.g. `ObservableProperty(value=5)`.
 */
package app.observable;

public abstract class ObservableProperty {
    public Object value;

    public ObservableProperty(Object obj) {
        this.value = obj;
    }

    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
