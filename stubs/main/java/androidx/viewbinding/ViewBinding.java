// Stand-in for androidx.viewbinding.ViewBinding, which the registry does not serve: the one
// method that the generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
