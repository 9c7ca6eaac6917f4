/*
 * Sends every binding lookup from the data binding runtime to the app module's mapper, which holds
 * all the layout ids, tag names and binding factories. This class keeps no table of its own.
 */
package androidx.databinding;

import android.view.View;

/**
 * The merged mapper that the data binding compiler generates in the application; the runtime's
 * DataBindingUtil uses it, and it hands each request on to the app module's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created once per instance and kept for its whole life.
     */
    private final DataBinderMapper appMapper = new com.telravio.app.chuanbei.DataBinderMapperImpl();

    DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return appMapper.getDataBinder(bindingComponent, view, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return appMapper.getLayoutId(tag);
    }
}
