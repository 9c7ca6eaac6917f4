// Stand-in for the androidx data binding runtime (not served by any registry here): an observable
// boolean whose set() notifies listeners when the value changes.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the runtime's ObservableBoolean, this one is not Parcelable.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
