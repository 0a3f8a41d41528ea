// Stand-in for the data binding runtime's DataBinderMapper (androidx.databinding, not served): maps
// a layout id (or a root's layout tag) to the generated binding of that layout. Each module's
// generated DataBinderMapperImpl extends it and names the mappers of the modules it depends on.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root's "layout/name_0" tag, 0 when the layout is not this module's. */
    public abstract int getLayoutId(String tag);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
