// Stand-in for the androidx data-binding runtime (not served here): maps layouts to binding classes.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag such as "layout/home_frag_0", or 0 when the tag is not this mapper's. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
