/*
 * Binds a small dialog view tree whose only bound value is the icon typeface on two text views.
 * The constructor maps five slots, passes slots 3 and 4 to the superclass, keeps slots 0 to 2 here
 * and forces a full rebind. executeBindings then applies the typeface whenever the full-rebind bit
 * 0x2 is set.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.FontManager;

public class QrCodeBinding extends DialogSwitchBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The views with ids qrcode_view and switch_view are placed by id into slots 3 and 4. This
        // is why mapBindings is asked for five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put( R.id.qrcode_view, 3 );
        sViewsWithIds.put( R.id.switch_view, 4 );
    }
    @NonNull
    private final FrameLayout qrCodeContainer;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;

    // 0x2: full rebind
    private  long  dirtyFlags = -1;
    public QrCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingCompoanant, @NonNull View root)
    {
        this( bindingCompoanant, root, mapBindings( bindingCompoanant, root, 5, sIncludes, sViewsWithIds ) );
    }
    /**
     * The superclass receives the two id-mapped LinearLayouts. The casts fail if either view in
     * the layout is of another type.
     */
    private QrCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super( bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[ 3 ]
                , (android.widget.LinearLayout) bindings[ 4 ]
        );
        this.qrCodeContainer = (FrameLayout) bindings[ 0 ];
        this.qrCodeContainer.setTag( null );
        this.titleText = (TextView) bindings[ 1 ];
        this.titleText.setTag( null );
        this.subtitleText = (TextView) bindings[ 2 ];
        this.subtitleText.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if ( this.dirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // Sets only the full-rebind bit, replacing the starting -1 when the constructor calls
            // this.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 11 is taken; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if ( 11 == variableId ) {
            setClickListener( (android.view.View.OnClickListener) variable );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener. executeBindings never reads it, so no dirty bit is set and no
     * rebind is requested.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so an invalidateAll that arrives during
        // the pass still leaves its bit for the next pass.
        synchronized( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.Typeface androidGraphicsTypefaceIconTypeface = null;
        // If getInstance returns null, the typeface stays null and is still applied to both text
        // views.
        if ( ( dirtyFlags & 0x2L ) != 0 ) {
            FontManager fontManager = FontManager.getInstance();
            if ( fontManager != null ) {
                androidGraphicsTypefaceIconTypeface = fontManager.getIconTypeface();
            }
        }
        if ( ( dirtyFlags & 0x2L ) != 0 ) {
            this.titleText.setTypeface( androidGraphicsTypefaceIconTypeface );
            this.subtitleText.setTypeface( androidGraphicsTypefaceIconTypeface );
        }
    }
}
