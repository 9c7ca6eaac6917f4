/*
 * Binds a settings view tree: one click listener shared by three rows and an icon typeface on
 * three text views. The constructor maps nine slots, passes slots 7, 3, 1, 5 and 8 to the
 * superclass, keeps slots 0, 2, 4 and 6 here and requests a full rebind. setClickListener sets bit
 * 0x1, and executeBindings reapplies the listener when 0x1 or the full-rebind bit 0x4 is set. The
 * typeface follows 0x4 only. A position value is accepted through setVariable but plays no part in
 * binding.
 */
package com.telravio.app.chuanbei.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.R;
import com.telravio.app.chuanbei.util.FontManager;

public class SettingBinding extends  SettingActivityBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // cache_tv and version_tv are placed by id into slots 7 and 8, the two TextViews passed to
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put( R.id.cache_tv, 7 );
        sViewsWithIds.put( R.id.version_tv, 8 );
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView aboutText;
    @NonNull
    private final TextView licenseText;
    @NonNull
    private final TextView feedbackText;

    // 0x1: click listener, 0x4: full rebind
    private  long dirtyFlags = -1;
    public SettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingCompoanant, @NonNull View root)
    {
        this( bindingCompoanant, root, mapBindings( bindingCompoanant, root, 9, sIncludes, sViewsWithIds ) );
    }
    /**
     * The casts assume the layout's view types. notificationRow, cacheRow and logoutRow are
     * superclass fields set by this call, so their tags can only be cleared after super has run.
     */
    private SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super( bindingComponent, root, 0
                , (android.widget.TextView) bindings[ 7 ]
                , (android.widget.LinearLayout) bindings[ 3 ]
                , (android.widget.LinearLayout) bindings[ 1 ]
                , (android.widget.LinearLayout) bindings[ 5 ]
                , (android.widget.TextView) bindings[ 8 ]
        );
        this.notificationRow.setTag( null );
        this.rootLayout = (LinearLayout) bindings[ 0 ];
        this.rootLayout.setTag( null );
        this.aboutText = (TextView) bindings[ 2 ];
        this.aboutText.setTag( null );
        this.licenseText = (TextView) bindings[ 4 ];
        this.licenseText.setTag( null );
        this.feedbackText = (TextView) bindings[ 6 ];
        this.feedbackText.setTag( null );
        this.cacheRow.setTag( null );
        this.logoutRow.setTag( null );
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
            // Overwrites the flags with 0x4 alone. Both masks tested in executeBindings include
            // this bit.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Id 11 sets the listener and id 4 sets the position. The Integer for id 4 is unboxed into an
     * int, so it must not be null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if ( 11 == variableId ) {
            setClickListener( (android.view.View.OnClickListener) variable );
        }
        else if ( 4 == variableId ) {
            setPosition( (Integer) variable );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of id 11 and schedules a pass. The pass only attaches the
     * listener again and leaves the typefaces alone.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized( this ) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged( 11 );
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set, and executeBindings reads nothing from position.
     */
    @Override
    public void setPosition(int Position) {
        this.position = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // marks its bit for the next one.
        synchronized( this ) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.Typeface androidGraphicsTypefaceIconTypeface = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ( ( dirtyFlags & 0x4L ) != 0 ) {
            FontManager fontManager = FontManager.getInstance();
            if ( fontManager != null ) {
                androidGraphicsTypefaceIconTypeface = fontManager.getIconTypeface();
            }
        }
        // Mask 0x5 covers a listener change and a full rebind. The first pass after construction
        // therefore attaches the listener, even a null one.
        if ( ( dirtyFlags & 0x5L ) != 0 ) {
            this.notificationRow.setOnClickListener( clickListener );
            this.cacheRow.setOnClickListener( clickListener );
            this.logoutRow.setOnClickListener( clickListener );
        }
        // Typefaces are applied only on a full rebind. A null FontManager leaves a null typeface
        // that is still set on all three views.
        if ( ( dirtyFlags & 0x4L ) != 0 ) {
            this.aboutText.setTypeface( androidGraphicsTypefaceIconTypeface );
            this.licenseText.setTypeface( androidGraphicsTypefaceIconTypeface );
            this.feedbackText.setTypeface( androidGraphicsTypefaceIconTypeface );
        }
    }
}
