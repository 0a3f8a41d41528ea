// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding, not served):
// the holder of binding-adapter instances that generated bindings are handed. The app has no
// instance adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
