// Stand-in for the androidx.databinding runtime (androidx.databinding:databinding-runtime is not served):
// the component an app's binding adapters would hang on. This app declares none.
package androidx.databinding;

public interface DataBindingComponent {
}
