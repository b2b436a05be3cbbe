// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by
// Maven Central; normally generated): no binding adapters are declared, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
