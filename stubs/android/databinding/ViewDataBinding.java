// Stand-in for the data binding library's ViewDataBinding: a binding of one inflated layout.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    public final View b_3;

    protected ViewDataBinding(View root) {
        this.b_3 = root;
    }

    /** Sets the layout variable with the given id; false when the layout has no such variable. */
    public abstract boolean a(int variableId, Object value);
}
