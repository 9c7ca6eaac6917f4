// Stand-in for the androidx data binding runtime (not served by any registry here): an observable
// int whose set() notifies listeners when the value changes.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the runtime's ObservableInt, this one is not Parcelable.
 */
public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
