// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime, not served by Maven
// Central). In place of the generated DataBinderMapperImpl, a layout's binding is found by name:
// layout "foo_bar" in resource package P binds to P.databinding.FooBarBindingImpl(
// DataBindingComponent, View), and the view must carry the tag "layout/foo_bar_0" the layout gives
// its root.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

public class DataBindingUtil {
    private static DataBindingComponent defaultComponent = null;

    private DataBindingUtil() {}

    /**
     * Always null in this stub, which has no setDefaultComponent, unlike the data-binding runtime,
     * which offers one.
     */
    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // Only the first view that inflation added gets a binding, whereas the data-binding
        // runtime binds every root a merge layout adds.
        if (useChildren) view = parent.getChildAt(startChildren);
        return bind(component, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        String layoutName = root.getResources().getResourceEntryName(layoutId);
        Object tag = root.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        String className = root.getResources().getResourcePackageName(layoutId) + ".databinding."
                + camelCase(layoutName) + "BindingImpl";
        try {
            return (T) Class.forName(className)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding class " + className + " for layout " + layoutName, e);
        }
    }

    private static String camelCase(String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (part.isEmpty()) continue;
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.toString();
    }
}
